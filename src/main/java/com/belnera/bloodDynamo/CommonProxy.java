package com.belnera.bloodDynamo;

import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Proxy for the side-independent parts; ServerProxy and ClientProxy extend it.
 */
public class CommonProxy
{
	public void preInit(FMLPreInitializationEvent e)
	{
	}

	public void init(FMLInitializationEvent e)
	{
	}

	public void postInit(FMLPostInitializationEvent e)
	{
	}

	public void registerRenderers()
	{
	}

	/**
	 * Translates with the server-side translator; ClientProxy uses the client's I18n instead.
	 */
	public String localize(String unlocalized, Object... args)
	{
		return I18n.func_74837_a(unlocalized, args);
	}
}
