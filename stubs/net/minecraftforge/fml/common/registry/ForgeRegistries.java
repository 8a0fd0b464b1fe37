// Stand-in for Forge 1.12.2's ForgeRegistries: the block, item and recipe registries; blocks and items land in the vanilla registries too.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries
{
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>(Block.field_149771_c::func_82595_a);
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>((name, item) ->
    {
        Item.field_150901_e.func_82595_a(name, item);
        if (item instanceof ItemBlock) Item.BLOCK_TO_ITEM.put(((ItemBlock) item).func_179223_d(), item);
    });
    public static final IForgeRegistry<IRecipe> RECIPES = new IForgeRegistry<>((name, recipe) -> { });
}
