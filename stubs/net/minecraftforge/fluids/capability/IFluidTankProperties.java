// Stand-in for Forge 1.12.2's IFluidTankProperties: how much a tank can hold.
package net.minecraftforge.fluids.capability;

public interface IFluidTankProperties
{
    int getCapacity();
}
