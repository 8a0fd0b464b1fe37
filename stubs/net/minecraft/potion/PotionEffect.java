// Stand-in for Minecraft 1.12.2's PotionEffect: a potion with a duration in ticks.
package net.minecraft.potion;

public class PotionEffect
{
    private final Potion potion;
    private final int duration;

    public PotionEffect(Potion potion, int duration)
    {
        this.potion = potion;
        this.duration = duration;
    }

    public Potion func_188419_a() { return potion; }
}
