package com.belnera.bloodDynamo.compats;

import com.belnera.bloodDynamo.packets.ModPacketHandler;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(Side.CLIENT)
public class ClientListener {
	@SubscribeEvent()
	public static void onWorldTick(TickEvent.WorldTickEvent event) {
		// Only every 20th tick count from func_72820_D updates ModPacketHandler.CWorld; the other
		// ticks leave it unchanged.
		if (event.world.func_72820_D() % 20 == 0) {
			ModPacketHandler.CWorld = event.world;
		}
	}
}
