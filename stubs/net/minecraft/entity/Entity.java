// Stand-in for Minecraft 1.12.2's Entity: position, rotation, size, riding and dimension; no physics.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class Entity
{
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z, field_70125_A;
    public boolean field_70128_L;
    public int field_70173_aa;
    public int field_71093_bK;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    private Entity ridingEntity;
    private final List<Entity> riddenByEntities = new ArrayList<>();

    public Entity(World world)
    {
        this.field_70170_p = world;
        if (world != null) this.field_71093_bK = world.field_73011_w.getDimension();
    }

    public void func_70107_b(double x, double y, double z)
    {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        func_70107_b(x, y, z);
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    public AxisAlignedBB func_174813_aQ()
    {
        double half = field_70130_N / 2;
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half, field_70165_t + half, field_70163_u + field_70131_O, field_70161_v + half);
    }

    public void func_70106_y() { field_70128_L = true; }

    public EnumFacing func_174811_aO() { return EnumFacing.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D) & 3); }

    /**
     * Unlike vanilla, every call succeeds and returns true: nothing checks that the vehicle
     * accepts riders or that this entity already rides, and an earlier vehicle keeps this entity
     * as a rider.
     */
    public boolean func_184220_m(Entity vehicle)
    {
        ridingEntity = vehicle;
        vehicle.riddenByEntities.add(this);
        return true;
    }

    public boolean func_184218_aH() { return ridingEntity != null; }

    public boolean func_184207_aI() { return !riddenByEntities.isEmpty(); }

    public boolean func_184222_aU() { return true; }

    /** Moves the entity to another dimension: it leaves this world, which the stand-in has no other of. */
    public Entity func_184204_a(int dimension)
    {
        field_71093_bK = dimension;
        field_70128_L = true;
        return this;
    }
}
