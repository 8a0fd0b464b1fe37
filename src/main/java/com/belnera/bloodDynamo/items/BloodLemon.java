package com.belnera.bloodDynamo.items;

import com.belnera.bloodDynamo.blocks.ModBlocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The lemon the tree bears, with the sapling that plants the tree and the juice.
 */
public class BloodLemon extends BaseItem
{
	public BloodLemon()
	{
		super("blood_lemon");
	}

	public static class BloodLemonJuice extends BaseItem
	{
		public BloodLemonJuice()
		{
			super("blood_lemon_juice");
		}
	}

	public static class BloodLemonSapling extends BaseItem
	{
		public BloodLemonSapling()
		{
			super("blood_lemon_sapling");
		}

		/**
		 * Plants the tree on the top face of a soil it grows on, with air above.
		 */
		@Override
		public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
		{
			ItemStack stack = player.func_184586_b(hand);
			IBlockState soil = worldIn.func_180495_p(pos);
			if (facing == EnumFacing.UP && player.func_175151_a(pos.func_177972_a(facing), facing, stack)
					&& soil.func_177230_c().canSustainPlant(soil, worldIn, pos, EnumFacing.UP, ModBlocks.LemonTree) && worldIn.func_175623_d(pos.func_177984_a()))
			{
				worldIn.func_175656_a(pos.func_177984_a(), ModBlocks.LemonTree.func_176223_P());
				stack.func_190918_g(1);
				return EnumActionResult.SUCCESS;
			}
			return EnumActionResult.FAIL;
		}
	}
}
