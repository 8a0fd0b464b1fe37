// Stand-in for Minecraft 1.12.2's EntityFallingBlock: a block state in flight; the stand-in does not move it.
package net.minecraft.entity.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFallingBlock extends Entity
{
    private IBlockState fallTile;

    public EntityFallingBlock(World world)
    {
        super(world);
        field_70130_N = field_70131_O = 0.98F;
    }

    public EntityFallingBlock(World world, double x, double y, double z, IBlockState state)
    {
        this(world);
        func_70107_b(x, y, z);
        fallTile = state;
    }

    public IBlockState func_175131_l() { return fallTile; }
}
