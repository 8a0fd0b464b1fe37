// Stand-in for Minecraft 1.12.2's EnumBlockRenderType, with the constants this mod names.
package net.minecraft.util;

public enum EnumBlockRenderType
{
    INVISIBLE, LIQUID, MODEL
}
