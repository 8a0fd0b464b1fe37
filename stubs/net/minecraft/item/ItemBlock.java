// Stand-in for Minecraft 1.12.2's ItemBlock: the item of a block; using it places the block against the clicked face.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
    protected final Block field_150939_a;

    public ItemBlock(Block block) { this.field_150939_a = block; }

    public Block func_179223_d() { return field_150939_a; }

    @Override
    public String func_77657_g(ItemStack stack) { return field_150939_a.func_149739_a(); }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack stack = player.func_184586_b(hand);
        // The clicked position is kept only when it is air; Minecraft keeps it whenever the block
        // there is replaceable.
        BlockPos target = world.func_175623_d(pos) ? pos : pos.func_177972_a(facing);
        if (stack.func_190926_b() || !world.func_175623_d(target) || !player.func_175151_a(target, facing, stack)) return EnumActionResult.FAIL;
        IBlockState state = field_150939_a.func_176203_a(stack.func_77960_j());
        world.func_180501_a(target, state, 11);
        field_150939_a.func_180633_a(world, target, state, player, stack);
        stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }
}
