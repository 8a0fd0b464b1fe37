// Stand-in for Minecraft 1.12.2's Blocks: the vanilla blocks this mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class Blocks
{
    public static final Block field_150350_a = get("air"), field_150424_aL = get("netherrack");

    private static Block get(String name)
    {
        Bootstrap.func_151354_b();
        return Block.field_149771_c.func_82594_a(new ResourceLocation(name));
    }
}
