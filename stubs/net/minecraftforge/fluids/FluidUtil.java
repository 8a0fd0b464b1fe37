// Stand-in for Forge 1.12.2's FluidUtil: the vanilla buckets, 1000 mB each, poured into and filled from a fluid handler.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class FluidUtil
{
    @Nullable
    public static FluidStack getFluidContained(ItemStack container)
    {
        Item item = container.func_77973_b();
        if (item == Items.field_151131_as) return new FluidStack(FluidRegistry.WATER, 1000);
        if (item == Items.field_151129_at) return new FluidStack(FluidRegistry.LAVA, 1000);
        return null;
    }

    /** Pours a whole bucket into the handler, or nothing; the result is the empty bucket. */
    public static FluidActionResult tryEmptyContainer(ItemStack container, IFluidHandler target, int maxAmount, @Nullable EntityPlayer player, boolean doDrain)
    {
        FluidStack contained = getFluidContained(container);
        if (contained == null || contained.amount > maxAmount || target.fill(contained, false) < contained.amount) return FluidActionResult.FAILURE;
        if (doDrain) target.fill(contained, true);
        return new FluidActionResult(new ItemStack(Items.field_151133_ar));
    }

    /** Fills one empty bucket of the stack with a whole bucket of water or lava from the handler; the result is the filled bucket. */
    public static FluidActionResult tryFillContainer(ItemStack container, IFluidHandler source, int maxAmount, @Nullable EntityPlayer player, boolean doFill)
    {
        if (container.func_77973_b() != Items.field_151133_ar || maxAmount < 1000) return FluidActionResult.FAILURE;
        FluidStack available = source.drain(1000, false);
        if (available == null || available.amount < 1000) return FluidActionResult.FAILURE;
        Item filled = available.getFluid() == FluidRegistry.WATER ? Items.field_151131_as : available.getFluid() == FluidRegistry.LAVA ? Items.field_151129_at : null;
        if (filled == null) return FluidActionResult.FAILURE;
        if (doFill) source.drain(1000, true);
        return new FluidActionResult(new ItemStack(filled));
    }
}
