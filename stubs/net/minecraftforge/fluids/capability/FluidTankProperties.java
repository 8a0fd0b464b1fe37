// Stand-in for Forge 1.12.2's FluidTankProperties.
package net.minecraftforge.fluids.capability;

import javax.annotation.Nullable;

import net.minecraftforge.fluids.FluidStack;

public class FluidTankProperties implements IFluidTankProperties
{
    private final FluidStack contents;
    private final int capacity;
    private final boolean canFill, canDrain;

    public FluidTankProperties(@Nullable FluidStack contents, int capacity, boolean canFill, boolean canDrain)
    {
        this.contents = contents == null ? null : contents.copy();
        this.capacity = capacity;
        this.canFill = canFill;
        this.canDrain = canDrain;
    }

    @Override
    public FluidStack getContents() { return contents == null ? null : contents.copy(); }

    @Override
    public int getCapacity() { return capacity; }
}
