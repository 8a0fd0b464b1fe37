// Stand-in for Minecraft 1.12.2's EntitySquid: a living entity of its size, with no behaviour.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySquid extends EntityLivingBase
{
    public EntitySquid(World world)
    {
        super(world);
        field_70130_N = 0.8F;
        field_70131_O = 0.8F;
    }
}
