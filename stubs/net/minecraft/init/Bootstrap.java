// Stand-in for Minecraft 1.12.2's Bootstrap: registers the vanilla blocks and items that this mod's code and default config name.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Bootstrap
{
    public static final PropertyInteger SAPLING_TYPE = PropertyInteger.func_177719_a("type", 0, 5);
    private static boolean alreadyRegistered;

    public static synchronized void func_151354_b()
    {
        if (alreadyRegistered) return;
        alreadyRegistered = true;
        block("air", new Block(Material.field_151579_a));
        block("netherrack", new Block(Material.field_151576_e));
        for (String crop : new String[] {"carrots", "potatoes", "wheat", "melon_stem", "pumpkin_stem", "beetroots"})
            block(crop, new Block(Material.field_151585_k));
        // The sapling's type is its meta and the damage of its drop.
        block("sapling", new Block(Material.field_151585_k)
        {
            @Override
            protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, SAPLING_TYPE); }

            @Override
            public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(SAPLING_TYPE, meta >= 0 && meta <= 5 ? meta : 0); }

            @Override
            public int func_176201_c(IBlockState state) { return state.func_177229_b(SAPLING_TYPE); }

            @Override
            public int func_180651_a(IBlockState state) { return func_176201_c(state); }
        });
        for (String name : new String[] {"air", "bone", "rotten_flesh", "gunpowder", "string", "spider_eye", "arrow"})
            item(name, new Item());
        Item bucket = item("bucket", new Item().func_77625_d(16));
        item("water_bucket", new Item().func_77625_d(1).func_77642_a(bucket));
        item("lava_bucket", new Item().func_77625_d(1).func_77642_a(bucket));
        // Every tool and the shears get 100 uses in this stub, while Minecraft gives wooden tools
        // 59, stone 131, iron 250 and shears 238.
        for (String material : new String[] {"wooden", "stone", "iron"})
            for (String tool : new String[] {"pickaxe", "axe", "shovel", "hoe", "sword"})
                item(material + "_" + tool, new Item().func_77625_d(1).func_77656_e(100));
        item("shears", new Item().func_77625_d(1).func_77656_e(100));
    }

    private static void block(String name, Block block) { ForgeRegistries.BLOCKS.register(block.setRegistryName("minecraft", name)); }

    private static Item item(String name, Item item)
    {
        ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft", name));
        return item;
    }
}
