// Stand-in for Minecraft 1.12.2's Ingredient: accepts a stack of the same item and damage as one of its own.
package net.minecraft.item.crafting;

import java.util.Arrays;

import com.google.common.base.Predicate;

import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack>
{
    private final ItemStack[] matchingStacks;

    private Ingredient(ItemStack... stacks) { this.matchingStacks = stacks; }

    public static Ingredient func_193369_a(ItemStack... stacks) { return new Ingredient(stacks); }

    @Override
    public boolean apply(ItemStack stack)
    {
        if (stack == null || stack.func_190926_b()) return matchingStacks.length == 0;
        return Arrays.stream(matchingStacks).anyMatch(s -> s.func_77973_b() == stack.func_77973_b() && s.func_77960_j() == stack.func_77960_j());
    }
}
