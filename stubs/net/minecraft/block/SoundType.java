// Stand-in for Minecraft 1.12.2's SoundType: the block sound sets this mod names; the stand-in plays none.
package net.minecraft.block;

public class SoundType
{
    public static final SoundType field_185848_a = new SoundType(), field_185850_c = new SoundType(), field_185851_d = new SoundType(), field_185854_g = new SoundType(), field_185855_h = new SoundType();
}
