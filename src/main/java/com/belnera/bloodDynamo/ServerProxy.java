/*
 * Server-side proxy that loads the config again in preInit and sets BloodContainer.lockedFluid in
 * postInit, preferring 'lifeessence' over 'blood'; Main.preInit has already loaded the config, and
 * Main.postInit assigns the same fluid again after this runs.
 */
package com.belnera.bloodDynamo;

import com.belnera.bloodDynamo.utils.BloodContainer;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ServerProxy extends CommonProxy
{


	@Override
	public void preInit(final FMLPreInitializationEvent e)
	{
		Main.config = new Configuration(e.getSuggestedConfigurationFile());
		Configs.syncConfig(Main.config);
	}

	@Override
	public void init(final FMLInitializationEvent e)
	{


	}

	@Override
	public void postInit(final FMLPostInitializationEvent e)
	{
		Fluid f= FluidRegistry.getFluid("lifeessence");
		if(f==null)
			f= FluidRegistry.getFluid("blood");
		BloodContainer.lockedFluid =f;

	}

	@Override
	public void registerRenderers()
	{

	}
}
