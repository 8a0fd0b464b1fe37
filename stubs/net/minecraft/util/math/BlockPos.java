// Stand-in for Minecraft 1.12.2's BlockPos: integer coordinates with neighbours and long packing.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos
{
    protected int x, y, z;

    public BlockPos(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() { return x; }

    public int func_177956_o() { return y; }

    public int func_177952_p() { return z; }

    public BlockPos func_177984_a() { return func_177972_a(EnumFacing.UP); }

    public BlockPos func_177977_b() { return func_177972_a(EnumFacing.DOWN); }

    public BlockPos func_177978_c() { return func_177972_a(EnumFacing.NORTH); }

    public BlockPos func_177968_d() { return func_177972_a(EnumFacing.SOUTH); }

    public BlockPos func_177976_e() { return func_177972_a(EnumFacing.WEST); }

    public BlockPos func_177974_f() { return func_177972_a(EnumFacing.EAST); }

    public BlockPos func_177972_a(EnumFacing facing) { return new BlockPos(x + facing.offsetX, y + facing.offsetY, z + facing.offsetZ); }

    /** Packs x and z in 26 bits each and y in 12. */
    public long func_177986_g() { return ((long) x & 0x3FFFFFFL) << 38 | ((long) y & 0xFFFL) << 26 | (long) z & 0x3FFFFFFL; }

    public static BlockPos func_177969_a(long packed) { return new BlockPos((int) (packed << 0 >> 38), (int) (packed << 26 >> 52), (int) (packed << 38 >> 38)); }

    @Override
    public boolean equals(Object o) { return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z; }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }

    public static class PooledMutableBlockPos extends BlockPos
    {
        private PooledMutableBlockPos() { super(0, 0, 0); }

        /**
         * Each call makes a fresh position and func_185344_t does nothing, whereas Minecraft hands
         * released positions out again from a pool.
         */
        public static PooledMutableBlockPos func_185346_s() { return new PooledMutableBlockPos(); }

        public PooledMutableBlockPos func_181079_c(int x, int y, int z)
        {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        public void func_185344_t() { }
    }
}
