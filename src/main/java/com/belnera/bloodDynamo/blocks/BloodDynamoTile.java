/*
 * Runs the dynamo each tick: it burns 1 mB from its BloodContainer for 32 energy when that amount
 * fits, pushes up to 64 energy into the neighbour on its FACING side, and toggles the block's
 * POWERED property. The LastUpdate counter limits POWERED changes to at most one every several
 * ticks. Capabilities expose the energy only on the FACING side and the tank on the other sides,
 * and both containers are saved to NBT and sent in the update packet.
 */
package com.belnera.bloodDynamo.blocks;

import com.belnera.bloodDynamo.utils.BloodContainer;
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

public class BloodDynamoTile extends TileEntity implements ITickable
{
  /**
   * Read by BloodDynamoBlock's Waila body and returned directly by getCapability; func_145839_a
   * swaps in a new instance when loading.
   */
  public RFContainer energy = new RFContainer(0, 5000);
  public BloodContainer tank = new BloodContainer();
  /**
   * Ticks since POWERED last changed, capped at 6; a change is allowed only once it exceeds 5.
   */
  private int LastUpdate = 0;

  public void func_73660_a()
  {
    // Nothing runs when field_72995_K is set or func_145837_r() is true.
    if ((this.field_145850_b.field_72995_K) || (func_145837_r())) {
      return;
    }
    // Blood is consumed only when 32 more fits: with 4990 stored and a maximum of 5000, 4990 + 32
    // exceeds it, so the tank is left alone and graphsOff runs.
    if (this.energy.getEnergyStored() + 32 <= this.energy.getMaxEnergyStored()) {
      if (this.tank.consume(1)) {
        this.energy.addEnergy(32);
        IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
        func_70296_d();
        // POWERED is switched on only when it is off and LastUpdate has passed 5; starting from 0,
        // the counter first reaches 6 at the end of the sixth tick, so the switch can happen on
        // the seventh.
        if ((this.LastUpdate > 5) && ((state.func_177230_c() instanceof BloodDynamoBlock)) && (!state.func_177229_b(BloodDynamoBlock.POWERED))) {
          this.field_145850_b.func_175656_a(this.field_174879_c, state.func_177226_a(BloodDynamoBlock.POWERED, true));
          this.LastUpdate = 0;
        }
      }
      else {
        graphsOff();
      }
    }
    else
    {
      graphsOff();
    }
    pushEnergy();
    // On every fifth func_72820_D() value, and only when field_145854_h is set, func_184138_a is
    // called with that block's default state.
    if ((this.field_145850_b != null) && (this.field_145850_b.func_72820_D() % 5L == 0L) && (this.field_145854_h != null)) {
      this.field_145850_b.func_184138_a(this.field_174879_c, this.field_145854_h.func_176223_P(), this.field_145854_h.func_176223_P(), 3);
    }
    if (this.LastUpdate < 6) {
      this.LastUpdate += 1;
    }
  }

  private void pushEnergy()
  {
    // Energy leaves through the same face that hasCapability exposes it on, going to the neighbour
    // offset by FACING.
    EnumFacing facing = this.field_145850_b.func_180495_p(this.field_174879_c).func_177229_b(BloodDynamoBlock.FACING);
    BlockPos pos1 = this.field_174879_c.func_177972_a(facing);

    TileEntity tile = this.field_145850_b.func_175625_s(pos1);
    if ((tile != null) && (tile.hasCapability(CapabilityEnergy.ENERGY, facing.func_176734_d()))) {
      IEnergyStorage en = tile.getCapability(CapabilityEnergy.ENERGY, facing.func_176734_d());
      if (en.canReceive()) {
        // Simulates taking up to 64, offers that amount to the neighbour, then really extracts
        // only what it accepted: if 40 is offered and 25 taken, 25 is removed.
        int extr = this.energy.extractEnergy(64, true);
        int rec = en.receiveEnergy(extr, false);
        this.energy.extractEnergy(rec, false);
        func_70296_d();
      }
    }
  }

  public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
  {
    // Returning false keeps this tile entity when the block state changes, so toggling POWERED
    // does not replace it and lose the tank and energy.
    return false;
  }

  private void graphsOff()
  {
    // Shares the LastUpdate gate with the switch-on path; the counter is reset even when POWERED
    // was already off.
    if (this.LastUpdate > 5) {
      IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
      if (((state.func_177230_c() instanceof BloodDynamoBlock)) && (state.func_177229_b(BloodDynamoBlock.POWERED))) {
        this.field_145850_b.func_175656_a(this.field_174879_c, state.func_177226_a(BloodDynamoBlock.POWERED, false));
      }
      func_70296_d();
      this.LastUpdate = 0;
    }
  }

  public NBTTagCompound func_189515_b(NBTTagCompound tag)
  {
    tag.func_74782_a("energy", this.energy.serializeNBT());
    tag.func_74782_a("tank", this.tank.serializeNBT());
    return super.func_189515_b(tag);
  }

  public void func_145839_a(NBTTagCompound nbt)
  {
    // Each container is rebuilt from its tag only when the key is present; otherwise the current
    // one is kept.
    if (nbt.func_74764_b("energy")) {
      this.energy = new RFContainer((NBTTagCompound)nbt.func_74781_a("energy"));
    }

    if (nbt.func_74764_b("tank")) this.tank = new BloodContainer((NBTTagCompound)nbt.func_74781_a("tank"));
    super.func_145839_a(nbt);
  }


  // Energy is exposed only on the facing side, the blood tank on all other sides
  public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
  {
    // With a null side the super result applies; otherwise energy is reported only on the FACING
    // side and the fluid handler only on the other five, provided the block here is a
    // BloodDynamoBlock.
    if (facing == null) {
      return super.hasCapability(capability, facing);
    }
    IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
    if ((state.func_177230_c() instanceof BloodDynamoBlock)) {
      EnumFacing blFace = state.func_177229_b(BloodDynamoBlock.FACING);
      if ((capability == CapabilityEnergy.ENERGY) && (blFace == facing)) {
        return true;
      }
      if ((capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) && (blFace != facing)) {
        return true;
      }
    }
    return super.hasCapability(capability, facing);
  }

  public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
  {
    // Mirrors hasCapability side for side, returning the live energy or tank object.
    if (facing == null) {
      return super.getCapability(capability, facing);
    }
    IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
    if ((state.func_177230_c() instanceof BloodDynamoBlock)) {
      EnumFacing blFace = state.func_177229_b(BloodDynamoBlock.FACING);
      if ((capability == CapabilityEnergy.ENERGY) && (blFace == facing)) {
        return (T)this.energy;
      }
      if ((capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) && (blFace != facing)) {
        return (T)this.tank;
      }
    }
    return super.getCapability(capability, facing);
  }

  @Nullable
  public SPacketUpdateTileEntity func_189518_D_()
  {
    // Writes the full state, both containers included, and onDataPacket reads it back through
    // func_145839_a.
    NBTTagCompound nbtTag = new NBTTagCompound();
    func_189515_b(nbtTag);
    return new SPacketUpdateTileEntity(this.field_174879_c, 1, nbtTag);
  }

  public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet)
  {
    func_145839_a(packet.func_148857_g());
  }
}
