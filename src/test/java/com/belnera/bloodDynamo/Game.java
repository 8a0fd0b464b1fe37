/*
 * Shared setup for the test classes. load starts the mod once per JVM in a temporary directory on
 * the given side. Its callback registers a "lifeessence" fluid with a block, and the directory and
 * fluid are kept in static fields that the tests read. The other members work on that loaded game:
 * tick advances a world, block and item look up registry names, player adds a player holding a
 * stack, and place uses a block's item the way a player would. assertStarted and
 * assertEnglishNames check registrations, config defaults and names, and Receiver is a neighbour
 * tile that accepts energy. Call load first, since dir and blood stay null until it runs.
 */
package com.belnera.bloodDynamo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import com.belnera.bloodDynamo.blocks.BloodDynamoTile;
import com.belnera.bloodDynamo.blocks.MixedDynamoTile;
import com.belnera.bloodDynamo.blocks.PortalTile;
import com.belnera.bloodDynamo.blocks.RunicBucketTile;
import com.belnera.bloodDynamo.items.ModItems;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Loads the mod once per test JVM (each test class has its own), with another mod's "lifeessence" blood fluid. */
public final class Game
{
    /**
     * Stays null until the first load and serves as the loaded-once flag. The mod's config ends up
     * here as config/blood_dynamo.cfg, which assertStarted reads and EntitiesTest rewrites.
     */
    public static File dir;
    /**
     * Set by the load callback. Tests place its block as the blood the mod reacts to, and
     * ServerStartTest checks the mod bound to it.
     */
    public static Fluid blood;

    public static void load(Side side, String... present) throws Exception
    {
        // Later calls return at once, even with a different side or present list, so the first
        // caller's arguments hold for the whole JVM.
        if (dir != null) return;
        dir = Files.createTempDirectory("blood_dynamo").toFile();
        // The callback registers the fluid and then gives it a water-material fluid block, so
        // blood.getBlock() has a value for the tests. The present names pass to Loader.load
        // unchanged.
        Loader.load(Main.class, side, dir, () -> {
            blood = new Fluid("lifeessence", null, null, null, null);
            FluidRegistry.registerFluid(blood);
            blood.setBlock(new BlockFluidClassic(blood, Material.field_151586_h));
        }, present);
    }

    public static void tick(World world, int times)
    {
        // Calls world.tick once per count; zero or a negative count runs nothing.
        for (int i = 0; i < times; i++) world.tick();
    }

    /**
     * A name without a namespace takes Minecraft's default one, so "carrots" looks up
     * minecraft:carrots, and an unknown name gives whatever the registry returns for a missing
     * key.
     */
    public static Block block(String name) { return Block.field_149771_c.func_82594_a(new ResourceLocation(name)); }

    public static Item item(String name) { return Item.field_150901_e.func_82594_a(new ResourceLocation(name)); }

    /**
     * Creates a player in the world with held in the main hand (the empty stack is allowed) and
     * adds the player to the world.
     */
    public static EntityPlayer player(World world, ItemStack held)
    {
        EntityPlayer player = new EntityPlayer(world);
        player.func_184611_a(EnumHand.MAIN_HAND, held);
        world.func_72838_d(player);
        return player;
    }

    /** Places the block as a player does: used from its item on the top of the block below. */
    public static IBlockState place(World world, BlockPos pos, String block, float pitch, float yaw)
    {
        // The block below pos is overwritten with netherrack, so the item is used on its top face
        // and the new block lands at pos.
        world.func_175656_a(pos.func_177977_b(), block("netherrack").func_176223_P());
        EntityPlayer player = player(world, new ItemStack(block(block)));
        // The player's yaw and pitch are set here for blocks that take their facing from the
        // placer.
        player.func_70012_b(0, 0, 0, yaw, pitch);
        // The hit point (0.5, 1, 0.5) is the centre of the top face. The state read back at pos is
        // whatever the use produced, including no change.
        player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_180614_a(player, world, pos.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1, 0.5F);
        return world.func_180495_p(pos);
    }

