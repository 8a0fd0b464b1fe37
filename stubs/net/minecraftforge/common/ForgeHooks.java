// Stand-in for Forge 1.12.2's ForgeHooks: crop growth hooks with no other mod to ask, and container items.
package net.minecraftforge.common;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ForgeHooks
{
    public static boolean onCropsGrowPre(World world, BlockPos pos, IBlockState state, boolean def) { return def; }

    public static void onCropsGrowPost(World world, BlockPos pos, IBlockState state, IBlockState blockState) { }

    public static ItemStack getContainerItem(ItemStack stack)
    {
        Item container = stack.func_77973_b().func_77668_q();
        return container == null ? ItemStack.field_190927_a : new ItemStack(container);
    }
}
