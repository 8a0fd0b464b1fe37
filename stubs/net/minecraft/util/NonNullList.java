// Stand-in for Minecraft 1.12.2's NonNullList: a list that refuses null, optionally of fixed size.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NonNullList<E> extends AbstractList<E>
{
    private final List<E> delegate;

    protected NonNullList(List<E> delegate) { this.delegate = delegate; }

    public static <E> NonNullList<E> func_191196_a() { return new NonNullList<>(new ArrayList<E>()); }

    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> func_191197_a(int size, E fill)
    {
        // Minecraft's version rejects a null fill, but this stub accepts one and fills every slot
        // with null.
        Object[] values = new Object[size];
        Arrays.fill(values, fill);
        return new NonNullList<>(Arrays.asList((E[]) values));
    }

    @Override
    public E get(int index) { return delegate.get(index); }

    @Override
    public E set(int index, E element) { return delegate.set(index, nonNull(element)); }

    @Override
    public void add(int index, E element) { delegate.add(index, nonNull(element)); }

    @Override
    public int size() { return delegate.size(); }

    private static <E> E nonNull(E element)
    {
        if (element == null) throw new NullPointerException();
        return element;
    }
}
