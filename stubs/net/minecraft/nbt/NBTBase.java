// Stand-in for Minecraft 1.12.2's NBTBase: a value of a named binary tag.
package net.minecraft.nbt;

public abstract class NBTBase
{
}
