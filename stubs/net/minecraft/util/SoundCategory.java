// Stand-in for Minecraft 1.12.2's SoundCategory, with the constants this mod names.
package net.minecraft.util;

public enum SoundCategory
{
    BLOCKS
}
