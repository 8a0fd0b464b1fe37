/*
 * Energy store whose level changes only through addEnergy, setEnergy and extractEnergy;
 * receiveEnergy refuses all input and canReceive is false. Stored and capacity are saved under
 * "Stored" and "Capacity" in its tag.
 */
package com.belnera.bloodDynamo.utils;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.energy.IEnergyStorage;

public class RFContainer implements IEnergyStorage, INBTSerializable<NBTTagCompound> {
    protected int stored;
    protected int capacity;

    public RFContainer()
    {
        this(0, 10000);
    }

    public RFContainer(int stored, int capacity)
    {
        this.stored = stored;
        this.capacity = capacity;
    }

    /**
     * Fields start at 0 here, so a tag without "Capacity" leaves capacity at 0 and stored clamped
     * to 0.
     */
    public RFContainer(NBTTagCompound dataTag)
    {
        deserializeNBT(dataTag);
    }

    @Override
    public NBTTagCompound serializeNBT()
    {
        NBTTagCompound dataTag = new NBTTagCompound();
        dataTag.func_74768_a("Stored", this.stored);
        dataTag.func_74768_a("Capacity", this.capacity);
        return dataTag;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt)
    {
        if (nbt.func_74764_b("Stored")) stored = nbt.func_74762_e("Stored");
        if (nbt.func_74764_b("Capacity")) capacity = nbt.func_74762_e("Capacity");
        // The clamp comes after both keys are read, so a smaller saved capacity still bounds the
        // loaded level.
        if (stored > getMaxEnergyStored()) stored = getMaxEnergyStored();
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        return 0;
    }
    /**
     * Not clamped to capacity.
     */
    public void setEnergy(int amount) {
        this.stored = amount;
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        // Never returns more than is stored; simulate reports the amount without taking it.
        int acceptedPower = Math.min(getEnergyStored(), maxExtract);
        if (!simulate) stored -= acceptedPower;
        return acceptedPower;
    }

    @Override
    public int getEnergyStored()
    {
        return stored;
    }

    @Override
    public int getMaxEnergyStored()
    {
        return capacity;
    }

    public void setMaxEnergyStored(int capacity) {
        this.capacity = capacity;
        if (stored > capacity) stored = capacity;
    }

    @Override
    public boolean canExtract()
    {
        return stored > 0;
    }

    @Override
    public boolean canReceive() {
        return false;
    }
    public boolean addEnergy(int count)
    {
        // All-or-nothing: with 9800 of 10000 stored, addEnergy(300) returns false and adds
        // nothing.
        if(count + stored <= getMaxEnergyStored())
        {
            stored+= count;
            return true;
        }
        return false;
    }
}
