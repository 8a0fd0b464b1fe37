// Stand-in for Minecraft 1.12.2's EntityVindicator: a living entity of its size, with no behaviour.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityVindicator extends EntityLivingBase
{
    public EntityVindicator(World world)
    {
        super(world);
        field_70130_N = 0.6F;
        field_70131_O = 1.95F;
    }
}
