// Stand-in for Minecraft 1.12.2's AnvilChunkLoader: builds an entity from its tag, places it and spawns it.
package net.minecraft.world.chunk.storage;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class AnvilChunkLoader
{
    @Nullable
    public static Entity func_186054_a(NBTTagCompound tag, World world, double x, double y, double z, boolean spawn)
    {
        Entity entity = EntityList.func_75615_a(tag, world);
        if (entity == null) return null;
        entity.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
        if (spawn) world.func_72838_d(entity);
        return entity;
    }
}
