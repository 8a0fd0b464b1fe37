// Stand-in for Forge 1.12.2's LivingEvent: LivingUpdateEvent is posted as a living entity updates.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Extends Event, not Forge's EntityEvent, so the entity is held here instead.
 */
public class LivingEvent extends Event
{
    private final EntityLivingBase entityLiving;

    public LivingEvent(EntityLivingBase entity) { this.entityLiving = entity; }

    public Entity getEntity() { return entityLiving; }

    public EntityLivingBase getEntityLiving() { return entityLiving; }

    public static class LivingUpdateEvent extends LivingEvent
    {
        public LivingUpdateEvent(EntityLivingBase entity) { super(entity); }
    }
}
