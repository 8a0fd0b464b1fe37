// Stand-in for Minecraft 1.12.2's BlockStateContainer: every combination of a block's property values, one state object each.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockStateContainer
{
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new LinkedHashMap<>();

    public BlockStateContainer(Block block, IProperty<?>... properties)
    {
        List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        // States follow the given property order, with the last property varying fastest, whereas
        // vanilla sorts properties by name first. With powered then facing, this list starts with
        // powered=false paired with each of the six facings, while vanilla varies powered fastest.
        for (IProperty<?> property : properties)
        {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<IProperty<?>, Comparable<?>> combo : combos)
                for (Comparable<?> value : property.func_177700_c())
                {
                    Map<IProperty<?>, Comparable<?>> map = new LinkedHashMap<>(combo);
                    map.put(property, value);
                    next.add(map);
                }
            combos = next;
        }
        for (Map<IProperty<?>, Comparable<?>> combo : combos) states.put(combo, new StateImplementation(block, combo));
    }

    /**
     * A property with no values leaves no states, so this call throws NoSuchElementException from
     * the Block constructor; vanilla rejects such a property when the container is built.
     */
    public IBlockState func_177621_b() { return states.values().iterator().next(); }

    public List<IBlockState> func_177619_a() { return new ArrayList<>(states.values()); }

    public class StateImplementation implements IBlockState
    {
        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> properties;

        StateImplementation(Block block, Map<IProperty<?>, Comparable<?>> properties)
        {
            this.block = block;
            this.properties = Collections.unmodifiableMap(properties);
        }

        @Override
        public Block func_177230_c() { return block; }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
        {
            if (!properties.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " of " + block.getRegistryName());
            return property.func_177699_b().cast(properties.get(property));
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
        {
            Map<IProperty<?>, Comparable<?>> map = new LinkedHashMap<>(properties);
            if (!map.containsKey(property) || !property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " to " + value + " on " + block.getRegistryName());
            map.put(property, value);
            return states.get(map);
        }

        @Override
        public AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) { return block.func_185496_a(this, world, pos); }

        @Override
        public Material func_185904_a() { return block.func_149688_o(this); }

        @Override
        public String toString() { return block.getRegistryName() + properties.toString(); }
    }
}
