/*
 * Tests three kinds of block in a server-side game that is loaded once for the whole class. The
 * runic bucket trades water buckets, fills slowly when ticked and exposes its tank. The portal
 * moves touching entities, gives light and emits particles. The storage blocks have pack and
 * unpack recipes. Each test builds its own world and places blocks through Game at POS. click
 * reads whatever state is at POS, so it works for any block placed there.
 */
package com.belnera.bloodDynamo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnera.bloodDynamo.blocks.RunicBucketTile;
import com.belnera.bloodDynamo.blocks.StorageBlock;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class BlocksTest
{
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeClass
    public static void load() throws Exception
    {
        Game.load(Side.SERVER);
    }

    /**
     * Passes the main hand, the up face and a hit point at the centre of the block's top, 0.5, 1,
     * 0.5.
     */
    private static boolean click(World world, EntityPlayer player)
    {
        IBlockState state = world.func_180495_p(POS);
        return state.func_177230_c().func_180639_a(world, POS, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1, 0.5F);
    }

    @Test
    public void runicBucketTakesAndGivesBucketsAndCollectsRain()
    {
        World world = new WorldServer(0);
        Game.place(world, POS, "blood_dynamo:runic_bucket", 0, 0);
        RunicBucketTile tile = (RunicBucketTile) world.func_175625_s(POS);
        EntityPlayer player = Game.player(world, new ItemStack(Items.field_151131_as));
        // A full water bucket moves 1000 mB into the tank and leaves an empty bucket in the hand.
        assertTrue(click(world, player));
        assertEquals(1000, tile.tank.getFluidAmount());
        assertEquals(Items.field_151133_ar, player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b());
        // With three empty buckets in hand, one click fills only one of them. The hand drops to 2,
        // the filled bucket goes to slot 1 of the main inventory, and the tank goes from 1000 to
        // 0.
        player.func_184586_b(EnumHand.MAIN_HAND).func_190920_e(3);
        assertTrue(click(world, player));
        assertEquals("one of three buckets filled", 2, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
        assertEquals(Items.field_151131_as, player.field_71071_by.field_70462_a.get(1).func_77973_b());
        assertEquals(0, tile.tank.getFluidAmount());

        // After 1 is set on the world, each tick adds 1 mB, so the tank goes from 0 to 1.
        world.func_72894_k(1);
        world.tick();
        assertEquals(1, tile.tank.getFluidAmount());
        // An empty hand still gets true from the click, but it neither takes nor adds fluid, and
        // the hand stays empty.
        EntityPlayer emptyHanded = Game.player(world, ItemStack.field_190927_a);
        assertTrue(click(world, emptyHanded));
        assertEquals(1, tile.tank.getFluidAmount());
        assertTrue(emptyHanded.func_184586_b(EnumHand.MAIN_HAND).func_190926_b());
        world.tick();
        assertEquals(2, tile.tank.getFluidAmount());
        // Starting from 999, two ticks end at 1000 rather than 1001, so the tank stops at its 1000
        // mB capacity.
        tile.tank.getFluid().amount = 999;
        world.tick();
        world.tick();
        assertEquals(1000, tile.tank.getFluidAmount());
        // The same tank object is returned for all six faces and for a null side.
        for (EnumFacing side : EnumFacing.values())
            assertEquals(tile.tank, tile.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, side));
        assertEquals(tile.tank, tile.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null));
        // A fresh tile that reads the written tag gets back the full 1000 mB.
        RunicBucketTile copy = new RunicBucketTile();
        copy.func_145839_a(tile.func_189515_b(new NBTTagCompound()));
        assertEquals(1000, copy.tank.getFluidAmount());
    }

    @Test
    public void portalSendsTouchingEntitiesToTheEnd()
    {
        World world = new WorldServer(0);
        Game.place(world, POS, "blood_dynamo:portal", 0, 0);
        IBlockState portal = world.func_180495_p(POS);
        Block block = portal.func_177230_c();
        Entity squid = new EntitySquid(world);
        squid.func_70107_b(0.5, 64, 0.5);
        // A lone squid touching the portal in dimension 0 is moved to dimension 1. The portal's
        // light value is 10.
        block.func_180634_a(world, POS, portal, squid);
        assertEquals(1, squid.field_71093_bK);
        assertEquals(10, block.getLightValue(portal, world, POS));

        // Once one squid rides the other, neither is moved, whether the rider or the mount touches
        // the portal.
        Entity rider = new EntitySquid(world), mount = new EntitySquid(world);
        rider.func_70107_b(0.5, 64, 0.5);
        mount.func_70107_b(0.5, 64, 0.5);
        rider.func_184220_m(mount);
        block.func_180634_a(world, POS, portal, rider);
        block.func_180634_a(world, POS, portal, mount);
        assertEquals(0, rider.field_71093_bK);
        assertEquals(0, mount.field_71093_bK);

        // In dimensions 1 and -1, a touching entity keeps the dimension it is in.
        for (int dimension : new int[] {1, -1})
        {
            World other = new WorldServer(dimension);
            Entity inOther = new EntitySquid(other);
            inOther.func_70107_b(0.5, 64, 0.5);
            block.func_180634_a(other, POS, portal, inOther);
            assertEquals(dimension, inOther.field_71093_bK);
        }

        World client = new World(true, 0);
        // In a client world with Random seeded at 1, one display call records 10 particles.
        block.func_180655_c(portal, client, POS, new java.util.Random(1));
        assertEquals(10, client.particles);
    }

    @Test
    public void storageBlocksPackNineItemsAndUnpackToNine()
    {
        // Each name is a vanilla item with a block called name + "_block". Its recipes are looked
        // up as name_block_pack and name_block_unpack.
        String[] items = {"bone", "rotten_flesh", "gunpowder", "string", "spider_eye", "arrow"};
        for (String item : items)
        {
            StorageBlock block = (StorageBlock) Game.block("blood_dynamo:" + item + "_block");
            assertEquals(Game.item(item), block.getItem());
            InventoryCrafting grid = new InventoryCrafting(3, 3);
            // All nine slots filled with the item make one block. Emptying only the centre slot,
            // index 4, makes the recipe fail, so every slot must be filled.
            for (int i = 0; i < 9; i++) grid.func_70299_a(i, new ItemStack(block.getItem()));
            IRecipe pack = ForgeRegistries.RECIPES.getValue(new ResourceLocation("blood_dynamo", item + "_block_pack"));
            assertTrue(pack.func_77569_a(grid, null));
            assertEquals(block, ((net.minecraft.item.ItemBlock) pack.func_77572_b(grid).func_77973_b()).func_179223_d());
            assertEquals(1, pack.func_77572_b(grid).func_190916_E());
            grid.func_70299_a(4, ItemStack.field_190927_a);
            assertTrue(!pack.func_77569_a(grid, null));

            // One block in the centre slot unpacks to nine of the item.
            InventoryCrafting one = new InventoryCrafting(3, 3);
            one.func_70299_a(4, new ItemStack(block));
            IRecipe unpack = ForgeRegistries.RECIPES.getValue(new ResourceLocation("blood_dynamo", item + "_block_unpack"));
            assertTrue(unpack.func_77569_a(one, null));
            assertEquals(9, unpack.func_77572_b(one).func_190916_E());
            assertEquals(block.getItem(), unpack.func_77572_b(one).func_77973_b());
        }
    }
}
