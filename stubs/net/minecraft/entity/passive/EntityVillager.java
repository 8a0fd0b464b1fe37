// Stand-in for Minecraft 1.12.2's EntityVillager: a living entity of its size, with no behaviour.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityVillager extends EntityLivingBase
{
    public EntityVillager(World world)
    {
        super(world);
        field_70130_N = 0.6F;
        field_70131_O = 1.95F;
    }
}
