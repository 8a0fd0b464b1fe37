// Stand-in for Forge 1.12.2's IForgeRegistry: registered objects by name, kept in a vanilla registry where one is given.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.util.ResourceLocation;

/**
 * Forge's IForgeRegistry is an interface. This stub is a concrete class that calls a callback on
 * each add.
 */
public class IForgeRegistry<V extends IForgeRegistryEntry<V>>
{
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final BiConsumer<ResourceLocation, V> onAdd;

    public IForgeRegistry(BiConsumer<ResourceLocation, V> onAdd) { this.onAdd = onAdd; }

    public void register(V value)
    {
        ResourceLocation name = value.getRegistryName();
        if (name == null) throw new IllegalArgumentException("No registry name: " + value);
        if (entries.containsKey(name)) throw new IllegalArgumentException("Name taken: " + name);
        entries.put(name, value);
        onAdd.accept(name, value);
    }

    public V getValue(ResourceLocation name) { return entries.get(name); }

    public Collection<V> getValuesCollection() { return entries.values(); }
}
