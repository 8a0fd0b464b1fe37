// Stand-in for Forge 1.12.2's FluidTank: one tank of one fluid up to a capacity; empty means no fluid.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.capability.FluidTankProperties;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

public class FluidTank implements IFluidHandler
{
    protected FluidStack fluid;
    protected int capacity;

    public FluidTank(FluidStack fluid, int capacity)
    {
        this.fluid = fluid;
        this.capacity = capacity;
    }

    public FluidStack getFluid() { return fluid; }

    public void setFluid(FluidStack fluid) { this.fluid = fluid; }

    public int getFluidAmount() { return fluid == null ? 0 : fluid.amount; }

    public int getCapacity() { return capacity; }

    public FluidTank readFromNBT(NBTTagCompound nbt)
    {
        setFluid(nbt.func_74764_b("Empty") ? null : FluidStack.loadFluidStackFromNBT(nbt));
        return this;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt)
    {
        if (fluid != null) fluid.writeToNBT(nbt);
        else nbt.func_74778_a("Empty", "");
        return nbt;
    }

    /**
     * Builds a fresh snapshot on each call; Forge returns one cached wrapper that reads the tank
     * live.
     */
    @Override
    public IFluidTankProperties[] getTankProperties() { return new IFluidTankProperties[] {new FluidTankProperties(fluid, capacity, true, true)}; }

    /** Takes what fits of the same fluid, or any fluid when there is none. */
    @Override
    public int fill(FluidStack resource, boolean doFill)
    {
        if (resource == null || resource.amount <= 0 || (fluid != null && !fluid.isFluidEqual(resource))) return 0;
        int filled = Math.min(capacity - getFluidAmount(), resource.amount);
        // Forge's tank also checks canFill and calls onContentsChanged here; this stub only
        // updates the stored stack.
        if (doFill && filled > 0)
        {
            if (fluid == null) fluid = new FluidStack(resource, filled);
            else fluid.amount += filled;
        }
        return filled;
    }

    @Override
    public FluidStack drain(FluidStack resource, boolean doDrain) { return resource != null && resource.isFluidEqual(fluid) ? drain(resource.amount, doDrain) : null; }

    @Override
    public FluidStack drain(int maxDrain, boolean doDrain)
    {
        if (fluid == null || fluid.amount <= 0 || maxDrain <= 0) return null;
        FluidStack drained = new FluidStack(fluid, Math.min(fluid.amount, maxDrain));
        if (doDrain)
        {
            fluid.amount -= drained.amount;
            if (fluid.amount <= 0) fluid = null;
        }
        return drained;
    }
}
