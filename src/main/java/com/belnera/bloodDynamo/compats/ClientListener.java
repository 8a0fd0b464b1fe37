package com.belnera.bloodDynamo.compats;

import com.belnera.bloodDynamo.packets.ModPacketHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(Side.CLIENT)
public class ClientListener {
	@SubscribeEvent()
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		// World ticks come from server worlds only, so the client world is taken from the client.
		// Only every 20th tick count from func_72820_D updates ModPacketHandler.CWorld; the other
		// ticks leave it unchanged.
		World world = Minecraft.func_71410_x().field_71441_e;
		if (world != null && world.func_72820_D() % 20 == 0) {
			ModPacketHandler.CWorld = world;
		}
	}
}