    /** Job 1: everything the mod registers, on either side, and the config written with every default. */
    public static void assertStarted() throws Exception
    {
        // Each block listed here must be registered under the mod's namespace and have an item of
        // ItemBlock type.
        for (String b : "blood_dynamo mixed_dynamo portal runic_bucket bone_block rotten_flesh_block gunpowder_block string_block spider_eye_block arrow_block falling_cactus".split(" "))
        {
            assertNotNull(b, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("blood_dynamo", b)));
            assertTrue(b, ForgeRegistries.ITEMS.getValue(new ResourceLocation("blood_dynamo", b)) instanceof net.minecraft.item.ItemBlock);
        }
        // These blocks only need to exist; they need no item of their own.
        for (String b : "blood_lemon_tree blood_lemon_tree_top liquid_iron_block liquid_gold_block liquid_diamond_block liquid_emerald_block pure_blood_block".split(" "))
            assertNotNull(b, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("blood_dynamo", b)));
        for (String i : "ingredient living_stone blood_meal blood_lemon blood_lemon_sapling blood_lemon_juice".split(" "))
            assertNotNull(i, ForgeRegistries.ITEMS.getValue(new ResourceLocation("blood_dynamo", i)));
        assertEquals(BloodDynamoTile.class, GameRegistry.TILE_ENTITIES.get(new ResourceLocation("blood_dynamo:blood_dynamo")));
        assertEquals(MixedDynamoTile.class, GameRegistry.TILE_ENTITIES.get(new ResourceLocation("blood_dynamo:mixed_dynamo")));
        assertEquals(PortalTile.class, GameRegistry.TILE_ENTITIES.get(new ResourceLocation("blood_dynamo:portal")));
        assertEquals(RunicBucketTile.class, GameRegistry.TILE_ENTITIES.get(new ResourceLocation("blood_dynamo:runic_bucket")));
        assertNotNull(ForgeRegistries.RECIPES.getValue(new ResourceLocation("blood_dynamo:packed_recipe")));
        assertNotNull(ForgeRegistries.RECIPES.getValue(new ResourceLocation("blood_dynamo:arrow_block_unpack")));
        // Each fluid's default name must be the mod's, so the mod's own registration is the one in
        // use for that name.
        for (String f : "liquid_iron liquid_gold liquid_diamond liquid_emerald pure_blood".split(" "))
            assertEquals("blood_dynamo:" + f, FluidRegistry.getDefaultFluidName(FluidRegistry.getFluid(f)));
        // The config checks are plain substring matches on the file text, so they prove a key or
        // default is present, not where it sits.
        String cfg = new String(Files.readAllBytes(new File(dir, "config/blood_dynamo.cfg").toPath()));
        for (String key : new String[] {"S:BloodMealBlocks <", "minecraft:carrots", "S:BloodMealBlocks2 <", "minecraft:sapling;5", "B:EnableBloodLemonThings=true", "B:EnableBloodDynamoThings=true",
                "S:DisabledToolsList <", "minecraft:shears", "S:BloodConversionEntityList <", "minecraft:villager > minecraft:vindication_illager", "S:MixedDynamoSecondaryFluids <", "water:48"})
            assertTrue(key, cfg.contains(key));
    }

    /** Job 16: every block, item, ingredient variant, fluid and the tab read an English name from the lang file. */
    public static void assertEnglishNames()
    {
        // A mod item whose display name still contains a dot is taken as an untranslated key.
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
            if (item.getRegistryName().func_110624_b().equals("blood_dynamo"))
                assertFalse(item.getRegistryName().toString(), item.func_77653_i(new ItemStack(item)).contains("."));
        // The first mod item gives exactly four variants in the tab, and the third one's name is
        // "Runic Gear".
        NonNullList<ItemStack> variants = NonNullList.func_191196_a();
        ModItems.items[0].func_150895_a(ModItems.TAB, variants);
        assertEquals(4, variants.size());
        assertEquals("Runic Gear", variants.get(2).func_77973_b().func_77653_i(variants.get(2)));
        for (ItemStack variant : variants)
            assertFalse(variant.func_77973_b().func_77653_i(variant).contains("."));
        for (String f : "liquid_iron liquid_gold liquid_diamond liquid_emerald pure_blood".split(" "))
            assertFalse(f, FluidRegistry.getFluid(f).getLocalizedName(null).contains("."));
        assertEquals("Blood Lemon Tree", I18n.func_74838_a(block("blood_dynamo:blood_lemon_tree").func_149739_a() + ".name"));
        assertEquals("Blood Dynamo", I18n.func_74838_a("itemGroup." + ModItems.TAB.func_78013_b()));
        assertEquals(item("blood_dynamo:blood_dynamo"), ModItems.TAB.func_78016_d().func_77973_b());
    }

    /** A neighbour that takes all energy offered on every side. */
    public static class Receiver extends TileEntity implements IEnergyStorage
    {
        /**
         * Running total of energy taken by non-simulated offers; getEnergyStored reports it.
         */
        public int received;

        /**
         * The energy capability is given on every side, including a null facing.
         */
        @Override
        public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return capability == CapabilityEnergy.ENERGY; }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return capability == CapabilityEnergy.ENERGY ? (T) this : null; }

        /**
         * The whole offer is always accepted, so a sender's reported transfer equals what it
         * offered. Only a real transfer adds to received, and a simulated one adds nothing.
         */
        @Override
        public int receiveEnergy(int maxReceive, boolean simulate)
        {
            if (!simulate) received += maxReceive;
            return maxReceive;
        }

        @Override
        public int extractEnergy(int maxExtract, boolean simulate) { return 0; }

        @Override
        public int getEnergyStored() { return received; }

        @Override
        public int getMaxEnergyStored() { return Integer.MAX_VALUE; }

        @Override
        public boolean canExtract() { return false; }

        @Override
        public boolean canReceive() { return true; }
    }
}
