// Stand-in for Minecraft 1.12.2's ModelResourceLocation: a model name with its variant.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation
{
    private final String variant;

    public ModelResourceLocation(ResourceLocation location, String variant) { this(location.toString(), variant); }

    public ModelResourceLocation(String location, String variant)
    {
        super(location);
        // An empty variant stays empty in this stub, while Minecraft stores "normal" in its place.
        this.variant = variant.toLowerCase();
    }

    @Override
    public String toString() { return super.toString() + "#" + variant; }
}
