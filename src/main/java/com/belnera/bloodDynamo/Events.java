/*
 * Applies the blood-conversion rules that Configs builds, and clears effects after the 'island'
 * command, all driven by Forge events. A living entity whose exact class is a key of
 * Configs.EntitiesConvMap is counted tick by tick while it stands in bloodBlock. Once its count
 * passes 100 it is replaced by the configured entity. Falling blocks in blood are replaced at once
 * using Configs.BlockConvMap, and isInBlood is the shared test for both cases. Players who ran
 * 'island' are queued in toremove and have three effects removed on a later 20-tick check.
 */
package com.belnera.bloodDynamo;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.storage.AnvilChunkLoader;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber()
public class Events
{

	/**
	 * Set in Main.postInit from the blood fluid's block; while it is null the living-entity
	 * handler skips all conversion.
	 */
	public static Block bloodBlock;
	/**
	 * Per-entity count of consecutive ticks spent in blood; an entry is dropped on conversion or
	 * when the entity is next seen out of blood.
	 */
	private static Map<Entity, Integer> map = new HashMap<>();
	private static Random rand = new Random();


	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent e)
	{
		if (bloodBlock != null && !e.getEntity().field_70170_p.field_72995_K)
		{

			// The class must match exactly, so subclasses of a configured class are not converted.
			for(Class<? extends Entity> cl: Configs.EntitiesConvMap.keySet()) {
				if (e.getEntity().getClass().equals(cl)) {


					if (!e.getEntityLiving().field_70128_L && isInBlood(e.getEntityLiving())) {
						double x = e.getEntity().field_70165_t;
						double y = e.getEntity().field_70163_u;
						double z = e.getEntity().field_70161_v;
						// An entity first seen in blood is stored with 1, and it converts on the
						// tick its count would become 101, that is, after 101 ticks in blood in a
						// row.
						Integer time = map.get(e.getEntityLiving());
						if (time == null)
							time = 0;
						time += 1;
						if (time > 100) {

							NBTTagCompound tag = new NBTTagCompound();
							tag.func_74778_a("id", Configs.EntitiesConvMap.get(cl));
							// The replacement is built from an NBT tag holding only the configured
							// id, placed at the old entity's position, and then the old entity
							// gets func_70106_y.
							Entity entity = AnvilChunkLoader.func_186054_a(tag, e.getEntity().field_70170_p, x, y, z, true);
							entity.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
							map.remove(e.getEntityLiving());
							e.getEntity().func_70106_y();

						} else {
							map.put(e.getEntityLiving(), time);
							// While still counting, the entity gets a random yaw and pitch and
							// particles are sent at its position on every tick.
							e.getEntityLiving().func_70012_b(x, y, z, rand.nextFloat() * 360F, rand.nextFloat() * 360F);
							((WorldServer) e.getEntity().field_70170_p).func_175739_a(EnumParticleTypes.REDSTONE, x, y, z, 2, rand.nextDouble(), rand.nextDouble(), rand.nextDouble(), rand.nextDouble() * 0.5);
						}
					} else if (map.containsKey(e.getEntityLiving()))
						map.remove(e.getEntityLiving());
					// Stops after the matching class; keys are distinct classes, so no other key
					// could also match.
					return;
				}
			}
		}

	}
	@SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent e) {
		// Falling blocks are checked only in the START phase, but the 20-tick block below runs in
		// both phases.
		if(e.phase==TickEvent.Phase.START) {
			for (EntityFallingBlock fallingBlock : e.world.func_175644_a(EntityFallingBlock.class, new Predicate<EntityFallingBlock>() {
				@Override
				public boolean apply(EntityFallingBlock input) {
					return isInBlood(input);
				}
			})) {
				// The lookup key is the block of the falling block's state; blocks without an
				// entry are left alone.
				String s = Configs.BlockConvMap.get(fallingBlock.func_175131_l().func_177230_c());
				if(s!=null)
				{
					double x = fallingBlock.field_70165_t;
					double y = fallingBlock.field_70163_u;
					double z = fallingBlock.field_70161_v;
					NBTTagCompound tag = new NBTTagCompound();
					tag.func_74778_a("id", s);
					Entity entity = AnvilChunkLoader.func_186054_a(tag, fallingBlock.field_70170_p, x, y, z, true);
					entity.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
					fallingBlock.func_70106_y();
				}
			}
		}
		// Uses the world's total time, so this runs once every 20 ticks for each world and phase,
		// not once per player.
		if (e.world.func_72820_D()%20 == 0)
		{
			List<EntityPlayer> players = new ArrayList<>();
			List<EntityPlayer> playersToRemove = new ArrayList<>();
			// Loops over a copy and removes entries afterwards, so toremove is not changed during
			// iteration.
			players.addAll(toremove);
			for (EntityPlayer p : players)
			{

					// Only players that currently have effect field_76428_l lose the three effects
					// and leave the queue; the others stay queued and are checked again 20 ticks
					// later.
					if (p.func_70660_b(MobEffects.field_76428_l) != null)
					{
						p.func_184589_d(MobEffects.field_76428_l);
						p.func_184589_d(MobEffects.field_76429_m);
						p.func_184589_d(MobEffects.field_76426_n);
						playersToRemove.add(p);
					}

			}
			toremove.removeAll(playersToRemove);
		}
	}

	/**
	 * Returns true when any block cell overlapped by the entity's bounding box is bloodBlock and
	 * also counts as liquid there.
	 */
	public static boolean isInBlood(Entity entity)
	{
		AxisAlignedBB bb = entity.func_174813_aQ();
		int minX = MathHelper.func_76128_c(bb.field_72340_a);
		int maxX = MathHelper.func_76143_f(bb.field_72336_d);
		int minY = MathHelper.func_76128_c(bb.field_72338_b);
		int maxY = MathHelper.func_76143_f(bb.field_72337_e);
		int minZ = MathHelper.func_76128_c(bb.field_72339_c);
		int maxZ = MathHelper.func_76143_f(bb.field_72334_f);
		BlockPos.PooledMutableBlockPos pos = BlockPos.PooledMutableBlockPos.func_185346_s();
		// Each max bound is an exclusive loop limit.
		for (int x = minX; x < maxX; x++)
		{
			for (int y = minY; y < maxY; y++)
			{
				for (int z = minZ; z < maxZ; z++)
				{
					IBlockState state = entity.field_70170_p.func_180495_p(pos.func_181079_c(x, y, z));
					// A null answer leaves the decision to the material check below, false skips
					// the cell, and true returns here only for bloodBlock and otherwise falls
					// through.
					Boolean result = state.func_177230_c().isAABBInsideLiquid(entity.field_70170_p, pos, bb);
					if (result != null)
					{
						if (!result)
						{
							continue;
						}
						if (state.func_177230_c() == bloodBlock)
						{
							// The pooled position is released before every return.
							pos.func_185344_t();
							return true;
						}
					}
					if (state.func_185904_a().func_76224_d())
					{
						if (state.func_177230_c() == bloodBlock)
						{
							pos.func_185344_t();
							return true;
						}
					}
				}
			}
		}
		pos.func_185344_t();
		return false;
	}
	/**
	 * Players queued by onCommand; an entry leaves only when onWorldTick finds the effect on that
	 * player.
	 */
	public static List<EntityPlayer> toremove =new ArrayList<>();
	@SubscribeEvent
	public static void onCommand(CommandEvent e)
	{
		// Matches the command name exactly and only when a player sent it; the event itself is not
		// cancelled.
		if(e.getCommand().func_71517_b().equals("island") && e.getSender() instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) e.getSender();
			toremove.add(player);
		}
	}

}
