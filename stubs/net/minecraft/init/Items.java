// Stand-in for Minecraft 1.12.2's Items: the vanilla items this mod and the fluid handling name.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Items
{
    public static final Item field_190931_a = get("air"), field_151103_aS = get("bone"), field_151078_bh = get("rotten_flesh"), field_151016_H = get("gunpowder"), field_151007_F = get("string"),
            field_151070_bp = get("spider_eye"), field_151032_g = get("arrow"), field_151133_ar = get("bucket"), field_151131_as = get("water_bucket"), field_151129_at = get("lava_bucket");

    private static Item get(String name)
    {
        Bootstrap.func_151354_b();
        return Item.field_150901_e.func_82594_a(new ResourceLocation(name));
    }
}
