// Stand-in for Forge 1.12.2's FluidTankProperties: a tank's capacity, as reported to others.
package net.minecraftforge.fluids.capability;

import javax.annotation.Nullable;

import net.minecraftforge.fluids.FluidStack;

public class FluidTankProperties implements IFluidTankProperties
{
    private final int capacity;

    public FluidTankProperties(@Nullable FluidStack contents, int capacity, boolean canFill, boolean canDrain) { this.capacity = capacity; }

    @Override
    public int getCapacity() { return capacity; }
}
