// Stand-in for Minecraft 1.12.2's EntityGuardian: a living entity of its size, with no behaviour.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityGuardian extends EntityLivingBase
{
    public EntityGuardian(World world)
    {
        super(world);
        field_70130_N = 0.85F;
        field_70131_O = 0.85F;
    }
}
