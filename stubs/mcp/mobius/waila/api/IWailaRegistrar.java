// Stand-in for the Waila API's IWailaRegistrar: where providers are registered for a block class.
package mcp.mobius.waila.api;

public interface IWailaRegistrar
{
    void registerBodyProvider(IWailaDataProvider provider, Class<?> block);
}
