// Stand-in for Minecraft 1.12.2's InventoryCrafting: a width by height crafting grid.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryCrafting
{
    private final NonNullList<ItemStack> stackList;
    private final int inventoryWidth;

    public InventoryCrafting(int width, int height)
    {
        this.stackList = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
        this.inventoryWidth = width;
    }

    public int func_70302_i_() { return stackList.size(); }

    /**
     * An index past the grid throws here; Minecraft returns the empty stack.
     */
    public ItemStack func_70301_a(int index) { return stackList.get(index); }

    public void func_70299_a(int index, ItemStack stack) { stackList.set(index, stack); }

    public int func_174922_i() { return inventoryWidth; }
}
