// Stand-in for FML 1.12.2's SimpleNetworkWrapper: a channel of messages by discriminator, each with a handler on one side.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper
{
    private final String channelName;
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();
    private final Map<String, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<String, IMessageHandler<IMessage, ?>> handlers = new HashMap<>();

    public SimpleNetworkWrapper(String channelName) { this.channelName = channelName; }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side)
    {
        try
        {
            discriminators.put(type, discriminator);
            types.put(side + "/" + discriminator, type);
            handlers.put(side + "/" + discriminator, (IMessageHandler<IMessage, ?>) handler.getConstructor().newInstance());
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalArgumentException("Cannot build handler " + handler, e);
        }
    }

    /** Host part: sends the message over the channel to the given side, as bytes, and runs that side's handler on what arrives. */
    public IMessage deliver(IMessage message, Side side)
    {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);
        String key = side + "/" + buf.readByte();
        try
        {
            IMessage received = types.get(key).getConstructor().newInstance();
            received.fromBytes(buf);
            return handlers.get(key).onMessage(received, new MessageContext(side));
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("Cannot build message " + types.get(key), e);
        }
    }
}
