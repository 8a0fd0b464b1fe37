// Stand-in for Minecraft 1.12.2's WorldServer: a server world; particles sent to players are counted, nothing is drawn.
package net.minecraft.world;

import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World
{
    public WorldServer(int dimension) { super(false, dimension); }

    public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int... args)
    {
        func_180505_a(type, false, x, y, z, count, dx, dy, dz, speed, args);
    }

    public void func_180505_a(EnumParticleTypes type, boolean longDistance, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int... args)
    {
        particles += count;
    }
}
