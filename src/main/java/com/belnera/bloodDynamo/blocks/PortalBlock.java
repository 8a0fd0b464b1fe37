/*
 * Defines a hard, non-solid portal block with no collision box, so entities walk into it. From any
 * dimension other than 1 or -1, an entity inside is sent to dimension 1. The block gives off light
 * level 10, spawns portal particles on the client, and pairs with an empty PortalTile.
 */
package com.belnera.bloodDynamo.blocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PortalBlock extends BlockTileEntity<PortalTile> {
	public PortalBlock(Material material, String name) {
		super(material, name);
		// Sets hardness 20, requires a pickaxe of level 3, and gives a blast resistance of
		// 1,000,000,000.
		func_149711_c(20);
		this.setHarvestLevel("pickaxe", 3);
		func_149752_b(1000000000);
	}

	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
		// Only entities that are not riding, not ridden and able to change dimension are moved,
		// and only when their box overlaps the block's box shifted to this position.
		if (!worldIn.field_72995_K && worldIn.field_73011_w.getDimension() != 1
				&& worldIn.field_73011_w.getDimension() != -1 && !entityIn.func_184218_aH() && !entityIn.func_184207_aI()
				&& entityIn.func_184222_aU()
				&& entityIn.func_174813_aQ().func_72326_a(state.func_185900_c(worldIn, pos).func_186670_a(pos))) {
			entityIn.func_184204_a(1);

		}
	}

	@Override
	public Class<PortalTile> getTileEntityClass() {
		return PortalTile.class;
	}

	@Override
	public PortalTile createTileEntity(World world, IBlockState state) {
		return new PortalTile();
	}

	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
		return BlockFaceShape.UNDEFINED;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_185481_k(IBlockState state) {
		return false;
	}

	@Override
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
		return 10;
	}

	@Nullable
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
		// The block has no collision box, so entities can enter it and trigger the collision
		// callback above.
		return field_185506_k;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
		worldIn.func_175625_s(pos);
		for (int i = 0; i < 10; i++) {
			double x = pos.func_177958_n() + rand.nextFloat();
			double y = pos.func_177956_o() + rand.nextFloat();
			double z = pos.func_177952_p() + rand.nextFloat();
			double xSp = (rand.nextFloat() - 0.5D) * 0.5D;
			double ySp = (rand.nextFloat() - 0.5D) * 0.5D;
			double zSp = (rand.nextFloat() - 0.5D) * 0.5D;
			// j is -1 or 1 and picks the side of the block the particle comes from.
			int j = rand.nextInt(2) * 2 - 1;

			// One axis is pinned a quarter block from the centre on side j and given an outward
			// speed of up to 2. With j = -1 on z, a particle starts at z + 0.25 and moves toward
			// lower z.
			if (rand.nextBoolean()) {
				z = pos.func_177952_p() + 0.5D + 0.25D * j;
				zSp = rand.nextFloat() * 2.0F * j;
			} else {
				x = pos.func_177958_n() + 0.5D + 0.25D * j;
				xSp = rand.nextFloat() * 2.0F * j;
			}
			worldIn.func_175688_a(EnumParticleTypes.PORTAL, x, y, z, xSp, ySp, zSp);
		}
	}

	@Override
	public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		return MapColor.field_151646_E;
	}
}
