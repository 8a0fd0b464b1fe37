// Stand-in for FML 1.12.2's FMLServerStartingEvent: a mod lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLServerStartingEvent
{
}
