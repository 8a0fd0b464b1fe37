// Stand-in for Minecraft 1.12.2's EnumActionResult, with the constants this mod names.
package net.minecraft.util;

public enum EnumActionResult
{
    SUCCESS, PASS, FAIL
}
