/*
 * Rewrites the config file that the server-side load created, then reads it again with resync. The
 * first test checks which edited entries take effect, which are reported on standard error and
 * which are skipped. The second checks that a deleted file is written back with its defaults. Both
 * tests use the same file. The edit test anchors its replacements on default lines, and the file
 * holds those lines whether it was just loaded or just rewritten.
 */
package com.belnera.bloodDynamo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.passive.EntitySquid;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class ConfigTest
{
    private static File cfg;

    @BeforeClass
    public static void load() throws Exception
    {
        Game.load(Side.SERVER);
        cfg = new File(Game.dir, "config/blood_dynamo.cfg");
    }

    /**
     * System.err is swapped for a buffer while both sync calls run. It is restored in finally, so
     * stderr comes back even if a sync throws.
     */
    private static String resync()
    {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        System.setErr(new PrintStream(err, true));
        try
        {
            Configs.syncConfig(new Configuration(cfg));
            Configs.syncLast();
        }
        finally
        {
            System.setErr(old);
        }
        return err.toString();
    }

    @Test
    public void editedValuesTakeEffectAndBadEntriesAreSkipped() throws Exception
    {
        // Each replace anchors on a default line and adds lines after it. For fluids it adds a
        // valid lava rate, a line with no separator, a rate that is not a number and an unknown
        // fluid. It also adds an entity line with no '>', an extra mapping, a sapling with a
        // non-numeric damage and an unknown item, swaps shears for an unknown item, and makes one
        // switch false and another unreadable.
        String text = new String(Files.readAllBytes(cfg.toPath()))
                .replace("        water:48\n", "        water:48\n        lava:100\n        bad\n        pure_blood:lots\n        nofluid:5\n")
                .replace("minecraft:villager > minecraft:vindication_illager\n", "minecraft:villager > minecraft:vindication_illager\n        minecraft:squid\n        minecraft:cow > minecraft:guardian\n")
                .replace("        minecraft:sapling;5\n", "        minecraft:sapling;5\n        minecraft:sapling;x\n        minecraft:nothing;1\n")
                .replace("        minecraft:shears\n", "        minecraft:nothing\n")
                .replace("B:EnableBloodLemonThings=true", "B:EnableBloodLemonThings=false")
                .replace("B:EnableBloodDynamoThings=true", "B:EnableBloodDynamoThings=maybe");
        Files.write(cfg.toPath(), text.getBytes());
        String err = resync();

        assertEquals(Integer.valueOf(48), Configs.MixedFluids.get(FluidRegistry.WATER));
        assertEquals(Integer.valueOf(100), Configs.MixedFluids.get(FluidRegistry.LAVA));
        assertFalse(Configs.MixedFluids.containsKey(FluidRegistry.getFluid("pure_blood")));
        // The non-numeric rate and the unknown fluid are reported, but the line without a
        // separator is dropped with no message.
        assertTrue(err.contains("cant cast rf to Integer: lots"));
        assertTrue(err.contains("a fluid ID returned null"));
        assertFalse(err.contains("bad\n"));
        assertTrue(err.contains("bad syntax, you need to separate 2 entities with '>' : minecraft:squid"));
        assertTrue(err.contains("on entity ID returned null: minecraft:cow > minecraft:guardian"));
        assertEquals("minecraft:guardian", Configs.EntitiesConvMap.get(EntitySquid.class));
        assertEquals(7, Configs.BloodMealList2.size());
        assertEquals(-1, Configs.BloodMealList2.get(6).damage);
        // Replacing shears with an unknown item takes the disabled list from 16 down to 15.
        assertEquals(15, Configs.disabledTools.size());
        assertFalse(Configs.disabledTools.contains(Game.item("shears")));
        assertFalse(Configs.enableBloodLemon);
        assertTrue("an unreadable switch keeps its default", Configs.enableBloodDynamo);
    }

    @Test
    public void aMissingFileIsWrittenAgainWithDefaults() throws Exception
    {
        // After the file is deleted, resync writes the defaults back, so shears, all 16 tools and
        // the lemon switch return.
        assertTrue(cfg.delete());
        resync();
        assertTrue(new String(Files.readAllBytes(cfg.toPath())).contains("        minecraft:shears\n"));
        assertEquals(16, Configs.disabledTools.size());
        assertTrue(Configs.enableBloodLemon);
    }
}
