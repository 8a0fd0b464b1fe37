// Stand-in for Minecraft 1.12.2's ICommandSender: whoever runs a command.
package net.minecraft.command;

public interface ICommandSender
{
}
