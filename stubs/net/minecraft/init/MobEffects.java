// Stand-in for Minecraft 1.12.2's MobEffects: the potions this mod names.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects
{
    public static final Potion field_76428_l = new Potion("regeneration"), field_76429_m = new Potion("resistance"), field_76426_n = new Potion("fire_resistance");
}
