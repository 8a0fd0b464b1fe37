/*
 * Checks a dedicated-server start: the server proxy is chosen, Game's registration, config and
 * name checks pass, and the mod binds its blood fluid and block to the "lifeessence" fluid. With
 * no other mods named at load, the Waila body providers stay empty.
 */
package com.belnera.bloodDynamo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnera.bloodDynamo.utils.BloodContainer;

import org.junit.BeforeClass;
import org.junit.Test;

import mcp.mobius.waila.Waila;
import net.minecraftforge.fml.relauncher.Side;

public class ServerStartTest
{
    @BeforeClass
    public static void load() throws Exception
    {
        Game.load(Side.SERVER);
    }

    @Test
    public void startsOnADedicatedServer() throws Exception
    {
        assertEquals(ServerProxy.class, Main.proxy.getClass());
        Game.assertStarted();
        assertEquals(Game.blood, BloodContainer.lockedFluid);
        assertEquals(Game.blood.getBlock(), Events.bloodBlock);
        assertTrue("no waila, no registration", Waila.BODY_PROVIDERS.isEmpty());
    }

    @Test
    public void namesComeFromTheLangFileOnADedicatedServer()
    {
        Game.assertEnglishNames();
    }
}
