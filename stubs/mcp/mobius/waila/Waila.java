// Stand-in for the Waila mod: takes the "register" IMC message, keeps body providers by block class, and gives the body lines for a position.
package mcp.mobius.waila;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;
import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInterModComms;

public class Waila
{
    public static final ListMultimap<Class<?>, IWailaDataProvider> BODY_PROVIDERS = ArrayListMultimap.create();
    private static final IWailaRegistrar REGISTRAR = (provider, block) -> BODY_PROVIDERS.put(block, provider);

    /** "register" names a static method, "package.Class.method", that takes the registrar. */
    public static void handle(FMLInterModComms.IMCMessage message) throws ReflectiveOperationException
    {
        if (!message.key.equals("register")) return;
        int dot = message.value.lastIndexOf('.');
        Method method = Class.forName(message.value.substring(0, dot)).getMethod(message.value.substring(dot + 1), IWailaRegistrar.class);
        method.invoke(null, REGISTRAR);
    }

    /** The body lines for the block at the position, from every provider registered for a class the block is. */
    public static List<String> getBody(World world, BlockPos pos)
    {
        Block block = world.func_180495_p(pos).func_177230_c();
        IWailaDataAccessor accessor = new IWailaDataAccessor()
        {
            @Override
            public World getWorld() { return world; }

            @Override
            public BlockPos getPosition() { return pos; }

            @Override
            public Block getBlock() { return block; }
        };
        List<String> tip = new ArrayList<>();
        for (Map.Entry<Class<?>, IWailaDataProvider> entry : BODY_PROVIDERS.entries())
            if (entry.getKey().isInstance(block)) tip = entry.getValue().getWailaBody(new ItemStack(block), tip, accessor, new IWailaConfigHandler() { });
        return tip;
    }
}
