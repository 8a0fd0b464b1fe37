/*
 * Entry point that Forge drives through its lifecycle events, wiring up configuration, proxy,
 * fluids, networking and blood detection in order. preInit loads the config, registers fluids and
 * opens a network channel with one client-bound message. postInit runs after the proxy's own
 * postInit. It parses the deferred config lists through Configs.syncLast and picks the blood fluid
 * that Events and BloodContainer use.
 */
package com.belnera.bloodDynamo;

import com.belnera.bloodDynamo.compats.WailaCompatibility;
import com.belnera.bloodDynamo.fluids.ModFluids;
import com.belnera.bloodDynamo.items.ModItems;
import com.belnera.bloodDynamo.packets.ModPacketHandler;
import com.belnera.bloodDynamo.utils.BloodContainer;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerAboutToStartEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = Main.MODID, name = Main.MODNAME, version = Main.VERSION, acceptedMinecraftVersions = "[1.12.2]")

public class Main
{
	/**
	 * Runs at class load, before Forge fills the annotated proxy and instance fields, so both are
	 * non-null from the start.
	 */
	static
	{
		FluidRegistry.enableUniversalBucket();
		Main.proxy = new CommonProxy();
		Main.instance = new Main();
	}

	public static final String MODID = "blood_dynamo";

	public static final String MODNAME = "Blood Dynamo";

	public static final String VERSION = "1.5.1";

	public static SimpleNetworkWrapper network;

	public static Configuration config;
	public static Item[] disabledTools;

	@SidedProxy(serverSide = "com.belnera.bloodDynamo.ServerProxy", clientSide = "com.belnera.bloodDynamo.utils.ClientProxy")
	public static CommonProxy proxy;

	@Mod.Instance
	public static Main instance;

	@Mod.EventHandler
	public void serverStopping(FMLServerStoppingEvent event)
	{

	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e)
	{
		Main.config = new Configuration(e.getSuggestedConfigurationFile());
		// Must run before the loop below, which reads Configs.disabledTools.
		Configs.syncConfig(Main.config);
		registerWaila();
		proxy.preInit(e);
		// Each disabled tool gets func_77656_e(1); if the config read failed before the list was
		// set, the list is empty and nothing changes.
		for(Item it : Configs.disabledTools) it.func_77656_e(1); 
		ModItems.TAB = new ModItems.TabChaos(CreativeTabs.getNextID(), "blood_dynamo");

		ModFluids.registerFluids();
		network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		// Discriminator 0 with a Side.CLIENT handler, so this message is handled on clients.
		network.registerMessage(ModPacketHandler.BloodDynamoMessageHandler.class, ModPacketHandler.BloodDynamoMessage.class, 0, Side.CLIENT);
	}

	@Mod.EventHandler
	public void serverBeforeStart(FMLServerAboutToStartEvent event)
	{

	}

	@Mod.EventHandler
	public void serverStart(FMLServerStartingEvent e)
	{
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent e)
	{
		proxy.init(e);

		proxy.registerRenderers();

	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent e)
	{
		proxy.postInit(e);
		// Runs in postInit so that names of blocks, entities and fluids registered during earlier
		// phases can resolve.
		Configs.syncLast();
		registerWaila();
		// Prefers 'lifeessence' and falls back to 'blood'; when neither exists lockedFluid becomes
		// null and bloodBlock stays null, which turns off the living-entity conversion.
		Fluid f= FluidRegistry.getFluid("lifeessence");
				if(f==null)
					f= FluidRegistry.getFluid("blood");
			BloodContainer.lockedFluid =f;
		if(f!=null)
		{
			Events.bloodBlock =  f.getBlock();
		}
	}

	public static void registerWaila()
	{
		// Called from both preInit and postInit, so WailaCompatibility.register runs twice when
		// waila is loaded.
		if (Loader.isModLoaded("waila"))
		{
			WailaCompatibility.register();
		}
	}
}
