/*
 * Sends a blood dynamo's stored energy and blood amount to the client and applies them there. The
 * tile constructor snapshots position, energy and blood into one compound tag, which toBytes and
 * fromBytes carry through the buffer. The handler finds the tile at that position in CWorld and
 * writes both amounts back.
 */
package com.belnera.bloodDynamo.packets;

import com.belnera.bloodDynamo.blocks.BloodDynamoTile;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ModPacketHandler {


    public static class BloodDynamoMessage implements IMessage
    {
        /**
         * Keys "pos" (long), "energy" and "blood" (ints); null until a constructor or fromBytes
         * sets it.
         */
        private NBTTagCompound content;

        /**
         * The network layer builds the message with this form, then fills it with fromBytes.
         */
        public BloodDynamoMessage()
        {
        }

        public BloodDynamoMessage(BloodDynamoTile tile)
        {
            NBTTagCompound tag = new NBTTagCompound();
            // The position is packed into one long, and the handler unpacks it with BlockPos.
            tag.func_74772_a("pos", tile.func_174877_v().func_177986_g());
            tag.func_74768_a("energy", tile.energy.getEnergyStored());
            tag.func_74768_a("blood", tile.tank.getAmount());
            content = tag;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            ByteBufUtils.writeTag(buf, content);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            content = ByteBufUtils.readTag(buf);
        }
    }

    public static class BloodDynamoMessageHandler implements IMessageHandler<BloodDynamoMessage, IMessage>
    {
        @Override
        public IMessage onMessage(final BloodDynamoMessage message, MessageContext ctx) {
            // The handler runs on the network thread, so the tile is set on the client thread.
            Minecraft.func_71410_x().func_152344_a(() -> {
                // A message that arrives before CWorld is assigned is dropped.
                if (CWorld != null) {
                    TileEntity tile = CWorld.func_175625_s(BlockPos.func_177969_a(message.content.func_74763_f("pos")));
                    // Only a blood dynamo at that position is updated.
                    if (tile instanceof BloodDynamoTile) {
                        BloodDynamoTile te = (BloodDynamoTile) tile;
                        // On an empty tank, setAmount creates fluid only when
                        // BloodContainer.lockedFluid is set.
                        te.tank.setAmount(message.content.func_74762_e("blood"));
                        te.energy.setEnergy(message.content.func_74762_e("energy"));
                        te.func_70296_d();
                    }
                }
            });
            return null;
        }
    }

    // Client world used to look up the tile entity a sync message refers to
    public static World CWorld = null;
}
