// Stand-in for Forge 1.12.2's CommandEvent: a command about to run, and who runs it.
package net.minecraftforge.event;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraftforge.fml.common.eventhandler.Event;

public class CommandEvent extends Event
{
    private final ICommand command;
    private final ICommandSender sender;

    public CommandEvent(ICommand command, ICommandSender sender, String[] parameters)
    {
        this.command = command;
        this.sender = sender;
    }

    public ICommand getCommand() { return command; }

    public ICommandSender getSender() { return sender; }
}
