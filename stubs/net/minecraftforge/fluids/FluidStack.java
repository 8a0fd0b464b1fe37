// Stand-in for Forge 1.12.2's FluidStack: an amount of a fluid, in mB.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack
{
    private final Fluid fluid;
    public int amount;

    public FluidStack(Fluid fluid, int amount)
    {
        this.fluid = fluid;
        this.amount = amount;
    }

    public FluidStack(FluidStack stack, int amount) { this(stack.getFluid(), amount); }

    public final Fluid getFluid() { return fluid; }

    public String getLocalizedName() { return fluid.getLocalizedName(this); }

    public boolean isFluidEqual(FluidStack other) { return other != null && fluid == other.fluid; }

    public FluidStack copy() { return new FluidStack(fluid, amount); }

    public NBTTagCompound writeToNBT(NBTTagCompound tag)
    {
        tag.func_74778_a("FluidName", fluid.getName());
        tag.func_74768_a("Amount", amount);
        return tag;
    }

    /** Null when the tag names no fluid, or one that is not registered. */
    public static FluidStack loadFluidStackFromNBT(NBTTagCompound tag)
    {
        if (tag == null || !tag.func_74764_b("FluidName")) return null;
        Fluid fluid = FluidRegistry.getFluid(tag.func_74779_i("FluidName"));
        return fluid == null ? null : new FluidStack(fluid, tag.func_74762_e("Amount"));
    }
}
