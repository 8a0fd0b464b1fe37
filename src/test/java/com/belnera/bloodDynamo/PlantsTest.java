/*
 * Tests the mod's plants on a server side loaded through Game.load. It covers blood meal changing
 * listed crops and saplings, the blood lemon tree's growth, fruit, harvest and drops, bonemeal on
 * the tree, and the tree breaking when netherrack is missing below it. Items are used on POS
 * through use, and random updates run with LUCKY so that every growth roll passes. One test
 * removes entries from Configs.BloodMealList2 in place and calls Configs.syncLast at its end.
 */
package com.belnera.bloodDynamo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import com.belnera.bloodDynamo.blocks.LemonTreeBlock;
import com.belnera.bloodDynamo.blocks.ModBlocks;
import com.belnera.bloodDynamo.items.ModItems;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

public class PlantsTest
{
    /**
     * The block items are used on; a tree grows one block above it.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /** Every growth roll succeeds. */
    private static final Random LUCKY = new Random()
    {
        // Returns 0 for any bound, so a roll like nextInt(n) == 0 always passes. The other Random
        // methods keep their normal behaviour.
        @Override
        public int nextInt(int bound) { return 0; }
    };

    @BeforeClass
    public static void load() throws Exception
    {
        Game.load(Side.SERVER);
    }

    /**
     * Uses the main-hand item on the top face of the block at POS, hitting the centre of that
     * face.
     */
    private static EnumActionResult use(EntityPlayer player, World world)
    {
        return player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_180614_a(player, world, POS, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1, 0.5F);
    }

    /**
     * Carrots turn into a block on BloodMealList, and a sapling of damage 3 stays a sapling; each
     * success costs one meal, 3 then 2 then 1. A block on neither list fails and costs nothing. A
     * player whose edit check returns false fails on wheat and leaves it unchanged.
     */
    @Test
    public void bloodMealTransmutesListedCropsAndSaplings()
    {
        World world = new WorldServer(0);
        world.func_175656_a(POS, Game.block("carrots").func_176223_P());
        EntityPlayer player = Game.player(world, new ItemStack(Game.item("blood_dynamo:blood_meal"), 3));
        assertEquals(EnumActionResult.SUCCESS, use(player, world));
        assertTrue(Configs.BloodMealList.contains(world.func_180495_p(POS).func_177230_c()));
        assertEquals(2, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
        assertTrue(player.func_184811_cZ().func_185141_a(Game.item("blood_dynamo:blood_meal")));

        Block sapling = Game.block("sapling");
        world.func_175656_a(POS, sapling.func_176203_a(3));
        assertEquals(EnumActionResult.SUCCESS, use(player, world));
        assertEquals(sapling, world.func_180495_p(POS).func_177230_c());
        assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());

        world.func_175656_a(POS, Blocks.field_150424_aL.func_176223_P());
        assertEquals(EnumActionResult.FAIL, use(player, world));
        assertEquals(Blocks.field_150424_aL, world.func_180495_p(POS).func_177230_c());
        assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());

