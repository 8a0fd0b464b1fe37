// Stand-in for Minecraft 1.12.2's TextureMap: records the sprites asked for; nothing is stitched.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class TextureMap
{
    public final List<ResourceLocation> registeredSprites = new ArrayList<>();

    public void func_174942_a(ResourceLocation location) { registeredSprites.add(location); }
}
