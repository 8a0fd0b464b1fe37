package com.belnera.bloodDynamo.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A BaseBlock with a tile entity of type T; ModBlocks registers getTileEntityClass under the block's
 * registry name.
 */
public abstract class BlockTileEntity<T extends TileEntity> extends BaseBlock
{
	public BlockTileEntity(Material material, String name)
	{
		super(material, name);
	}

	public abstract Class<T> getTileEntityClass();

	@Override
	public abstract T createTileEntity(World world, IBlockState state);

	@Override
	public boolean hasTileEntity(IBlockState state)
	{
		return true;
	}
}
