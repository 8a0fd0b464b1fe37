// Stand-in for Forge 1.12.2's IItemHandler: an inventory another block may offer.
package net.minecraftforge.items;

public interface IItemHandler
{
}
