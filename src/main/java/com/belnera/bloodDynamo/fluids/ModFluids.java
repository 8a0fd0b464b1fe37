/*
 * Holds the mod's fluids and wires them into Forge registration. registerFluids fills the shared
 * list and registers each fluid with a bucket and its block. The event handlers then read the same
 * list to register blocks, client models and texture sprites. registerFluids must therefore run
 * before those registry events; if it has not run, the list is empty and they do nothing. The four
 * metal fluids share one pair of molten-metal textures and differ only by color.
 */
package com.belnera.bloodDynamo.fluids;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber
public class ModFluids {

	public static final ResourceLocation metal_flow=new ResourceLocation("blood_dynamo", "fluids/molten_metal_flow");
	public static final ResourceLocation metal_still=new ResourceLocation("blood_dynamo", "fluids/molten_metal_still");
	/**
	 * Filled by registerFluids and iterated by every handler below, so its order is also the order
	 * of registration.
	 */
	public static List<MFluid> fluids=new ArrayList<>();
	
	public static void registerFluids() {
		fluids.add(new MFluid("liquid_iron",metal_still,metal_flow,new Color(217,215,208,250),true));
		fluids.add(new MFluid("liquid_gold",metal_still,metal_flow,new Color(252,186,3),true));
		fluids.add(new MFluid("liquid_diamond",metal_still,metal_flow,new Color(0,213,255),true));
		fluids.add(new MFluid("liquid_emerald",metal_still,metal_flow,new Color(0,224,60),true));
		fluids.add(new MFluid("pure_blood",new ResourceLocation("blood_dynamo", "fluids/pure_blood_still"),new ResourceLocation("blood_dynamo", "fluids/pure_blood_flow"),new Color(255,48,90),false));
		for(MFluid fluid : fluids) {
			// A fluid that FluidRegistry already reports as registered is skipped, so it gets no
			// bucket and no block from this loop.
			if(!FluidRegistry.isFluidRegistered(fluid)) {
				FluidRegistry.registerFluid(fluid);
				FluidRegistry.addBucketForFluid(fluid);
				fluid.registerBlock();
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void onModelRegister(ModelRegistryEvent event) {
		for(MFluid fluid : fluids) {
			// The block's registry name, set in MFluid.registerBlock, becomes the model location
			// for both the block item and every block state.
			RenderHandler.registerCustomMeshesAndStates(fluid.getBlock().getRegistryName(), fluid.getBlock());
		}
	}
	
	@SubscribeEvent
	public static void onRegister(RegistryEvent.Register<Block> event) {
		for(MFluid fluid : fluids) {
			event.getRegistry().register(fluid.getBlock());
		}
	}
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void onTextureStitch(TextureStitchEvent.Pre event ) {
		for(Fluid fluid : fluids) {
			// Both sprites are added in the pre-stitch event so that the atlas holds them before
			// any fluid is rendered.
			event.getMap().func_174942_a(fluid.getFlowing());
			event.getMap().func_174942_a(fluid.getStill());
		}		
	}
}
