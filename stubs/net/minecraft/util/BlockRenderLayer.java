// Stand-in for Minecraft 1.12.2's BlockRenderLayer, with the constants this mod names.
package net.minecraft.util;

public enum BlockRenderLayer
{
    SOLID, CUTOUT
}
