// Stand-in for Minecraft 1.12.2's EnumParticleTypes, with the constants this mod names.
package net.minecraft.util;

public enum EnumParticleTypes
{
    REDSTONE, PORTAL
}
