// Stand-in for Minecraft 1.12.2's RegistryNamespaced: objects by name, an unknown name giving the object under the default name, if any.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced<K, V>
{
    private final Map<K, V> registry = new LinkedHashMap<>();
    private final K defaultKey;

    public RegistryNamespaced(K defaultKey) { this.defaultKey = defaultKey; }

    public V func_82594_a(K name) { return registry.containsKey(name) ? registry.get(name) : registry.get(defaultKey); }

    public void func_82595_a(K name, V value) { registry.put(name, value); }

    public Set<K> func_148742_b() { return registry.keySet(); }
}
