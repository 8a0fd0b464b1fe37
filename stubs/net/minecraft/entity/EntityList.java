// Stand-in for Minecraft 1.12.2's EntityList: entity classes by name, and entities built from a tag's "id".
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityList
{
    private static final Map<ResourceLocation, Class<? extends Entity>> REGISTRY = new LinkedHashMap<>();

    static
    {
        register("squid", EntitySquid.class);
        register("guardian", EntityGuardian.class);
        register("villager", EntityVillager.class);
        register("vindication_illager", EntityVindicator.class);
        register("falling_block", EntityFallingBlock.class);
        register("item", EntityItem.class);
    }

    /** Host part: what another mod would add. */
    public static void register(String name, Class<? extends Entity> type) { REGISTRY.put(new ResourceLocation(name), type); }

    @Nullable
    public static Class<? extends Entity> getClass(ResourceLocation name) { return REGISTRY.get(name); }

    @Nullable
    public static Entity func_75615_a(NBTTagCompound tag, World world)
    {
        // Only "id" is read; vanilla then loads the rest of the tag into the entity, so saved
        // position and data are not restored here.
        Class<? extends Entity> type = getClass(new ResourceLocation(tag.func_74779_i("id")));
        if (type == null) return null;
        try
        {
            return type.getConstructor(World.class).newInstance(world);
        }
        catch (ReflectiveOperationException e)
        {
            // Vanilla returns null when construction fails; this stub throws.
            throw new IllegalStateException("Cannot build " + type, e);
        }
    }
}
