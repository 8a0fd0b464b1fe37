/*
 * Holds a 1000-unit fluid tank that starts as water at amount 0, plus an item stack that is only
 * saved and loaded. Each server tick adds one unit of water while rain falls on the block above,
 * but only if the tank is empty or already holds water. Both values go to NBT; the update packet
 * carries the whole save tag, which the client reads back through the same load method. The tank
 * is exposed as the fluid handler capability.
 */
package com.belnera.bloodDynamo.blocks;

import javax.annotation.Nullable;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;

public class RunicBucketTile extends TileEntity implements ITickable {

	public static final int MAXCAP = 1000;

	/**
	 * Starts as an empty stack, and is written to NBT only when it is not empty.
	 */
	private ItemStack item = new ItemStack(Items.field_190931_a);
	public FluidTank tank = new FluidTank(new FluidStack(FluidRegistry.WATER,
			0), MAXCAP);

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		// A missing key leaves the current value in place, so older tags load with the defaults.
		if (tag.func_74764_b("item"))
			this.item = new ItemStack(tag.func_74775_l("item"));
		if (tag.func_74764_b("fluid"))
			this.tank.readFromNBT((NBTTagCompound) tag.func_74781_a("fluid"));
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound tag) {
		if (this.item != null && !this.item.func_190926_b())
			tag.func_74782_a("item", item.func_77955_b(new NBTTagCompound()));
		// The tank is always written, even when it is empty, so a reload restores its fluid and
		// amount.
		tag.func_74782_a("fluid", this.tank.writeToNBT(new NBTTagCompound()));
		return super.func_189515_b(tag);
	}

	@Override
	public void func_73660_a() {
		if (!this.field_145850_b.field_72995_K) {
			// A tank drained to a null fluid holds water at amount 0 again in the rain, like a new one.
			if (this.tank.getFluid() == null && this.field_145850_b.func_175727_C(this.field_174879_c.func_177984_a()))
				this.tank.setFluid(new FluidStack(FluidRegistry.WATER, 0));
			if (this.tank.getFluid() != null) {
				// Collect rainwater one unit per tick while it rains above the block
				if ((this.tank.getFluid().amount <= 0 || this.tank.getFluid()
						.getFluid() == FluidRegistry.WATER)
						&& this.field_145850_b.func_175727_C(this.field_174879_c.func_177984_a())
						&& this.tank.getFluid().amount < MAXCAP) {
					// An empty tank of any fluid type is replaced by water at 1. For example,
					// water at 999 becomes 1000, and after that the MAXCAP check stops any further
					// filling.
					if (this.tank.getFluid().amount <= 0)
						this.tank.setFluid(new FluidStack(FluidRegistry.WATER,
								1));
					else
						this.tank.getFluid().amount++;
					
					// Marks the tile for saving; flag 3 on the block update lets the client
					// receive the new amount.
					this.func_70296_d();
					this.field_145850_b.func_184138_a(this.field_174879_c, this.field_145854_h.func_176223_P(), this.field_145854_h.func_176223_P(), 3);
				}
				// While the tank holds any fluid, this update is sent on every server tick, even
				// when the amount did not change.
				if (this.field_174879_c != null && this.field_145854_h != null)
					this.field_145850_b.func_184138_a(this.field_174879_c, this.field_145854_h.func_176223_P(), this.field_145854_h.func_176223_P(), 3);
				
			}
			
		}
	}

	public ItemStack getItem() {
		return this.item;
	}

	public void setItem(ItemStack item) {
		this.item = item;
		this.func_70296_d();
	}

	public FluidTank getFluid() {
		return this.tank;
	}

	/**
	 * Replaces the tank object, so the capability hands out the new tank from then on.
	 */
	public void setFluid(FluidTank fluid) {
		this.tank = fluid;
		this.func_70296_d();
	}

	@Override
	@Nullable
	public SPacketUpdateTileEntity func_189518_D_() {
		NBTTagCompound nbtTag = new NBTTagCompound();
		func_189515_b(nbtTag);
		return new SPacketUpdateTileEntity(this.field_174879_c, 1, nbtTag);
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		// The client applies the packet through the same read used for loading from disk, so both
		// paths keep the same layout.
		func_145839_a(pkt.func_148857_g());
	}
	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
	    // The capability is offered for every side, including a null facing.
	    if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
	        return true;
	    }
	    return super.hasCapability(capability, facing);
	}
	
	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
	    if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
	        // Callers get the live tank rather than a copy, so filling or draining through the
	        // capability changes this tile's fluid directly.
	        return (T) this.tank;
	    }
	    return super.getCapability(capability, facing);
	}
}
