// Stand-in for the Waila API's IWailaConfigHandler: the player's Waila options.
package mcp.mobius.waila.api;

public interface IWailaConfigHandler
{
}
