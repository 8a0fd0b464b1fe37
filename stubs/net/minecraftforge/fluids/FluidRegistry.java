// Stand-in for Forge 1.12.2's FluidRegistry: fluids by name, the mod that registered each, and the fluids that have a bucket.
package net.minecraftforge.fluids;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public class FluidRegistry
{
    private static final Map<String, Fluid> fluids = new LinkedHashMap<>();
    private static final Map<String, String> owners = new LinkedHashMap<>();
    private static final Set<String> bucketFluids = new LinkedHashSet<>();

    public static final Fluid WATER = vanilla(new Fluid("water", new ResourceLocation("blocks/water_still"), new ResourceLocation("blocks/water_flow"), null, null));
    public static final Fluid LAVA = vanilla(new Fluid("lava", new ResourceLocation("blocks/lava_still"), new ResourceLocation("blocks/lava_flow"), null, null));

    private static Fluid vanilla(Fluid fluid)
    {
        fluids.put(fluid.getName(), fluid);
        owners.put(fluid.getName(), "minecraft");
        return fluid;
    }

    /** The stand-in has no bucket item: the fluids with a bucket are only listed. */
    public static void enableUniversalBucket() { }

    /** The fluid is owned by the mod being loaded; a taken name is refused. */
    public static boolean registerFluid(Fluid fluid)
    {
        if (fluids.containsKey(fluid.getName())) return false;
        fluids.put(fluid.getName(), fluid);
        owners.put(fluid.getName(), Loader.activeModId());
        return true;
    }

    public static boolean isFluidRegistered(Fluid fluid) { return fluid != null && fluids.containsKey(fluid.getName()); }

    public static Fluid getFluid(String name) { return fluids.get(name); }

    public static Map<String, Fluid> getRegisteredFluids() { return fluids; }

    public static String getDefaultFluidName(Fluid fluid) { return owners.get(fluid.getName()) + ":" + fluid.getName(); }

    public static boolean addBucketForFluid(Fluid fluid)
    {
        if (fluid == null) return false;
        if (!isFluidRegistered(fluid)) registerFluid(fluid);
        return bucketFluids.add(fluid.getName());
    }

    public static Set<Fluid> getBucketFluids() { return bucketFluids.stream().map(fluids::get).collect(Collectors.toSet()); }
}
