// Stand-in for Forge 1.12.2's Fluid: a named fluid with its textures and block; nothing is drawn, so overlay and colour are not kept.
package net.minecraftforge.fluids;

import java.awt.Color;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

public class Fluid
{
    protected final String fluidName;
    protected String unlocalizedName;
    protected final ResourceLocation still, flowing;
    protected Block block;

    public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing, ResourceLocation overlay, Color color)
    {
        this.fluidName = fluidName.toLowerCase();
        this.unlocalizedName = fluidName;
        this.still = still;
        this.flowing = flowing;
    }

    public final String getName() { return fluidName; }

    public ResourceLocation getStill() { return still; }

    public ResourceLocation getFlowing() { return flowing; }

    /**
     * Replaces any block already set; Forge keeps the first block and logs a warning when a
     * different one is set.
     */
    public Fluid setBlock(Block block)
    {
        this.block = block;
        return this;
    }

    public final Block getBlock() { return block; }

    public String getUnlocalizedName() { return "fluid." + unlocalizedName; }

    public String getLocalizedName(FluidStack stack) { return I18n.func_74838_a(getUnlocalizedName()); }
}
