// Stand-in for Forge 1.12.2's GameRegistry: tile entity classes by name, and shaped and shapeless recipes kept by name.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class GameRegistry
{
    /** Host part: the registered tile entity classes. */
    public static final Map<ResourceLocation, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<>();

    public static void registerTileEntity(Class<? extends TileEntity> type, ResourceLocation name)
    {
        if (TILE_ENTITIES.putIfAbsent(name, type) != null) throw new IllegalArgumentException("Tile entity name taken: " + name);
    }

    /** Pattern rows, then pairs of a key character and an ItemStack, Item, Block or Ingredient. */
    public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Object... params)
    {
        // The group argument is dropped here. Forge passes it on to the recipe it builds. Only
        // plain String rows are read, not the leading mirror flag or String array that Forge's
        // parser also accepts.
        List<String> rows = new ArrayList<>();
        int i = 0;
        while (params[i] instanceof String) rows.add((String) params[i++]);
        Map<Character, Ingredient> keys = new HashMap<>();
        for (; i < params.length; i += 2) keys.put((Character) params[i], ingredient(params[i + 1]));
        ForgeRegistries.RECIPES.register(new Recipe(output, rows, keys).setRegistryName(name));
    }

    public static void addShapelessRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Ingredient... params)
    {
        // The group is dropped here too, unlike Forge, whose shapeless recipe keeps it.
        ForgeRegistries.RECIPES.register(new Recipe(output, params).setRegistryName(name));
    }

    private static Ingredient ingredient(Object o)
    {
        if (o instanceof Ingredient) return (Ingredient) o;
        if (o instanceof Item) return Ingredient.func_193369_a(new ItemStack((Item) o));
        if (o instanceof Block) return Ingredient.func_193369_a(new ItemStack((Block) o));
        return Ingredient.func_193369_a((ItemStack) o);
    }

    /** A shaped recipe (rows set) or a shapeless one (ingredients set). */
    private static class Recipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe
    {
        private final ItemStack output;
        private final List<String> rows;
        private final Map<Character, Ingredient> keys;
        private final Ingredient[] ingredients;

        Recipe(ItemStack output, List<String> rows, Map<Character, Ingredient> keys)
        {
            this.output = output;
            this.rows = rows;
            this.keys = keys;
            this.ingredients = null;
        }

        Recipe(ItemStack output, Ingredient[] ingredients)
        {
            this.output = output;
            this.rows = null;
            this.keys = null;
            this.ingredients = ingredients;
        }

        @Override
        public boolean func_77569_a(InventoryCrafting inv, World world)
        {
            int width = inv.func_174922_i(), height = inv.func_70302_i_() / width;
            if (rows == null) return shapeless(inv);
            // The pattern is tried only as written at each offset. Vanilla shaped recipes also try
            // it mirrored left to right, so a mirrored layout that matches in the game fails here.
            for (int dx = 0; dx + rows.get(0).length() <= width; dx++)
                for (int dy = 0; dy + rows.size() <= height; dy++)
                    if (shapedAt(inv, width, dx, dy)) return true;
            return false;
        }

        private boolean shapedAt(InventoryCrafting inv, int width, int dx, int dy)
        {
            for (int i = 0; i < inv.func_70302_i_(); i++)
            {
                int x = i % width - dx, y = i / width - dy;
                boolean inside = y >= 0 && y < rows.size() && x >= 0 && x < rows.get(y).length() && rows.get(y).charAt(x) != ' ';
                ItemStack stack = inv.func_70301_a(i);
                if (inside ? !keys.get(rows.get(y).charAt(x)).apply(stack) : !stack.func_190926_b()) return false;
            }
            return true;
        }

        private boolean shapeless(InventoryCrafting inv)
        {
            List<Ingredient> left = new ArrayList<>(Arrays.asList(ingredients));
            for (int i = 0; i < inv.func_70302_i_(); i++)
            {
                ItemStack stack = inv.func_70301_a(i);
                if (stack.func_190926_b()) continue;
                Ingredient match = left.stream().filter(in -> in.apply(stack)).findFirst().orElse(null);
                if (match == null) return false;
                left.remove(match);
            }
            return left.isEmpty();
        }

        @Override
        public ItemStack func_77572_b(InventoryCrafting inv) { return output.func_77946_l(); }

        @Override
        public boolean func_194133_a(int width, int height) { return rows == null ? width * height >= ingredients.length : width >= rows.get(0).length() && height >= rows.size(); }

        @Override
        public ItemStack func_77571_b() { return output; }
    }
}
