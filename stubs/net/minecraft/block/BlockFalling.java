// Stand-in for Minecraft 1.12.2's BlockFalling: a block that becomes a falling block entity when air is below it.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockFalling extends Block
{
    public BlockFalling(Material material) { super(material); }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
    {
        if (!world.field_72995_K && world.func_175623_d(pos.func_177977_b()))
        {
            world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
            world.func_72838_d(new EntityFallingBlock(world, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, state));
        }
    }
}
