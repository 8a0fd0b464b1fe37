// Stand-in for Minecraft 1.12.2's InventoryPlayer: 36 slots, adding merges into like stacks, then fills empty slots.
package net.minecraft.entity.player;

import java.util.Objects;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer
{
    /**
     * Holds only the 36 main slots; Minecraft's inventory also keeps separate armour and offhand
     * lists.
     */
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public int field_70461_c;

    public ItemStack func_70448_g() { return field_70462_a.get(field_70461_c); }

    /** True when the whole stack found room; what didn't stays in the stack. */
    public boolean func_70441_a(ItemStack stack)
    {
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++)
            for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++)
            {
                ItemStack slot = field_70462_a.get(i);
                if (pass == 1 && slot.func_190926_b())
                {
                    field_70462_a.set(i, stack.func_77946_l());
                    stack.func_190920_e(0);
                }
                else if (pass == 0 && !slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && slot.func_77952_i() == stack.func_77952_i() && Objects.equals(slot.func_77978_p(), stack.func_77978_p()))
                {
                    int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                    if (moved <= 0) continue;
                    slot.func_190920_e(slot.func_190916_E() + moved);
                    stack.func_190918_g(moved);
                }
            }
        // An empty stack gives true here; Minecraft returns false for it.
        return stack.func_190926_b();
    }
}
