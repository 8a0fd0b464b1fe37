/*
 * Makes a block whose tile entity holds a fluid tank, and lets a player move fluid between a held
 * container and that tank by right-clicking. On the server, the click finds the RunicBucketTile at
 * the position. If the held item contains fluid, it is poured into the tank; otherwise the item is
 * filled from the tank. The held stack then shrinks by one, and the resulting container goes into
 * the player's inventory or is dropped at the player's position. The block is drawn narrower than
 * a full cube and reports itself as neither opaque nor full.
 */
package com.belnera.bloodDynamo.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidActionResult;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;

public class RunicBucketBlock extends BlockTileEntity<RunicBucketTile> {

	/**
	 * Each horizontal side is inset by 0.1, so the box is 0.8 wide and deep and a full block tall.
	 */
	protected static final AxisAlignedBB BUCKET_AABB = new AxisAlignedBB(0.1D,
			0D, 0.1D, 0.9D, 1D, 0.9D);

	public RunicBucketBlock() {
		super(Material.field_151576_e, "runic_bucket");
		// Mining needs a pickaxe of level 1 or higher; hardness 4 and resistance 1000 are set just
		// below.
		this.setHarvestLevel("pickaxe", 1);
		this.func_149711_c(4);
		this.func_149752_b(1000);
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos,
			IBlockState state, EntityPlayer playerIn, EnumHand hand,
			EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack held = playerIn.func_184586_b(hand);
		// An empty hand still returns true, so the click counts as handled even though nothing
		// changes.
		if (held == null || held.func_190926_b()) {
			return true;
		} else {
			// Only the server touches the tank; the client also returns true and waits for the
			// tile's update packet.
			if (!worldIn.field_72995_K) {
				TileEntity tile = worldIn.func_175625_s(pos);
				if (tile != null && tile instanceof RunicBucketTile) {
					RunicBucketTile te = (RunicBucketTile) tile;
					// Any contained fluid, whatever its type or amount, makes this an emptying
					// action; otherwise it is a filling action.
					FluidStack fluid = FluidUtil.getFluidContained(held);
					if (fluid != null) {
						// Held item contains fluid: pour it into the tank
						FluidActionResult res = FluidUtil.tryEmptyContainer(
								held, te.getFluid(), te.getFluid()
										.getCapacity(), playerIn, true);
						// The result stack is the changed container and is handled apart from the
						// held stack. For example, one water bucket in hand shrinks to nothing and
						// an empty bucket is given back.
						if (res.isSuccess()) {
							held.func_190918_g(1);
							// When the inventory cannot take the result, it is spawned as an item
							// entity at the player's coordinates.
							if (!playerIn.func_191521_c(res
									.getResult())) {
								worldIn.func_72838_d(new EntityItem(worldIn,
										playerIn.field_70165_t, playerIn.field_70163_u,
										playerIn.field_70161_v, res
												.getResult()));
							}
						}
					} else {
						// Held item is empty: try to fill it from the tank
						FluidActionResult res = FluidUtil
								.tryFillContainer(held, te.getFluid(),
										te.getFluid().getCapacity(),
										playerIn, true);
						// Same hand-back as when pouring: shrink the held stack by one, then give
						// or drop the filled container.
						if (res.isSuccess()) {
							held.func_190918_g(1);
							if (!playerIn.func_191521_c(res
									.getResult())) {
								worldIn.func_72838_d(new EntityItem(worldIn,
										playerIn.field_70165_t, playerIn.field_70163_u,
										playerIn.field_70161_v, res
												.getResult()));
							}
						}
					}
				}
			}
			return true;
		}
	}

	@Override
	public Class<RunicBucketTile> getTileEntityClass() {
		return RunicBucketTile.class;
	}

	/**
	 * Returning false here and below keeps the faces of neighbouring blocks from being treated as
	 * hidden by a full cube.
	 */
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	public boolean func_149686_d(IBlockState state) {
		return false;
	}

    public boolean func_185481_k(IBlockState state)
    {
        return true;
    }

    /**
     * The same inset box is used for every state and position.
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return BUCKET_AABB;
    }

	@Override
	public RunicBucketTile createTileEntity(World world, IBlockState state) {
		return new RunicBucketTile();
	}
}
