// Stand-in for FML 1.12.2's FMLServerStoppingEvent: a mod lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLServerStoppingEvent
{
}
