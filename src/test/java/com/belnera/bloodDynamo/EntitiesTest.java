/*
 * Tests the mod's entity rules on a server side loaded once through Game.load. The rules covered
 * are entities in the blood fluid turning into other entities, a command that clears effects,
 * packed item stacks expanding in a player's inventory, and the recipe that unpacks them. Each
 * test builds its own world, advances it with Game.tick, and checks the result through entity
 * flags, entity lookups and inventory counts. The cactus test rewrites the shared config file on
 * disk and does not restore it, so its added rule stays in the file for the rest of the JVM.
 */
package com.belnera.bloodDynamo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import com.belnera.bloodDynamo.blocks.ModBlocks;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class EntitiesTest
{
    /**
     * The one block the squid stands in; the cactus test works one block above it.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeClass
    public static void load() throws Exception
    {
        Game.load(Side.SERVER);
    }

    /**
     * Puts the entity at the centre of the column (x and z 0.5) at the given height and adds it to
     * the world it was built with. It returns the same typed object, so callers keep the subclass.
     */
    private static <T extends Entity> T spawn(T entity, double y)
    {
        entity.func_70107_b(0.5, y, 0.5);
        entity.field_70170_p.func_72838_d(entity);
        return entity;
    }

    /**
     * The squid's time in blood must be unbroken. It gets 50 ticks in blood, then one tick at y 70
     * away from the single blood block, then 100 more in blood. It is still alive after those 100,
     * which shows the first 50 were dropped. It dies on the 101st tick in a row, and exactly one
     * guardian and no squid remain, so the squid is replaced rather than joined.
     */
    @Test
    public void squidInBloodBecomesAGuardianOnItsHundredAndFirstTick()
    {
        World world = new WorldServer(0);
        world.func_175656_a(POS, Game.blood.getBlock().func_176223_P());
        EntitySquid squid = spawn(new EntitySquid(world), 64);
        Game.tick(world, 50);
        squid.func_70107_b(0.5, 70, 0.5);
        Game.tick(world, 1);
        squid.func_70107_b(0.5, 64, 0.5);
        Game.tick(world, 100);
        assertFalse("leaving the blood reset the count", squid.field_70128_L);
        Game.tick(world, 1);
        assertTrue(squid.field_70128_L);
        assertEquals(1, world.func_175644_a(EntityGuardian.class, e -> true).size());
        assertTrue(world.func_175644_a(EntitySquid.class, e -> true).isEmpty());
    }

    @Test
    public void fallingCactusFallsAndBecomesTheConfiguredEntityInBlood() throws Exception
    {
        // The new rule is added by text replacement on the default squid line, appending a rule
        // prefixed "[B]" that names the falling cactus as its source. If that exact default text
        // is absent, the replace changes nothing and the final squid count fails.
        File cfg = new File(Game.dir, "config/blood_dynamo.cfg");
        String text = new String(Files.readAllBytes(cfg.toPath()));
        Files.write(cfg.toPath(), text.replace("minecraft:squid > minecraft:guardian", "minecraft:squid > minecraft:guardian\n[B]blood_dynamo:falling_cactus > minecraft:squid").getBytes());
        // The conversion list is read again from the rewritten file before the world below is
        // built, so the new rule applies to it.
        Configs.syncConfig(new Configuration(cfg));
        Configs.syncLast();

        World world = new WorldServer(0);
        BlockPos at = POS.func_177984_a();
        world.func_175656_a(at, ModBlocks.cactusBlock.func_176223_P());
        // One update of the cactus with air beneath it leaves its position empty and creates a
        // falling-block entity that carries the cactus.
        ModBlocks.cactusBlock.func_180650_b(world, at, world.func_180495_p(at), world.field_73012_v);
        assertTrue(world.func_175623_d(at));
        EntityFallingBlock falling = world.func_175644_a(EntityFallingBlock.class, e -> true).get(0);
        assertEquals(ModBlocks.cactusBlock, falling.func_175131_l().func_177230_c());
        // A tick with no blood at its position leaves the falling block alive. Once blood is
        // placed there, a single tick converts it, with no waiting count like the squid's.
        Game.tick(world, 1);
        assertFalse("no blood, no conversion", falling.field_70128_L);
        world.func_175656_a(at, Game.blood.getBlock().func_176223_P());
        Game.tick(world, 1);
        assertTrue(falling.field_70128_L);
        assertEquals(1, world.func_175644_a(EntitySquid.class, e -> true).size());
    }

    /**
     * The clear is set off only by the "island" command; a "home" command leaves an effect in
     * place. After "island", the effect on the player survives 20 ticks because the clear waits
     * for field_76428_l, which the message calls regeneration. Once that effect is added, the next
     * 20 ticks remove all three effects. The same effect applied afterwards survives, so one
     * command clears only once.
     */
    @Test
    public void islandCommandClearsThreeEffectsOnce()
    {
        World world = new WorldServer(0);
        EntityPlayer player = Game.player(world, ItemStack.field_190927_a);
        MinecraftForge.EVENT_BUS.post(new CommandEvent(() -> "home", player, new String[0]));
        player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 600));
        Game.tick(world, 1);
        assertNotNull("another command queues nothing", player.func_70660_b(MobEffects.field_76428_l));

        // The effect is removed so the "island" part starts without it and the wait can be seen.
        player.func_184589_d(MobEffects.field_76428_l);
        MinecraftForge.EVENT_BUS.post(new CommandEvent(() -> "island", player, new String[0]));
        player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 600));
        Game.tick(world, 20);
        assertNotNull("waits for regeneration", player.func_70660_b(MobEffects.field_76429_m));
        player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 600));
        player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 600));
        Game.tick(world, 20);
        assertNull(player.func_70660_b(MobEffects.field_76428_l));
        assertNull(player.func_70660_b(MobEffects.field_76429_m));
        assertNull(player.func_70660_b(MobEffects.field_76426_n));
        player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 600));
        Game.tick(world, 20);
        assertNotNull("only once", player.func_70660_b(MobEffects.field_76428_l));
    }

    /**
     * Builds a bone stack of the given size with a "blood_packed" compound holding count. The
     * tests treat count as how many items each item of the stack stands for.
     */
    private static ItemStack packed(int size, int count)
    {
        ItemStack stack = new ItemStack(Game.item("bone"), size);
        NBTTagCompound tag = new NBTTagCompound(), packed = new NBTTagCompound();
        packed.func_74768_a("count", count);
        tag.func_74782_a("blood_packed", packed);
        stack.func_77982_d(tag);
        return stack;
    }

    /**
     * Sums the sizes of every bone stack in the main inventory list. Items dropped on the ground
     * are not counted.
     */
    private static int bones(EntityPlayer player)
    {
        return player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == Game.item("bone")).mapToInt(ItemStack::func_190916_E).sum();
    }

    /**
     * Expansion happens on the 20th tick, not before. packed(4, 3) goes from 4 to 12 bones, that
     * is 4 × (3 − 1) = 8 added. packed(1, 1000) would add 999 but adds 500, so 500 is the cap.
     */
    @Test
    public void packedStacksExpandEveryTwentyTicks()
    {
        World world = new WorldServer(0);
        EntityPlayer player = Game.player(world, packed(4, 3));
        Game.tick(world, 19);
        assertEquals(4, bones(player));
        Game.tick(world, 1);
        assertEquals(4 + 8, bones(player));
        assertFalse(player.field_71071_by.field_70462_a.get(0).func_77942_o());

        player.field_71071_by.field_70462_a.set(0, packed(1, 1000));
        Game.tick(world, 20);
        assertEquals("at most 500 copies", 1 + 500, bones(player));

        // Every one of the 36 main slots gets shears, so slot 0 is the only place bones can go.
        // The 64 extra copies from packed(64, 2) then find no room and fall as 64 separate item
        // entities, while slot 0 keeps its 64.
        for (int i = 0; i < 36; i++) player.field_71071_by.field_70462_a.set(i, new ItemStack(Game.item("shears")));
        player.field_71071_by.field_70462_a.set(0, packed(64, 2));
        player.field_71071_by.field_70462_a.get(0).func_77978_p().func_74778_a("name", "Bone");
        Game.tick(world, 20);
        assertEquals(64, bones(player));
        List<EntityItem> dropped = world.func_175644_a(EntityItem.class, e -> true);
        assertEquals("what finds no room drops at the player", 64, dropped.size());
        // The dropped copy's tag object is not the slot's, so changing one copy's tag (here
        // carrying an added "name") leaves the others alone.
        assertNotSame("each copy has its own tag", dropped.get(0).func_92059_d().func_77978_p(), player.field_71071_by.field_70462_a.get(0).func_77978_p());
    }

    /**
     * The recipe matches only a grid holding exactly one packed stack and nothing else. An empty
     * grid fails, a lone packed stack in the centre slot matches, and a plain bone or a second
     * packed stack beside it fails.
     */
    @Test
    public void packedRecipeUnpacksIntoItsCount()
    {
        IRecipe recipe = ForgeRegistries.RECIPES.getValue(new ResourceLocation("blood_dynamo:packed_recipe"));
        InventoryCrafting grid = new InventoryCrafting(3, 3);
        assertFalse(recipe.func_77569_a(grid, null));
        grid.func_70299_a(4, packed(1, 16));
        assertTrue(recipe.func_77569_a(grid, null));
        grid.func_70299_a(0, new ItemStack(Game.item("bone")));
        assertFalse("an unpacked stack beside it", recipe.func_77569_a(grid, null));
        grid.func_70299_a(0, packed(1, 2));
        assertFalse("a second packed stack", recipe.func_77569_a(grid, null));
        grid.func_70299_a(0, ItemStack.field_190927_a);
        // The result is a plain stack of count items (16 here). Computing it leaves the grid's
        // packed stack and its tag in place.
        ItemStack result = recipe.func_77572_b(grid);
        assertEquals(16, result.func_190916_E());
        assertFalse(result.func_77942_o());
        assertTrue("the grid keeps its packed stack", grid.func_70301_a(4).func_77978_p().func_74764_b("blood_packed"));
        // A count of 0 still gives one item, for the one taken from the grid.
        grid.func_70299_a(4, packed(3, 0));
        assertEquals("one item for the one taken", 1, recipe.func_77572_b(grid).func_190916_E());
    }
}
