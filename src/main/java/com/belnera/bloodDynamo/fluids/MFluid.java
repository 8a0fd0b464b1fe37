/*
 * Fluid that stores a lava flag and builds its own FluidSolid block from it; ModFluids creates
 * these and calls registerBlock once per fluid after registering it.
 */
package com.belnera.bloodDynamo.fluids;

import java.awt.Color;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;

public class MFluid extends Fluid{
	
	boolean lava;
	

	public MFluid(String fluidName, ResourceLocation still, ResourceLocation flowing, Color color,boolean lava) {
		super(fluidName, still, flowing, null, color);
		this.lava=lava;
	}

	public void registerBlock() {
		FluidSolid fl=lava?new FluidSolid(this,Material.field_151587_i): new FluidSolid(this,Material.field_151586_h);
		// The block name is the fluid name plus _block, e.g. liquid_iron gives
		// blood_dynamo:liquid_iron_block.
		fl.setRegistryName(new ResourceLocation("blood_dynamo", fluidName+"_block"));
		this.setBlock(fl);
	}
}
