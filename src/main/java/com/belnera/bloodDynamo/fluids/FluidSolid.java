/*
 * Classic Forge fluid block built from a given fluid and material, whose render-type override
 * returns MODEL so that RenderHandler's fluid state mapper and mesh supply its look.
 */
package com.belnera.bloodDynamo.fluids;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class FluidSolid extends BlockFluidClassic
{

	public FluidSolid(Fluid fluid, Material material) {
		super(fluid, material);
	}
	@Override
	    public EnumBlockRenderType func_149645_b(IBlockState state)
	    {
	        return EnumBlockRenderType.MODEL;
	    }
}
