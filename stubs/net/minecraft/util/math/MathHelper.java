// Stand-in for Minecraft 1.12.2's MathHelper: the rounding and random helpers this mod calls.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper
{
    public static int func_76128_c(double value) { return (int) Math.floor(value); }

    public static int func_76143_f(double value) { return (int) Math.ceil(value); }

    public static int func_76136_a(Random random, int min, int max) { return min >= max ? min : random.nextInt(max - min + 1) + min; }
}
