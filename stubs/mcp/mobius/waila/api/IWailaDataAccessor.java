// Stand-in for the Waila API's IWailaDataAccessor: what the player is looking at.
package mcp.mobius.waila.api;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IWailaDataAccessor
{
    World getWorld();

    BlockPos getPosition();

    Block getBlock();
}
