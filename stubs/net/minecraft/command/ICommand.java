// Stand-in for Minecraft 1.12.2's ICommand: a command known by its name.
package net.minecraft.command;

public interface ICommand
{
    String func_71517_b();
}
