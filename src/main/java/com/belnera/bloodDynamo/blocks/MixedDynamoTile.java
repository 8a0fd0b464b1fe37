/*
 * Runs a server-side generator that, each tick, burns one unit from its MixedContainer tank into
 * RF held in an RFContainer capped at 50,000, then pushes RF into any energy receiver in front of
 * the block. The block's FACING property sets both the push direction and the capability split:
 * energy is offered only on that front face, fluids on the other five. The POWERED block property
 * is switched on while fuel burns and off when it stops, throttled by a tick counter. Both
 * containers go into NBT for saving and into the update packet, and clients are re-synced every
 * fifth world tick.
 */
package com.belnera.bloodDynamo.blocks;

import com.belnera.bloodDynamo.utils.MixedContainer;
import com.belnera.bloodDynamo.utils.RFContainer;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;

public class MixedDynamoTile extends TileEntity implements ITickable {

	public RFContainer energy = new RFContainer(0, 50000);
	public MixedContainer tank = new MixedContainer();
	/**
	 * Counts ticks since the last POWERED change and stops at 6. A change is allowed only once it
	 * exceeds 5, so the block state flips at most once every six ticks.
	 */
	private int LastUpdate = 0;

	@Override
	public void func_73660_a() {

		if(!field_145850_b.field_72995_K && !this.func_145837_r()) {
			// A pending tank change is sent to clients on the next tick whose world time is a
			// multiple of 5. The flag is cleared first so each change is sent only once.
			if(tank.shouldUpdate && field_145850_b != null && field_145850_b.func_72820_D() % 5 == 0 && this.field_145854_h != null) {
				tank.shouldUpdate = false;
				field_145850_b.func_184138_a(this.field_174879_c, this.field_145854_h.func_176223_P(), this.field_145854_h.func_176223_P(), 3);
			}
		// Fuel burns only if a whole tick's output fits. With 49,900 stored, 200 generated and a
		// cap of 50,000, the sum is 50,100, so nothing is consumed and POWERED is turned off.
		if ((energy.getEnergyStored() + tank.getGeneratedRF()) <= energy.getMaxEnergyStored()) {
			if (tank.consume(1)) {
				energy.addEnergy(tank.getGeneratedRF());
				IBlockState state = field_145850_b.func_180495_p(field_174879_c);
				this.func_70296_d();
				if (LastUpdate > 5 && state.func_177230_c() instanceof MixedDynamoBlock
						&& !state.func_177229_b(MixedDynamoBlock.POWERED)) {
					field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(MixedDynamoBlock.POWERED, true));
					LastUpdate = 0;
				}
			} else {
				graphsOff();
			}
		} else {
			graphsOff();
		}
		pushEnergy();
		// This re-sync runs every fifth world tick whether or not the tank flag was set.
		if(field_145850_b != null && field_145850_b.func_72820_D() % 5 == 0 && this.field_145854_h != null)
			field_145850_b.func_184138_a(this.field_174879_c, this.field_145854_h.func_176223_P(), this.field_145854_h.func_176223_P(), 3);
		if (LastUpdate < 6)
			LastUpdate++;
		}
	}

	/**
	 * Offers up to twice the per-tick output to the tile in front, through the face opposite
	 * FACING. The simulated extract caps the offer at what is stored, and only what the receiver
	 * accepts is really removed. For example, an output of 40 offers 80, and if 50 is taken, 50
	 * leaves the buffer.
	 */
	private void pushEnergy() {
		EnumFacing facing = field_145850_b.func_180495_p(field_174879_c).func_177229_b(MixedDynamoBlock.FACING);
		BlockPos pos1 = field_174879_c.func_177972_a(facing);
		TileEntity tile = field_145850_b.func_175625_s(pos1);
		if(tile != null && (tile.hasCapability(CapabilityEnergy.ENERGY, facing.func_176734_d()))) {
			IEnergyStorage storage = tile.getCapability(CapabilityEnergy.ENERGY, facing.func_176734_d());
			if(storage.canReceive()) {
				int extr = energy.extractEnergy(tank.getGeneratedRF() * 2, true);
				int rec = storage.receiveEnergy(extr, false);
				energy.extractEnergy(rec, false);
				this.func_70296_d();
			}
		}
	}

	/**
	 * The tile is kept when the block state changes, so POWERED toggles do not replace it and
	 * discard its energy and tank.
	 */
	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		return false;
	}

	private void graphsOff() {
		if (LastUpdate > 5) {
			IBlockState state = field_145850_b.func_180495_p(field_174879_c);
			if (state.func_177230_c() instanceof MixedDynamoBlock
					&& state.func_177229_b(MixedDynamoBlock.POWERED)) {
				field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(MixedDynamoBlock.POWERED, false));
			}
			this.func_70296_d();
			LastUpdate = 0;
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound tag) {
		tag.func_74782_a("energy", energy.serializeNBT());
		tag.func_74782_a("tank", tank.serializeNBT());
		return super.func_189515_b(tag);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		// A container is replaced only when its key is present, so a tag that lacks one keeps the
		// current contents.
		if(nbt.func_74764_b("energy"))
			energy = new RFContainer((NBTTagCompound) nbt.func_74781_a("energy"));
		if(nbt.func_74764_b("tank"))
			tank = new MixedContainer((NBTTagCompound) nbt.func_74781_a("tank"));
		super.func_145839_a(nbt);
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {

		// A query with no side goes straight to the default handling, so neither container can be
		// reached without a side.
		if(facing == null)
			return super.hasCapability(capability, facing);
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		if(state.func_177230_c() instanceof MixedDynamoBlock) {
			EnumFacing blFace = state.func_177229_b(MixedDynamoBlock.FACING);
			if(capability == CapabilityEnergy.ENERGY && blFace == facing)
				return true;
			if(capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY && blFace != facing)
				return true;
		}
		return super.hasCapability(capability, facing);

	}

	@Nullable
	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		if(facing == null)
			return super.getCapability(capability, facing);
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		if(state.func_177230_c() instanceof MixedDynamoBlock) {
			EnumFacing blFace = state.func_177229_b(MixedDynamoBlock.FACING);
			if(capability == CapabilityEnergy.ENERGY && blFace == facing)
				return (T) energy;
			if(capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY && blFace != facing)
				return (T) tank;
		}
		return super.getCapability(capability, facing);
	}

	@Nullable
	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		NBTTagCompound nbtTag = new NBTTagCompound();
		this.func_189515_b(nbtTag);
		// The packet carries the full saved NBT, which onDataPacket feeds back through the same
		// read path on the client.
		return new SPacketUpdateTileEntity(this.field_174879_c, 1, nbtTag);
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
		this.func_145839_a(packet.func_148857_g());
	}

	public MixedContainer getTank() {
		return tank;
	}
}
