/*
 * Keeps blood and a second fuel fluid in two separate 10000 mB tanks that are spent together. fill
 * sends each offered stack to one tank, and fillInternal does the arithmetic for that tank.
 * consume takes the same amount from both tanks, and updateRF caches the second fluid's RF value
 * in rfAmount. The tags "blood" and "second" hold each tank that is not null, and drain never
 * removes anything.
 */
package com.belnera.bloodDynamo.utils;

import com.belnera.bloodDynamo.Configs;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.FluidTankProperties;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

/**
 * Two tanks: blood, which takes lockedFluid, and a second tank for a fluid listed in
 * Configs.MixedFluids. That map gives the RF value reported by getGeneratedRF, 0 for a fluid
 * it no longer lists.
 */
public class MixedContainer implements IFluidHandler, INBTSerializable<NBTTagCompound> {
    private static final int CAPACITY = 10000;
    protected FluidStack blood;
    protected FluidStack mixed;
    /**
     * Stays -1 until updateRF finds a second fluid; only the tag constructor and a fill into an
     * empty tank refresh it, and deserializeNBT alone does not.
     */
    private int rfAmount = -1;
    /**
     * Starts true and is set again by every fill that changes a tank; nothing here clears it.
     */
    public boolean shouldUpdate = true;
    public MixedContainer()
    {
    }

    public MixedContainer(NBTTagCompound dataTag)
    {
        // deserializeNBT leaves rfAmount alone, so updateRF must follow it here.
        deserializeNBT(dataTag);
        updateRF();
    }

    public int getBloodAmount()
    {
        if (this.blood == null)
            return 0;
        return this.blood.amount;
    }

    public FluidStack getSecondary()
    {
        return this.mixed;
    }




    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound tag = new NBTTagCompound();
        if (this.blood != null)
        {
            NBTTagCompound bloodTag = this.blood.writeToNBT(new NBTTagCompound());
            tag.func_74782_a("blood",bloodTag);
        }
        if (this.mixed != null)
        {
            NBTTagCompound mixedTag = this.mixed.writeToNBT(new NBTTagCompound());
            tag.func_74782_a("second",mixedTag);
        }
        return tag;
    }
    /**
     * Like BloodContainer.setAmount, this is ignored when blood is empty and no locked fluid is
     * set.
     */
    public void setAmountBlood(int amount )
    {
        if(this.blood ==null && BloodContainer.lockedFluid != null)
            this.blood = new FluidStack(BloodContainer.lockedFluid,amount);
        else if(this.blood != null)
            this.blood.amount = amount;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        // A missing key leaves that tank as it was.
        if(nbt.func_74764_b("blood"))
        this.blood = FluidStack.loadFluidStackFromNBT((NBTTagCompound) nbt.func_74781_a("blood"));
        if(nbt.func_74764_b("second"))
            this.mixed = FluidStack.loadFluidStackFromNBT((NBTTagCompound) nbt.func_74781_a("second"));

    }

    public FluidStack drain(FluidStack maxDrain, boolean doDrain)
    {
        if (this.blood == null)
            return null;

        return new FluidStack(this.blood.getFluid(), 0);
    }
    public boolean consume(int amount) {
        // Both tanks must cover the amount: with blood 50 and second 30, consume(40) returns false
        // and changes neither tank.
        if (this.blood == null || mixed == null || this.blood.amount-amount < 0 || this.mixed.amount-amount < 0)
            return false;
        this.blood.amount -= amount;
        this.mixed.amount -= amount;
        return true;
    }

    public int getGeneratedRF()
    {
        return rfAmount;
    }
    private void updateRF()
    {
        // With no second fluid, the cached value stays as it was.
        if(mixed !=null && mixed.getFluid() !=null) {
            this.rfAmount = Configs.MixedFluids.getOrDefault(mixed.getFluid(), 0);
        }
    }

    @Override
    public IFluidTankProperties[] getTankProperties()
    {
        return new IFluidTankProperties[] {new FluidTankProperties(this.blood, CAPACITY, true, false),new FluidTankProperties(this.mixed, CAPACITY, true, false)};
    }

    @Override
    public FluidStack drain(int maxDrain, boolean doDrain)
    {
        if (this.blood == null)
            return null;
        return new FluidStack(this.blood.getFluid(), 0);
    }

    @Override
    public int fill(FluidStack resource, boolean doFill)
    {
        // Blood goes to the first tank. Otherwise the second tank takes any fluid listed in
        // MixedFluids while it is null or at 0 mB, or more of the fluid it already holds. For
        // example, with 0 mB of one listed fluid left, a different listed fluid is accepted and
        // replaces the old stack.
        if(BloodContainer.lockedFluid!=null && resource.isFluidEqual(new FluidStack(BloodContainer.lockedFluid,1)))
        return fillInternal(resource,doFill,false);
        else if((resource !=null && resource.getFluid() !=null && ((mixed == null || mixed.amount <=0) && Configs.MixedFluids.keySet().contains(resource.getFluid()))) || (resource !=null && resource.getFluid() !=null && mixed!=null && mixed.getFluid() !=null &&  mixed.isFluidEqual(resource)))
        return fillInternal(resource,doFill,true);
        return 0;
    }
    public int fillInternal(FluidStack resource, boolean doFill,boolean tank2)
    {
        FluidStack selected = this.blood;
        if(tank2) selected = this.mixed;
        if (resource == null || resource.amount <= 0)
            return 0;

        if(!doFill)
        {
            // A tank at 0 mB counts as empty, so any fluid sent here fits.
            if (selected == null || selected.amount <= 0)
            {
                return Math.min(CAPACITY, resource.amount);
            }
            if (!selected.isFluidEqual(resource))
                return 0;
            return Math.min(CAPACITY - selected.amount, resource.amount);
        }

        if (selected == null || selected.amount <= 0)
        {
            // The field has to be reassigned, because selected is only a local copy of the
            // reference.
            selected = new FluidStack(resource, Math.min(CAPACITY, resource.amount));
            if(tank2)
                this.mixed = selected;
            else
                this.blood = selected ;
            // A new stack may be a new second fluid, so the RF value is looked up again.
            updateRF();
            this.shouldUpdate = true;
            return selected.amount;
        }


        if (!selected.isFluidEqual(resource))
            return 0;
        // With 9500 held and 800 offered, free space is 500: the tank goes to 10000 and 500 is
        // returned.
        int filled = CAPACITY - selected.amount;

        if (resource.amount < filled)
        {
            selected.amount += resource.amount;
            filled = resource.amount;
        }
        else
        {
            selected.amount = CAPACITY;
        }


        this.shouldUpdate = true;
        return filled;
    }
}
