/*
 * Holds one fluid stack of up to 10000 mB, takes only the static lockedFluid through fill, and
 * never hands fluid out through drain. fill checks the fluid and passes it to fillInternal, which
 * works out how much is accepted. consume and setAmount change the level directly. The tag form is
 * the stack's own NBT, or an empty tag when the tank is empty.
 */
package com.belnera.bloodDynamo.utils;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.FluidTankProperties;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

public class BloodContainer implements IFluidHandler, INBTSerializable<NBTTagCompound> {
    private static final int CAPACITY = 10000;
    protected FluidStack fluid;
    /**
     * Static, so one setting covers every container, MixedContainer included; while null, fill
     * accepts nothing and setAmount cannot start an empty tank.
     */
    public static Fluid lockedFluid;

    public BloodContainer()
    {
    }

    public BloodContainer(NBTTagCompound dataTag)
    {
        deserializeNBT(dataTag);
    }

    public int getAmount()
    {
        if (this.fluid == null)
            return 0;
        return this.fluid.amount;
    }



    @Override
    public NBTTagCompound serializeNBT() {
        if (this.fluid == null)
            return new NBTTagCompound();
        return this.fluid.writeToNBT(new NBTTagCompound());
    }

    /**
     * Does nothing when the tank is empty and no locked fluid is set.
     */
    public void setAmount(int amount )
    {
        if(this.fluid ==null && lockedFluid != null)
            this.fluid = new FluidStack(lockedFluid,amount);
        else if(this.fluid != null)
            this.fluid.amount = amount;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        fluid = FluidStack.loadFluidStackFromNBT(nbt);
    }

    /**
     * Contents are never removed: returns a zero-amount stack of the held fluid, or null when
     * empty.
     */
    public FluidStack drain(FluidStack maxDrain, boolean doDrain)
    {
        if (this.fluid == null)
            return null;

        return new FluidStack(this.fluid.getFluid(), 0);
    }
    public boolean consume(int amount) {
        // All-or-nothing: with 30 held, consume(40) returns false and leaves 30; consume(30)
        // leaves a 0 mB stack rather than null.
        if (this.fluid == null || this.fluid.amount-amount < 0)
            return false;
        this.fluid.amount -= amount;
        return true;
    }

    @Override
    public IFluidTankProperties[] getTankProperties()
    {
        // Reported as fillable but not drainable.
        return new IFluidTankProperties[] {new FluidTankProperties(this.fluid, CAPACITY, true, false)};
    }

    @Override
    public FluidStack drain(int maxDrain, boolean doDrain)
    {
        if (this.fluid == null)
            return null;

        return new FluidStack(this.fluid.getFluid(), 0);
    }

    @Override
    public int fill(FluidStack resource, boolean doFill)
    {
        if(lockedFluid !=null && resource.getFluid().equals(lockedFluid))
            return fillInternal(resource, doFill);
        return 0;
    }
    public int fillInternal(FluidStack resource, boolean doFill)
    {
        if (resource == null || resource.amount <= 0)
            return 0;

        if(!doFill)
        {
            if (this.fluid == null)
            {
                return Math.min(CAPACITY, resource.amount);
            }

            if (!this.fluid.isFluidEqual(resource))
                return 0;

            // Simulation gives the same number as a real fill, for example 200 with 9800 held and
            // 500 offered.
            return Math.min(CAPACITY - fluid.amount, resource.amount);
        }

        if (this.fluid == null)
        {
            this.fluid = new FluidStack(resource, Math.min(CAPACITY, resource.amount));

            return fluid.amount;
        }

        if (!fluid.isFluidEqual(resource))
            return 0;
        // Free space: with 9800 held and 500 offered it is 200, the tank tops out at 10000 and 200
        // is returned; 150 offered stays below it and returns 150.
        int filled = CAPACITY - fluid.amount;

        if (resource.amount < filled)
        {
            fluid.amount += resource.amount;
            filled = resource.amount;
        }
        else
        {
            fluid.amount = CAPACITY;
        }


        return filled;
    }
}
