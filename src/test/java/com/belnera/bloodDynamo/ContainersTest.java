/*
 * Tests the three containers directly, without loading the game: a blood-only tank, a
 * blood-plus-second-fluid tank and an energy store. lockBlood registers a local "blood" fluid and
 * makes it BloodContainer's locked fluid. It also puts water at 48 and lava at 100 into
 * Configs.MixedFluids, which is static state the mixed container reads for its rates.
 */
package com.belnera.bloodDynamo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnera.bloodDynamo.utils.BloodContainer;
import com.belnera.bloodDynamo.utils.MixedContainer;
import com.belnera.bloodDynamo.utils.RFContainer;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

/** The fill, consume and energy rules the dynamos rest on. */
public class ContainersTest
{
    private static final Fluid BLOOD = new Fluid("blood", null, null, null, null);

    @BeforeClass
    public static void lockBlood()
    {
        FluidRegistry.registerFluid(BLOOD);
        BloodContainer.lockedFluid = BLOOD;
        Configs.MixedFluids.put(FluidRegistry.WATER, 48);
        Configs.MixedFluids.put(FluidRegistry.LAVA, 100);
    }

    @Test
    public void bloodContainerTakesOnlyBloodUpToItsCapacity()
    {
        // The tank refuses water and holds 10000 mB. After 9500, an offer of 1000 gives 500, and
        // the simulated fill changes nothing. Draining returns 0. consume takes the whole amount
        // or nothing, so 10001 fails and 9999 leaves 1. That 1 survives serialization, and an
        // empty tank serializes to an empty tag.
        BloodContainer tank = new BloodContainer();
        assertEquals(0, tank.fill(new FluidStack(FluidRegistry.WATER, 100), true));
        assertEquals(9500, tank.fill(new FluidStack(BLOOD, 9500), true));
        assertEquals(500, tank.fill(new FluidStack(BLOOD, 1000), false));
        assertEquals(9500, tank.getAmount());
        assertEquals(500, tank.fill(new FluidStack(BLOOD, 1000), true));
        assertEquals(10000, tank.getAmount());
        assertEquals(0, tank.drain(1000, true).amount);
        assertFalse(tank.consume(10001));
        assertTrue(tank.consume(9999));
        assertEquals(1, new BloodContainer(tank.serializeNBT()).getAmount());
        assertTrue(new BloodContainer().serializeNBT().func_82582_d());
    }

    @Test
    public void mixedContainerBurnsBothFluidsOrNeither()
    {
        // The rate is -1 before any second fluid is present, and blood alone cannot be consumed.
        // Water is accepted, and lava is refused while water is in the second slot.
        MixedContainer tank = new MixedContainer();
        assertEquals(-1, tank.getGeneratedRF());
        assertEquals(300, tank.fill(new FluidStack(BLOOD, 300), true));
        assertFalse("no second fluid yet", tank.consume(1));
        assertEquals(200, tank.fill(new FluidStack(FluidRegistry.WATER, 200), true));
        assertEquals(0, tank.fill(new FluidStack(FluidRegistry.LAVA, 200), true));
        assertEquals(48, tank.getGeneratedRF());
        // With only 200 water, consume(250) takes nothing from either tank. consume(200) takes 200
        // of each, which leaves 100 blood and 0 water.
        assertFalse(tank.consume(250));
        assertEquals(300, tank.getBloodAmount());
        assertTrue(tank.consume(200));
        assertEquals(100, tank.getBloodAmount());
        assertEquals(0, tank.getSecondary().amount);

        // Once the water reaches 0, the second slot takes lava and the rate becomes lava's 100.
        assertEquals("an emptied second tank takes another listed fluid", 50, tank.fill(new FluidStack(FluidRegistry.LAVA, 50), true));
        assertEquals(100, tank.getGeneratedRF());
        MixedContainer copy = new MixedContainer(tank.serializeNBT());
        assertEquals(100, copy.getBloodAmount());
        assertEquals(50, copy.getSecondary().amount);
        assertEquals(100, copy.getGeneratedRF());
        // Lava is put back after this check, because MixedFluids is static and other tests read
        // it.
        Configs.MixedFluids.remove(FluidRegistry.LAVA);
        assertEquals("a saved fluid no longer listed gives nothing", 0, new MixedContainer(tank.serializeNBT()).getGeneratedRF());
        Configs.MixedFluids.put(FluidRegistry.LAVA, 100);
    }

    @Test
    public void rfContainerOnlyGivesAndAddsWholeAmounts()
    {
        // The store starts with 300 of 10000. receiveEnergy accepts nothing from outside, and a
        // simulated extract of 500 returns the 300 it holds but leaves it in place.
        RFContainer energy = new RFContainer(300, 10000);
        assertEquals(0, energy.receiveEnergy(100, false));
        assertEquals(300, energy.extractEnergy(500, true));
        assertEquals(300, energy.getEnergyStored());
        assertEquals(200, energy.extractEnergy(200, false));
        energy.setEnergy(9800);
        // addEnergy adds all or nothing. From 9800, adding 300 would pass 10000 and fails with no
        // change, while adding 200 fits exactly. Lowering the maximum to 5000 then cuts the stored
        // 10000 down to 5000.
        assertFalse(energy.addEnergy(300));
        assertEquals(9800, energy.getEnergyStored());
        assertTrue(energy.addEnergy(200));
        energy.setMaxEnergyStored(5000);
        assertEquals(5000, energy.getEnergyStored());
        NBTTagCompound noCapacity = new NBTTagCompound();
        noCapacity.func_74768_a("Stored", 70);
        // A tag with "Stored" but no capacity reads as 0 stored, and a store built with 0 and 10
        // reports that it cannot extract.
        assertEquals(0, new RFContainer(noCapacity).getEnergyStored());
        assertEquals(5000, new RFContainer(energy.serializeNBT()).getEnergyStored());
        assertFalse(new RFContainer(0, 10).canExtract());
    }
}
