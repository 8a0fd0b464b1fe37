// Stand-in for Minecraft 1.12.2's EnumFacing: the six directions with their index, opposite and offset.
package net.minecraft.util;

public enum EnumFacing
{
    DOWN(1, 0, -1, 0), UP(0, 0, 1, 0), NORTH(3, 0, 0, -1), SOUTH(2, 0, 0, 1), WEST(5, -1, 0, 0), EAST(4, 1, 0, 0);

    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
    private final int opposite;
    public final int offsetX, offsetY, offsetZ;

    EnumFacing(int opposite, int x, int y, int z)
    {
        this.opposite = opposite;
        this.offsetX = x;
        this.offsetY = y;
        this.offsetZ = z;
    }

    public EnumFacing func_176734_d() { return values()[opposite]; }

    public int func_176745_a() { return ordinal(); }

    public static EnumFacing func_82600_a(int index) { return values()[Math.abs(index % 6)]; }

    /** Horizontal facing by index 0-3: south, west, north, east. */
    public static EnumFacing func_176731_b(int index) { return HORIZONTALS[Math.abs(index % 4)]; }
}
