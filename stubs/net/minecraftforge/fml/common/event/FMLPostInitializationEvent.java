// Stand-in for FML 1.12.2's FMLPostInitializationEvent: a mod lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent
{
}
