package com.belnera.bloodDynamo.blocks;

import net.minecraft.block.state.IBlockState;

/**
 * The upper half of the lemon tree: it stands on a LemonTreeBlock, ages and bears fruit like it, but
 * places nothing above itself.
 */
public class LemonTreeTopBlock extends LemonTreeBlock
{
	protected LemonTreeTopBlock()
	{
		this.setRegistryName("blood_lemon_tree_top");
	}

	@Override
	public boolean func_185514_i(IBlockState state)
	{
		return state.func_177230_c() == ModBlocks.LemonTree;
	}
}
