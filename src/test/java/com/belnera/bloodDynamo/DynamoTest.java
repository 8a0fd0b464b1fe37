/*
 * Runs the blood dynamo and the mixed dynamo in a server-side game that is loaded once per class.
 * Each dynamo is placed through Game with two angles that choose its facing, and the world is
 * advanced with Game.tick. A Game.Receiver placed on the facing side measures the energy that is
 * pushed out. The tests cover fluid input by side, burning per tick and its room check, the
 * powered state and light, saving and sync data, collision boxes, ray tracing and the metadata
 * round trip.
 */
package com.belnera.bloodDynamo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.belnera.bloodDynamo.blocks.BloodDynamoBlock;
import com.belnera.bloodDynamo.blocks.BloodDynamoTile;
import com.belnera.bloodDynamo.blocks.MixedDynamoBlock;
import com.belnera.bloodDynamo.blocks.MixedDynamoTile;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fml.relauncher.Side;

public class DynamoTest
{
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeClass
    public static void load() throws Exception
    {
        Game.load(Side.SERVER);
    }

    @Test
    public void bloodDynamoBurnsBloodIntoEnergyAndPushesIt()
    {
        World world = new WorldServer(0);
        // A first angle of 90 gives UP, -90 gives DOWN, and 0 with 0 gives NORTH. The mixed test
        // shows that a second angle of 90 gives EAST.
        assertEquals(EnumFacing.UP, Game.place(world, POS, "blood_dynamo:blood_dynamo", 90, 0).func_177229_b(BloodDynamoBlock.FACING));
        assertEquals(EnumFacing.DOWN, Game.place(world, POS.func_177974_f(), "blood_dynamo:blood_dynamo", -90, 0).func_177229_b(BloodDynamoBlock.FACING));
        IBlockState state = Game.place(world, POS.func_177968_d(), "blood_dynamo:blood_dynamo", 0, 0);
        assertEquals(EnumFacing.NORTH, state.func_177229_b(BloodDynamoBlock.FACING));
        BloodDynamoTile tile = (BloodDynamoTile) world.func_175625_s(POS);
        // The UP-facing dynamo offers energy but no fluid handler on its up face. Fluid goes in
        // through another face, here north, where water is refused and blood accepted.
        assertFalse(tile.hasCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, EnumFacing.UP));
        assertTrue(tile.hasCapability(CapabilityEnergy.ENERGY, EnumFacing.UP));
        IFluidHandler tank = tile.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, EnumFacing.NORTH);
        assertEquals(0, tank.fill(new FluidStack(FluidRegistry.WATER, 1000), true));
        assertEquals(1000, tank.fill(new FluidStack(Game.blood, 1000), true));

        // One tick burns 1 mB into 32 RF. Six more ticks leave the block POWERED with light 15.
        Game.tick(world, 1);
        assertEquals(999, tile.tank.getAmount());
        assertEquals(32, tile.energy.getEnergyStored());
        Game.tick(world, 6);
        assertTrue(world.func_180495_p(POS).func_177229_b(BloodDynamoBlock.POWERED));
        assertEquals(15, world.func_180495_p(POS).func_177230_c().getLightValue(world.func_180495_p(POS), world, POS));

        // The receiver sits on the facing side. Starting from 1000, one tick adds 32 and pushes 64
        // out, so 968 remain.
        Game.Receiver receiver = new Game.Receiver();
        world.func_175690_a(POS.func_177984_a(), receiver);
        tile.energy.setEnergy(1000);
        Game.tick(world, 1);
        assertEquals(64, receiver.received);
        assertEquals(1000 + 32 - 64, tile.energy.getEnergyStored());

        // With an empty tank, six ticks clear POWERED and bring the light down to 0.
        tile.tank.setAmount(0);
        Game.tick(world, 6);
        assertFalse(world.func_180495_p(POS).func_177229_b(BloodDynamoBlock.POWERED));
        assertEquals(0, world.func_180495_p(POS).func_177230_c().getLightValue(world.func_180495_p(POS), world, POS));

        tile.tank.setAmount(250);
        // Saving and loading keeps the tank and the energy. The update packet, applied through
        // onDataPacket with a null connection, carries the 250 mB to a second tile.
        BloodDynamoTile copy = new BloodDynamoTile();
        copy.func_145839_a(tile.func_189515_b(new NBTTagCompound()));
        assertEquals(250, copy.tank.getAmount());
        assertEquals(tile.energy.getEnergyStored(), copy.energy.getEnergyStored());
        BloodDynamoTile client = new BloodDynamoTile();
        client.onDataPacket(null, tile.func_189518_D_());
        assertEquals(250, client.tank.getAmount());

        List<String> tooltip = new ArrayList<>();
        state.func_177230_c().func_190948_a(null, world, tooltip, null);
        assertEquals("Produce 32RF/tick for 1mB of blood", tooltip.get(1));
    }

    @Test
    public void bloodDynamoWaitsForRoomForAWhole32()
    {
        World world = new WorldServer(0);
        Game.place(world, POS, "blood_dynamo:blood_dynamo", 0, 0);
        BloodDynamoTile tile = (BloodDynamoTile) world.func_175625_s(POS);
        tile.tank.fillInternal(new FluidStack(Game.blood, 10), true);
        tile.energy.setEnergy(4970);
        Game.tick(world, 1);
        assertEquals(10, tile.tank.getAmount());
        assertEquals(4970, tile.energy.getEnergyStored());
    }

    @Test
    public void mixedDynamoBurnsBloodWithAConfiguredFluid()
    {
        World world = new WorldServer(0);
        Game.place(world, POS, "blood_dynamo:mixed_dynamo", 0, 90);
        MixedDynamoTile tile = (MixedDynamoTile) world.func_175625_s(POS);
        assertEquals(EnumFacing.EAST, world.func_180495_p(POS).func_177229_b(MixedDynamoBlock.FACING));
        // Fluid goes in through the up face of this EAST-facing dynamo. Until a second fluid is
        // present, one tick leaves the blood at 1000.
        IFluidHandler tank = tile.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, EnumFacing.UP);
        assertEquals(1000, tank.fill(new FluidStack(Game.blood, 1000), true));
        Game.tick(world, 1);
        assertEquals("nothing burns without the second fluid", 1000, tile.tank.getBloodAmount());
        // Lava is refused here and water is taken. One tick then burns 1 mB of each into 48 RF.
        assertEquals(0, tank.fill(new FluidStack(FluidRegistry.LAVA, 1000), true));
        assertEquals(1000, tank.fill(new FluidStack(FluidRegistry.WATER, 1000), true));
        Game.tick(world, 1);
        assertEquals(999, tile.tank.getBloodAmount());
        assertEquals(999, tile.tank.getSecondary().amount);
        assertEquals(48, tile.energy.getEnergyStored());

        // The receiver is east, on the facing side. It gets 96 per tick, and the store ends at
        // 1000 + 48 - 96 = 952.
        Game.Receiver receiver = new Game.Receiver();
        world.func_175690_a(POS.func_177974_f(), receiver);
        tile.energy.setEnergy(1000);
        Game.tick(world, 1);
        assertEquals(96, receiver.received);
        assertEquals(1000 + 48 - 96, tile.energy.getEnergyStored());
        // The store holds 50000, so 50000 - 47 leaves 47 free, one short of 48. Blood stays at
        // 998.
        tile.energy.setEnergy(50000 - 47);
        Game.tick(world, 1);
        assertEquals("no burning without room for a whole output", 998, tile.tank.getBloodAmount());

        // A fresh tile reads the update packet's tag and gets back the 998 blood and the rate of
        // 48, so the second fluid travels in the packet too.
        MixedDynamoTile copy = new MixedDynamoTile();
        copy.func_145839_a(tile.func_189518_D_().func_148857_g());
        assertEquals(998, copy.tank.getBloodAmount());
        assertEquals(48, copy.tank.getGeneratedRF());
    }

    @Test
    public void collisionBoxesRayTraceAndMetaFollowTheFacing()
    {
        World world = new WorldServer(0);
        BloodDynamoBlock block = (BloodDynamoBlock) Game.block("blood_dynamo:blood_dynamo");
        IBlockState up = Game.place(world, POS, "blood_dynamo:blood_dynamo", 90, 0);
        List<AxisAlignedBB> boxes = new ArrayList<>();
        // For UP, the query box returns two boxes, and the second is a slab from 64 to 64.6. The
        // slab moves with the facing: 0.4 to 1 in y for DOWN, and 0 to 0.6 in x for EAST.
        block.func_185477_a(up, world, POS, new AxisAlignedBB(-1, 60, -1, 2, 70, 2), boxes, null, false);
        assertEquals(2, boxes.size());
        assertEquals(new AxisAlignedBB(0, 64, 0, 1, 64.6, 1), boxes.get(1));
        assertEquals(new AxisAlignedBB(0, 0.4, 0, 1, 1, 1), BloodDynamoBlock.getCollisionBoxList(up.func_177226_a(BloodDynamoBlock.FACING, EnumFacing.DOWN)).get(1));
        assertEquals(new AxisAlignedBB(0, 0, 0, 0.6, 1, 1), MixedDynamoBlock.getCollisionBoxList(up.func_177226_a(BloodDynamoBlock.FACING, EnumFacing.EAST)).get(1));

        // A ray down through the centre hits at 65, but one at 0.1, 0.1 hits the slab at 64.6, so
        // the first box does not reach that corner. A ray that misses the block returns null.
        assertEquals(65, block.func_180636_a(up, world, POS, new Vec3d(0.5, 66, 0.5), new Vec3d(0.5, 63, 0.5)).field_72307_f.field_72448_b, 1e-9);
        assertEquals(64.6, block.func_180636_a(up, world, POS, new Vec3d(0.1, 66, 0.1), new Vec3d(0.1, 63, 0.1)).field_72307_f.field_72448_b, 1e-9);
        assertNull(block.func_180636_a(up, world, POS, new Vec3d(5, 66, 5), new Vec3d(5, 63, 5)));

        // All 12 metas, 0 through 11, survive the round trip for both dynamos. Meta 11 is POWERED
        // with EAST.
        for (int meta = 0; meta < 12; meta++)
        {
            assertEquals(meta, block.func_176201_c(block.func_176203_a(meta)));
            assertEquals(meta, Game.block("blood_dynamo:mixed_dynamo").func_176201_c(Game.block("blood_dynamo:mixed_dynamo").func_176203_a(meta)));
        }
        assertTrue(block.func_176203_a(11).func_177229_b(BloodDynamoBlock.POWERED));
        assertEquals(EnumFacing.EAST, block.func_176203_a(11).func_177229_b(BloodDynamoBlock.FACING));
    }
}
