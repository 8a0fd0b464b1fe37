/*
 * Loads the mod once on the client side with Waila present and checks behaviour the client
 * handles. The tests cover the proxy type, lang-file names, tooltips added through the event bus,
 * fluid buckets, models and sprites, Waila body lines, the dynamo sync message, and a tooltip that
 * changes while shift is held. tooltip posts an ItemTooltipEvent with an empty list and returns
 * whatever lines the subscribed handlers add. POS and the position east of it hold the dynamos
 * placed by the tests.
 */
package com.belnera.bloodDynamo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.belnera.bloodDynamo.blocks.BloodDynamoTile;
import com.belnera.bloodDynamo.blocks.MixedDynamoTile;
import com.belnera.bloodDynamo.fluids.ModFluids;
import com.belnera.bloodDynamo.packets.ModPacketHandler;
import com.belnera.bloodDynamo.utils.ClientProxy;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

import mcp.mobius.waila.Waila;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class ClientTest
{
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeClass
    public static void load() throws Exception
    {
        Game.load(Side.CLIENT, "waila");
    }

    private static List<String> tooltip(ItemStack stack)
    {
        List<String> lines = new ArrayList<>();
        // The event carries only the stack and the list; the other two arguments are null.
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, null, lines, null));
        return lines;
    }

    @Test
    public void startsOnTheClient() throws Exception
    {
        assertEquals(ClientProxy.class, Main.proxy.getClass());
        Game.assertStarted();
    }

    @Test
    public void namesComeFromTheLangFileOnTheClient()
    {
        Game.assertEnglishNames();
    }

    @Test
    public void disabledToolsAreSouvenirs()
    {
        // The default config disables 16 tools. Each one has a maximum stack size of 1 and shows
        // exactly the two souvenir lines, while an ordinary item such as bone gets no lines at
        // all.
        assertEquals(16, Configs.disabledTools.size());
        for (Item tool : Configs.disabledTools)
        {
            assertEquals(1, tool.func_77612_l());
            assertEquals(Arrays.asList("A souvenir of the old world...", "Useless as a tool in this form"), tooltip(new ItemStack(tool)));
        }
        assertTrue(tooltip(new ItemStack(Game.item("bone"))).isEmpty());
    }

    @Test
    public void packedStacksShowTheirCount()
    {
        // A "blood_packed" compound holding a count of 12 makes the first tooltip line end with
        // "Packed Items: 12".
        ItemStack stack = new ItemStack(Game.item("bone"));
        NBTTagCompound tag = new NBTTagCompound(), packed = new NBTTagCompound();
        packed.func_74768_a("count", 12);
        tag.func_74782_a("blood_packed", packed);
        stack.func_77982_d(tag);
        assertTrue(tooltip(stack).get(0).endsWith("Packed Items: 12"));
    }

    @Test
    public void fluidsHaveBucketsAndPointAtTheFluidModel()
    {
        // Each of the five fluids needs three things: a bucket, its block's default state mapped
        // to the "fluid" variant of the block's own model, and registered still and flowing
        // sprites. A total of 10 sprites means the five fluids supply exactly two each and no
        // other block texture is registered.
        assertEquals(5, ModFluids.fluids.size());
        for (net.minecraftforge.fluids.Fluid fluid : ModFluids.fluids)
        {
            assertTrue(FluidRegistry.getBucketFluids().contains(fluid));
            assertEquals(new ModelResourceLocation(fluid.getBlock().getRegistryName(), "fluid").toString(), ModelLoader.STATE_MODELS.get(fluid.getBlock().func_176223_P()).toString());
            assertTrue(Loader.BLOCK_TEXTURES.registeredSprites.containsAll(Arrays.asList(fluid.getStill(), fluid.getFlowing())));
        }
        assertEquals(10, Loader.BLOCK_TEXTURES.registeredSprites.size());
    }

    @Test
    public void wailaShowsTheDynamosContents()
    {
        // There is one body provider, which agrees with the once-only guard in
        // WailaCompatibility.register.
        assertEquals("registered once", 1, Waila.BODY_PROVIDERS.size());
        World world = new World(true, 0);
        Game.place(world, POS, "blood_dynamo:blood_dynamo", 0, 0);
        BloodDynamoTile tile = (BloodDynamoTile) world.func_175625_s(POS);
        // The tank holds 500 of 10000 mB and the store 320 of 5000 RF, which gives two body lines,
        // each with its own formatting prefix.
        tile.tank.fillInternal(new FluidStack(Game.blood, 500), true);
        tile.energy.setEnergy(320);
        assertEquals(Arrays.asList("\u00a74Blood: 500/10000 mB", "\u00a7eRF: 320/5000 RF"), Waila.getBody(world, POS));

        // The mixed dynamo east of POS gives three lines, and the second ends with the 40 mB of
        // water. The position below POS holds no provider block, so its body is empty.
        Game.place(world, POS.func_177974_f(), "blood_dynamo:mixed_dynamo", 0, 0);
        MixedDynamoTile mixed = (MixedDynamoTile) world.func_175625_s(POS.func_177974_f());
        mixed.tank.fill(new FluidStack(FluidRegistry.WATER, 40), true);
        List<String> body = Waila.getBody(world, POS.func_177974_f());
        assertEquals(3, body.size());
        assertTrue(body.get(1).endsWith("40/10000 mB"));
        assertTrue(Waila.getBody(world, POS.func_177977_b()).isEmpty());
    }

    @Test
    public void syncMessageSetsTheClientDynamoOnceTheClientWorldIsKnown()
    {
        World server = new WorldServer(0), client = new World(true, 0);
        Game.place(server, POS, "blood_dynamo:blood_dynamo", 0, 0);
        Game.place(client, POS, "blood_dynamo:blood_dynamo", 0, 0);
        BloodDynamoTile serverTile = (BloodDynamoTile) server.func_175625_s(POS), clientTile = (BloodDynamoTile) client.func_175625_s(POS);
        serverTile.tank.fillInternal(new FluidStack(Game.blood, 300), true);
        serverTile.energy.setEnergy(64);
        // While no client world is known, a delivered message changes nothing, even after a client
        // tick.
        ModPacketHandler.CWorld = null;
        Main.network.deliver(new ModPacketHandler.BloodDynamoMessage(serverTile), Side.CLIENT);
        Minecraft.func_71410_x().func_71407_l();
        assertEquals(0, clientTile.tank.getAmount());
        Minecraft.func_71410_x().field_71441_e = client;
        Minecraft.func_71410_x().func_71407_l();
        // Once the client world is set and ticked, the message is still not applied during
        // deliver. It is applied on the next client tick, which brings the tile to 300 mB and 64
        // RF.
        Main.network.deliver(new ModPacketHandler.BloodDynamoMessage(serverTile), Side.CLIENT);
        assertEquals("handled on the client thread", 0, clientTile.tank.getAmount());
        Minecraft.func_71410_x().func_71407_l();
        assertEquals(300, clientTile.tank.getAmount());
        assertEquals(64, clientTile.energy.getEnergyStored());
    }

    @Test
    public void mixedDynamoTooltipListsTheFluidsWhileShiftIsDown() throws Exception
    {
        // The test is skipped off x86 because LWJGL 2 has no natives there. A small 64 by 64
        // display is created so keyboard state can be read, and the finally block destroys it even
        // if an assertion fails.
        Assume.assumeTrue("LWJGL 2 has natives for x86 only", System.getProperty("os.arch").matches("amd64|x86_64|x86|i386"));
        List<String> tooltip = new ArrayList<>();
        Display.setDisplayMode(new DisplayMode(64, 64));
        Display.create();
        try
        {
            Game.block("blood_dynamo:mixed_dynamo").func_190948_a(null, null, tooltip, null);
            assertEquals(Arrays.asList("Consume Blood + another fluid to produce RF", "(Shift for infos)"), tooltip);
            // The mouse is moved onto the window before shift is pressed. The loop then polls up
            // to 100 times at 20 ms, about 2 seconds, until LWJGL reports left shift down.
            Robot robot = new Robot();
            robot.mouseMove(Display.getX() + 10, Display.getY() + 10);
            robot.keyPress(KeyEvent.VK_SHIFT);
            for (int i = 0; i < 100 && !Keyboard.isKeyDown(Keyboard.KEY_LSHIFT); i++)
            {
                Thread.sleep(20);
                Display.processMessages();
            }
            robot.keyRelease(KeyEvent.VK_SHIFT);
            tooltip.clear();
            Game.block("blood_dynamo:mixed_dynamo").func_190948_a(null, null, tooltip, null);
            // With shift held, the tooltip grows from two lines to three, and the last line ends
            // with the 48 RF per tick rate given for water.
            assertEquals(3, tooltip.size());
            assertTrue(tooltip.get(2).endsWith("=>48RF/t"));
        }
        finally
        {
            Display.destroy();
        }
    }
}
