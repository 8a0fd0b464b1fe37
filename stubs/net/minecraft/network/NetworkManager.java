// Stand-in for Minecraft 1.12.2's NetworkManager: a connection; the stand-in has no network.
package net.minecraft.network;

public class NetworkManager
{
}
