// Stand-in for Minecraft 1.12.2's BlockBush: a plant that breaks into its drops when it can't stay.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

public class BlockBush extends Block implements IPlantable
{
    public BlockBush()
    {
        super(Material.field_151585_k);
    }

    /**
     * Accepts no soil, whereas vanilla accepts grass, dirt and farmland.
     */
    protected boolean func_185514_i(IBlockState state) { return false; }

    public boolean func_180671_f(World world, BlockPos pos, IBlockState state) { return func_185514_i(world.func_180495_p(pos.func_177977_b())); }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
    {
        if (!func_180671_f(world, pos, state))
        {
            func_176226_b(world, pos, state, 0);
            world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        }
    }
}
