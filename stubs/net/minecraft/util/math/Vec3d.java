// Stand-in for Minecraft 1.12.2's Vec3d: an immutable point.
package net.minecraft.util.math;

/**
 * Holds only the coordinates and squared distance, unlike Minecraft's Vec3d, which also adds,
 * subtracts and normalizes.
 */
public class Vec3d
{
    public final double field_72450_a, field_72448_b, field_72449_c;

    public Vec3d(double x, double y, double z)
    {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public double func_72436_e(Vec3d v)
    {
        double dx = v.field_72450_a - field_72450_a, dy = v.field_72448_b - field_72448_b, dz = v.field_72449_c - field_72449_c;
        return dx * dx + dy * dy + dz * dz;
    }
}
