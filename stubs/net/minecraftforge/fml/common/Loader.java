// Stand-in for FML 1.12.2's Loader, with the host part: loads one @Mod class on a side as FML does, and the start (main).
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import mcp.mobius.waila.Waila;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Bootstrap;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLInterModComms;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Unlike FML's Loader, which finds and loads every mod, this keeps static state for a single mod:
 * its id, the side, and the ids reported as loaded.
 */
public class Loader
{
    private static final Set<String> loadedMods = new HashSet<>();
    private static Side side;
    private static String activeModId = "minecraft";
    /** The texture map handed out on the client, with what the mod stitched into it. */
    public static final TextureMap BLOCK_TEXTURES = new TextureMap();

    public static boolean isModLoaded(String modid) { return loadedMods.contains(modid); }

    public static Side side() { return side; }

    public static String activeModId() { return activeModId; }

    /**
     * Loads the mod on a side with gameDir as the game folder. otherMods runs before postInit, as another mod's content
     * would; present names the other mods loaded beside it. Returns the mod's instance.
     */
    public static Object load(Class<?> modClass, Side onSide, File gameDir, Runnable otherMods, String... present) throws Exception
    {
        Bootstrap.func_151354_b();
        Mod mod = modClass.getAnnotation(Mod.class);
        side = onSide;
        activeModId = mod.modid();
        loadedMods.add(mod.modid());
        loadedMods.addAll(Arrays.asList(present));
        I18n.inject(modClass.getClassLoader().getResourceAsStream("assets/" + mod.modid() + "/lang/en_us.lang"));
        for (Class<?> type : classesBeside(modClass))
        {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Subscribers are found by scanning the mod class's own package rather than FML's
            // annotation data, so a subscriber outside it is never registered.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) MinecraftForge.EVENT_BUS.register(type);
        }
        Object instance = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields())
        {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, instance);
            if (proxy != null) field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
        }
        fire(instance, new FMLPreInitializationEvent(new File(gameDir, "config/" + mod.modid() + ".cfg")));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(IRecipe.class, ForgeRegistries.RECIPES));
        if (side == Side.CLIENT)
        {
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
            MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(BLOCK_TEXTURES));
        }
        fire(instance, new FMLInitializationEvent());
        for (FMLInterModComms.IMCMessage message : FMLInterModComms.QUEUE)
            if (message.target.equals("waila") && isModLoaded("waila")) Waila.handle(message);
        FMLInterModComms.QUEUE.clear();
        // Fluids registered by otherMods get minecraft as their owner, so main does not count them
        // as this mod's.
        activeModId = "minecraft";
        if (otherMods != null) otherMods.run();
        activeModId = mod.modid();
        fire(instance, new FMLPostInitializationEvent());
        return instance;
    }

    private static void fire(Object instance, Object event) throws Exception
    {
        for (Method method : instance.getClass().getDeclaredMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(instance, event);
    }

    /** The classes in the mod class's package and below, from its folder or jar, loaded without initialising them. */
    private static List<Class<?>> classesBeside(Class<?> modClass) throws Exception
    {
        String pkg = modClass.getPackage().getName().replace('.', '/');
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<String> names;
        if (Files.isDirectory(root))
            try (Stream<Path> files = Files.walk(root.resolve(pkg)))
            {
                names = files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/')).collect(Collectors.toList());
            }
        else
            try (JarFile jar = new JarFile(root.toFile()))
            {
                names = jar.stream().map(JarEntry::getName).filter(n -> n.startsWith(pkg)).collect(Collectors.toList());
            }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names)
            if (name.endsWith(".class")) classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader()));
        return classes;
    }

    /** The start: loads the mod (client by default, or "server") with run/ as the game folder and prints what it registered. */
    public static void main(String[] args) throws Exception
    {
        // For example, the arguments server and com.x.Main load com.x.Main on the server side; no
        // arguments load the default class on the client.
        Side onSide = args.length > 0 && args[0].equalsIgnoreCase("server") ? Side.SERVER : Side.CLIENT;
        Class<?> modClass = Class.forName(args.length > 1 ? args[1] : "com.belnera.bloodDynamo.Main");
        File gameDir = new File("run");
        load(modClass, onSide, gameDir, null);
        String modid = modClass.getAnnotation(Mod.class).modid();
        System.out.println("Loaded " + modid + " on the " + onSide + " side");
        for (Field field : modClass.getDeclaredFields())
            if (field.isAnnotationPresent(SidedProxy.class)) System.out.println("proxy: " + field.get(null).getClass().getName());
        print("blocks", Block.field_149771_c.func_148742_b(), modid);
        print("items", Item.field_150901_e.func_148742_b(), modid);
        print("tile entities", GameRegistry.TILE_ENTITIES.keySet(), modid);
        print("recipes", ForgeRegistries.RECIPES.getValuesCollection().stream().map(IRecipe::getRegistryName).collect(Collectors.toList()), modid);
        System.out.println("fluids: " + FluidRegistry.getRegisteredFluids().values().stream().map(FluidRegistry::getDefaultFluidName).filter(n -> n.startsWith(modid + ":")).collect(Collectors.toList()));
        System.out.println("config: " + new File(gameDir, "config/" + modid + ".cfg").getAbsolutePath());
    }

    private static void print(String what, Iterable<ResourceLocation> names, String modid)
    {
        List<String> mine = new ArrayList<>();
        for (ResourceLocation name : names)
            if (name.func_110624_b().equals(modid)) mine.add(name.toString());
        System.out.println(what + " (" + mine.size() + "): " + mine);
    }
}
