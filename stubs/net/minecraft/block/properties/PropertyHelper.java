// Stand-in for Minecraft 1.12.2's PropertyHelper: a property's name, value class and values.
package net.minecraft.block.properties;

import java.util.Collection;
import java.util.List;

/**
 * Lacks vanilla's equals by name and value class, so properties compare by identity here.
 */
public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T>
{
    private final String name;
    private final Class<T> valueClass;
    private final List<T> values;

    protected PropertyHelper(String name, Class<T> valueClass, List<T> values)
    {
        this.name = name;
        this.valueClass = valueClass;
        this.values = values;
    }

    @Override
    public String func_177701_a() { return name; }

    @Override
    public Collection<T> func_177700_c() { return values; }

    @Override
    public Class<T> func_177699_b() { return valueClass; }

    @Override
    public String toString() { return name; }
}