        EntityPlayer visitor = new EntityPlayer(world)
        {
            @Override
            public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) { return false; }
        };
        visitor.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Game.item("blood_dynamo:blood_meal")));
        world.func_175656_a(POS, Game.block("wheat").func_176223_P());
        assertEquals(EnumActionResult.FAIL, use(visitor, world));
        assertEquals(Game.block("wheat"), world.func_180495_p(POS).func_177230_c());
    }

    /**
     * Without any damage-4 entry, a damage-4 sapling no longer matches, so the use fails and the
     * damage stays 4.
     */
    @Test
    public void bloodMealMatchesASaplingOnlyOfAListedDamage()
    {
        World world = new WorldServer(0);
        Configs.BloodMealList2.removeIf(info -> info.damage == 4);
        world.func_175656_a(POS, Game.block("sapling").func_176203_a(4));
        EntityPlayer player = Game.player(world, new ItemStack(Game.item("blood_dynamo:blood_meal")));
        assertEquals(EnumActionResult.FAIL, use(player, world));
        assertEquals(4, Game.block("sapling").func_176201_c(world.func_180495_p(POS)));
        Configs.syncLast();
    }

    @Test
    public void lemonTreeGrowsBearsFruitAndIsHarvested()
    {
        World world = new WorldServer(0);
        LemonTreeBlock tree = ModBlocks.LemonTree, top = ModBlocks.LemonTreeTop;
        EntityPlayer player = Game.player(world, new ItemStack(ModItems.lemonSapling, 2));
        // Planting on POS fails before the block there is set to the block below; after that it
        // succeeds one block up and costs one sapling.
        assertEquals(EnumActionResult.FAIL, use(player, world));
        world.func_175656_a(POS, Blocks.field_150424_aL.func_176223_P());
        assertEquals(EnumActionResult.SUCCESS, use(player, world));
        BlockPos at = POS.func_177984_a(), above = at.func_177984_a();
        assertEquals(tree, world.func_180495_p(at).func_177230_c());
        assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());

        // Four passing updates bring the tree to full age with nothing above it. The fifth places
        // the top, and five more bring the tree's metadata to 7. Ten updates on the top stop at 7
        // and place nothing above it.
        for (int i = 0; i < 4; i++) tree.func_180650_b(world, at, world.func_180495_p(at), LUCKY);
        assertTrue(tree.isMaxAge(world.func_180495_p(at)));
        assertTrue(world.func_175623_d(above));
        tree.func_180650_b(world, at, world.func_180495_p(at), LUCKY);
        assertEquals(top, world.func_180495_p(above).func_177230_c());
        for (int i = 0; i < 5; i++) tree.func_180650_b(world, at, world.func_180495_p(at), LUCKY);
        assertEquals(7, tree.func_176201_c(world.func_180495_p(at)));
        for (int i = 0; i < 10; i++) top.func_180650_b(world, above, world.func_180495_p(above), LUCKY);
        assertEquals(7, top.func_176201_c(world.func_180495_p(above)));
        assertTrue("the top places nothing above itself", world.func_175623_d(above.func_177984_a()));

        EntityPlayer picker = Game.player(world, ItemStack.field_190927_a);
        IBlockState topState = world.func_180495_p(above);
        // Picking a top at metadata 7 lowers it to 6. A top set to age 4 has nothing to pick, so
        // it takes from the tree below (7 to 6), and the two picks together give two lemons. A
        // tree with no fruits refuses the pick.
        assertTrue(top.func_180639_a(world, above, topState, picker, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
        assertEquals(6, top.func_176201_c(world.func_180495_p(above)));
        world.func_175656_a(above, top.withAge(4));
        assertTrue(top.func_180639_a(world, above, world.func_180495_p(above), picker, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
        assertEquals("a bare top picks from the tree below", 6, tree.func_176201_c(world.func_180495_p(at)));
        assertEquals(2, picker.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
        assertEquals(ModItems.lemon, picker.func_184586_b(EnumHand.MAIN_HAND).func_77973_b());
        world.func_175656_a(at, tree.withFruits(0));
        assertFalse(tree.func_180639_a(world, at, world.func_180495_p(at), picker, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));

        // The drops list the sapling first and the fruits after it, one lemon per fruit: 2 fruits
        // give a stack of 2.
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        tree.getDrops(drops, world, at, tree.withFruits(2), 0);
        assertEquals(ModItems.lemonSapling, drops.get(0).func_77973_b());
        assertEquals(2, drops.get(1).func_190916_E());
        assertEquals(ModItems.lemon, drops.get(1).func_77973_b());
    }

    /**
     * Bonemeal on an age-1 tree raises it by one or two. On an age-4 tree it places an age-0 top
     * above. After that, a second bonemeal on the tree fails, and so does bonemeal on a top at age
     * 4. Only the two successes use meal, so 10 becomes 8.
     */
    @Test
    public void bonemealAgesTheTreeThenPlacesTheTop()
    {
        World world = new WorldServer(0);
        BlockPos at = POS.func_177984_a();
        world.func_175656_a(POS, Blocks.field_150424_aL.func_176223_P());
        world.func_175656_a(at, ModBlocks.LemonTree.withAge(1));
        ItemStack bonemeal = new ItemStack(Game.item("bone"), 10);
        assertTrue(ItemDye.func_179234_a(bonemeal, world, at));
        int age = ModBlocks.LemonTree.func_176201_c(world.func_180495_p(at));
        assertTrue(age == 2 || age == 3);
        world.func_175656_a(at, ModBlocks.LemonTree.withAge(4));
        assertTrue(ItemDye.func_179234_a(bonemeal, world, at));
        assertEquals(ModBlocks.LemonTreeTop.withAge(0), world.func_180495_p(at.func_177984_a()));
        assertFalse(ItemDye.func_179234_a(bonemeal, world, at));
        world.func_175656_a(at.func_177984_a(), ModBlocks.LemonTreeTop.withAge(4));
        assertFalse("a grown top takes no bonemeal", ItemDye.func_179234_a(bonemeal, world, at.func_177984_a()));
        assertEquals(8, bonemeal.func_190916_E());
    }

    /**
     * A fruiting tree with nothing under it is removed by one update and drops two item entities,
     * matching getDrops' sapling plus one lemon for fruits 1.
     */
    @Test
    public void lemonTreeBreaksWithoutNetherrack()
    {
        World world = new WorldServer(0);
        BlockPos at = POS.func_177984_a();
        world.func_175656_a(at, ModBlocks.LemonTree.withFruits(1));
        ModBlocks.LemonTree.func_180650_b(world, at, world.func_180495_p(at), LUCKY);
        assertTrue(world.func_175623_d(at));
        assertEquals(2, world.func_175644_a(EntityItem.class, e -> true).size());
    }
}
