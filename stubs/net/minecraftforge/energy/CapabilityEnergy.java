// Stand-in for Forge 1.12.2's CapabilityEnergy.
package net.minecraftforge.energy;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityEnergy
{
    public static final Capability<IEnergyStorage> ENERGY = new Capability<>("energy");
}
