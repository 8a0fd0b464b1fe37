// Stand-in for Forge 1.12.2's IPlantable: something that is planted on a soil block.
package net.minecraftforge.common;

public interface IPlantable
{
}
