// Stand-in for FML 1.12.2's IMessageHandler: handles a message where it arrives, with an optional reply.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage>
{
    REPLY onMessage(REQ message, MessageContext ctx);
}
