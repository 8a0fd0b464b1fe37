// Stand-in for Minecraft 1.12.2's SPacketUpdateTileEntity: carries a tile's update tag; the stand-in sends no packets.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity
{
    private final NBTTagCompound nbt;

    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound nbt) { this.nbt = nbt; }

    public NBTTagCompound func_148857_g() { return nbt; }
}
