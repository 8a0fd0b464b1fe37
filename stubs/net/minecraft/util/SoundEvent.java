// Stand-in for Minecraft 1.12.2's SoundEvent: a named sound; the stand-in plays nothing.
package net.minecraft.util;

public class SoundEvent
{
    private final ResourceLocation soundName;

    public SoundEvent(ResourceLocation soundName) { this.soundName = soundName; }
}
