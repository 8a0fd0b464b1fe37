/*
 * Hooks the mod into Waila by message. register sends one IMC message that names load, Waila then
 * calls load with its registrar, and load registers a single provider for every block class that
 * implements WailaInfoProvider. When Waila asks for tooltip body lines, getWailaBody hands them to
 * the looked-at block if it implements the interface and otherwise returns the lines unchanged.
 */
package com.belnera.bloodDynamo.compats;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInterModComms;

/**
 * Registers with Waila through IMC; blocks that implement WailaInfoProvider supply their own body
 * lines.
 */
public class WailaCompatibility implements IWailaDataProvider
{
	/**
	 * Shared by every call to register; only register writes it, and it is set to true before the
	 * message goes out.
	 */
	private static boolean registered;

	/**
	 * Sends the registration once, however often it is called.
	 */
	public static void register()
	{
		if (registered)
			return;
		registered = true;
		FMLInterModComms.sendMessage("waila", "register", "com.belnera.bloodDynamo.compats.WailaCompatibility.load");
	}

	public static void load(IWailaRegistrar registrar)
	{
		// The provider is keyed on the interface type, so any block implementing WailaInfoProvider
		// is matched.
		registrar.registerBodyProvider(new WailaCompatibility(), WailaInfoProvider.class);
	}

	@Override
	public List<String> getWailaBody(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config)
	{
		if (accessor.getBlock() instanceof WailaInfoProvider)
			return ((WailaInfoProvider) accessor.getBlock()).getWailaBody(itemStack, currenttip, accessor, config);
		return currenttip;
	}

	public interface WailaInfoProvider
	{
		List<String> getWailaBody(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config);
	}
}
