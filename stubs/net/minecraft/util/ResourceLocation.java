// Stand-in for Minecraft 1.12.2's ResourceLocation: a "domain:path" name, domain minecraft by default.
package net.minecraft.util;

public class ResourceLocation
{
    protected final String resourceDomain;
    protected final String resourcePath;

    public ResourceLocation(String name)
    {
        // Keeps a one-letter domain, as in "a:b"; Minecraft's split gives the minecraft domain
        // there.
        this(name.contains(":") ? name.substring(0, name.indexOf(':')) : "minecraft", name.substring(name.indexOf(':') + 1));
    }

    public ResourceLocation(String domain, String path)
    {
        this.resourceDomain = domain.isEmpty() ? "minecraft" : domain.toLowerCase();
        this.resourcePath = path.toLowerCase();
    }

    public String func_110623_a() { return resourcePath; }

    public String func_110624_b() { return resourceDomain; }

    @Override
    public String toString() { return resourceDomain + ":" + resourcePath; }

    @Override
    public boolean equals(Object o) { return o instanceof ResourceLocation && toString().equals(o.toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }
}
