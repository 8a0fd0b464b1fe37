// Stand-in for Minecraft 1.12.2's MapColor: the one colour this mod names.
package net.minecraft.block.material;

public class MapColor
{
    public static final MapColor field_151646_E = new MapColor();
}
