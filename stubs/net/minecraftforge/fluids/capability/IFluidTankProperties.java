// Stand-in for Forge 1.12.2's IFluidTankProperties: what a tank holds and how much it can.
package net.minecraftforge.fluids.capability;

import javax.annotation.Nullable;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidTankProperties
{
    @Nullable
    FluidStack getContents();

    int getCapacity();
}
