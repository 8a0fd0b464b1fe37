/*
 * Reads the mod's Forge configuration in two passes and publishes the results as static fields
 * that other classes read. syncConfig loads the file and fetches every property, creating it with
 * its default when absent. It then sets the two enable flags and the disabled-tool list, and keeps
 * the four list-valued properties in private fields. syncLast must run after syncConfig. It turns
 * those stored properties into the block lists, the entity and falling-block conversion maps and
 * the mixed-fluid power map, and prints a line to standard error for each conversion or fluid
 * entry it cannot resolve.
 */
package com.belnera.bloodDynamo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class Configs
{
	/**
	 * Filled by syncLast from BloodMealBlocks2; null until then.
	 */
	public static List<BlockInfo> BloodMealList2;
	/**
	 * Filled by syncLast from BloodMealBlocks; null until then.
	 */
	public static List<Block> BloodMealList;
	/**
	 * Stays true when syncConfig fails before reading its property, because exceptions there are
	 * swallowed; the same holds for enableBloodDynamo.
	 */
	public static boolean enableBloodLemon =true;
	public static boolean enableBloodDynamo =true;
	public static List<Item> disabledTools =new ArrayList<>();
	/**
	 * These four properties are kept so that syncLast can parse them later; they are null until
	 * syncConfig has fetched them.
	 */
	private static Property BloodMealBlocks;
	private static Property BloodMealBlocks2;
	private static Property ConvEntityConf;
	private static Property MixedDynamoFluids;
	/**
	 * Maps an exact entity class to the name of the entity it becomes in blood, built from 'a > b'
	 * lines.
	 */
	public static Map<Class<? extends Entity>, String> EntitiesConvMap =new HashMap<>();
	/**
	 * Maps the block carried by a falling block to the entity name it becomes in blood, built from
	 * '[B]' lines.
	 */
	public static Map<Block, String> BlockConvMap =new HashMap<>();
	/**
	 * Secondary fluid to RF/tick; the default entry 'water:48' stores water mapped to 48.
	 */
	public static Map<Fluid, Integer> MixedFluids =new HashMap<>();
	public static void syncConfig(final Configuration config)
	{
		// Any exception is swallowed, so fields assigned after the failing call keep their
		// previous values, while the finally block still saves the file if something changed, such
		// as newly added defaults.
		try
		{
			
		
				config.load();
				BloodMealBlocks=config.get("general","BloodMealBlocks", new String[]{"minecraft:carrots","minecraft:potatoes","wheat","melon_stem","pumpkin_stem","beetroots"},"List of blocks transmuted by the BloodMeal");
				BloodMealBlocks2=config.get("general","BloodMealBlocks2", new String[]{"minecraft:sapling;0","minecraft:sapling;1","minecraft:sapling;2","minecraft:sapling;3","minecraft:sapling;4","minecraft:sapling;5"},"A Secondary List of blocks transmuted by the BloodMeal");

				Property BloodLemon =config.get("general","EnableBloodLemonThings", true,"set to false to remove all blood_lemon related content from the game");
				Property BloodDynamo =config.get("general","EnableBloodDynamoThings", true,"set to false to remove all blood_dynamo related content from the game");
				Property DisabledTools =config.get("general","DisabledToolsList", new String[]{"minecraft:wooden_pickaxe","minecraft:wooden_axe","minecraft:wooden_shovel","minecraft:wooden_hoe","minecraft:wooden_sword","minecraft:stone_pickaxe","minecraft:stone_axe","minecraft:stone_shovel","minecraft:stone_hoe","minecraft:stone_sword","minecraft:iron_pickaxe","minecraft:iron_axe","minecraft:iron_shovel","minecraft:iron_hoe","minecraft:iron_sword","minecraft:shears"},"A list of tools to disable (the durability while be set at 2)");
				ConvEntityConf =config.get("general","BloodConversionEntityList", new String[]{"minecraft:squid > minecraft:guardian","minecraft:villager > minecraft:vindication_illager"},"A list of entities wich will get converted when swimming in blood, exemple : 'minecraft:squid > minecraft guardian' will transform squid in guardian, there is a special support for fallingblockentity, for exemble : '[B]minecraft:concrete > minecraft llama' will convert a falling block of concrete in llama");
				MixedDynamoFluids=config.get("general","MixedDynamoSecondaryFluids", new String[]{"water:48"},"a list of fluid attached to a int value of RF/Tick used with blood in the mixed dynamo : 1 mb of blood + 1mb of secondary fluid = specified RF/tick");
				enableBloodLemon=BloodLemon.getBoolean();
				enableBloodDynamo=BloodDynamo.getBoolean();
				// A fresh list is built and assigned once, so a repeated sync replaces the
				// disabled tools rather than adding to them.
				List<Item> items1 = new ArrayList<>();
				for(String item : DisabledTools.getStringList())
				{
					// Names that resolve to null or to Items.field_190931_a are skipped without a
					// message.
					Item b = Item.field_150901_e.func_82594_a(new ResourceLocation(item));
					if(b != null && b != Items.field_190931_a)items1.add(b);
				}
				disabledTools=items1;
		}
		catch (final Exception e)
		{
		} finally
		{
			// The file is written only when a property was added or changed.
			if (config.hasChanged())
			{
				config.save();
			}
		}
	}

	/**
	 * Needs syncConfig to have run first and does nothing if BloodMealBlocks was never read.
	 * BloodMealList and BloodMealList2 are replaced, but the three maps are only added to, so a
	 * repeated call keeps old entries and overwrites duplicate keys.
	 */
	public static void syncLast()
	{
		if (Configs.BloodMealBlocks != null)
		{
			List<Block> blocks1 = new ArrayList<>();
			for (String block : Configs.BloodMealBlocks.getStringList())
			{
				Block b = Block.field_149771_c.func_82594_a(new ResourceLocation(block));
				// Unknown names and Blocks.field_150350_a are dropped without a message.
				if (b != null && b != Blocks.field_150350_a) blocks1.add(b);
			}
			Configs.BloodMealList = blocks1;
			List<BlockInfo> blocks2 = new ArrayList<>();
			for (String block : Configs.BloodMealBlocks2.getStringList())
			{
				// Entries take the form 'name;damage', so 'minecraft:sapling;3' gives damage 3;
				// without a ';' or with a non-number after it, damage stays -1.
				String[] parts = block.split(";");
				int val = -1;
				Block b = Block.field_149771_c.func_82594_a(new ResourceLocation(parts[0]));
				if(parts.length>1)
				{
					try {
						val = Integer.parseInt(parts[1]);
					}
					catch(NumberFormatException e)
					{
					}
				}
				if (b != null && b != Blocks.field_150350_a)
				{
					BlockInfo inf= new BlockInfo();
					inf.block=b;
					inf.damage=val;
					blocks2.add(inf);
				}
			}
			Configs.BloodMealList2 = blocks2;
		// Only parts[0] and parts[1] are read, so text after a second '>' is ignored; both sides
		// are trimmed before lookup.
		for(String key : Configs.ConvEntityConf.getStringList())
		{
			String[] parts = key.split(">");
			if(parts.length>1)
			{
				// a "[B]" prefix names a falling block instead of an entity
				if( parts[0].startsWith("[B]")){
					String bl = parts[0].replaceFirst("\\[B\\]", "");
					Block b = Block.field_149771_c.func_82594_a(new ResourceLocation(bl.trim()));
					if (b != null && b != Blocks.field_150350_a)
					{
						String s =  parts[1].trim();
						// The target name is checked against EntityList, but the trimmed string
						// itself is stored rather than the class.
						Class<? extends Entity> cl1 = EntityList.getClass(new ResourceLocation(s));
						if(cl1!=null)
						{
							Configs.BlockConvMap.put(b, s);
						}
						else
						{
							System.err.println("[blood_dynamo]Somthing went wrong while loading entity blood-conversion from config: on entity ID returned null: "+key);
						}
					}
					else
					{
						System.err.println("[blood_dynamo]Somthing went wrong while loading fallingblock blood-conversion from config: on block ID returned null: "+key);
					}
				}
				else
				{
				// Both source and target must resolve; the source class is the key, so a later
				// line with the same source overwrites the earlier one.
				Class<? extends Entity> cl =  EntityList.getClass(new ResourceLocation(parts[0].trim()));
				String  s =  parts[1].trim();
				Class<? extends Entity> cl1 = EntityList.getClass(new ResourceLocation(s));
				if(cl!=null && cl1!=null)
				{
					Configs.EntitiesConvMap.put(cl, s);
				}
				else
				{
					System.err.println("[blood_dynamo]Somthing went wrong while loading entity blood-conversion from config: on entity ID returned null: "+key);
				}}

				
			}
			else
			{
				System.err.println("[blood_dynamo]Somthing went wrong while loading entity blood-conversion from config: bad syntax, you need to separate 2 entities with '>' : "+key);
			}
		}
		for(String key : Configs.MixedDynamoFluids.getStringList())
		{
			// Exactly two parts are required, so a namespaced entry such as 'minecraft:water:48'
			// splits into three and is skipped without any message.
			String[] parts = key.split(":");
			if(parts.length==2)
			{
				try
				{
					// The fluid is looked up before the number is parsed, so an unknown fluid is
					// reported even when its number is also bad.
					Fluid f = FluidRegistry.getFluid(parts[0]);
					if(f!=null) {

						int pow = Integer.parseInt(parts[1]);
						Configs.MixedFluids.put(f,pow);
					}
					else
					{System.err.println("[blood_dynamo]Somthing went wrong while loading mixed dynamo fluid from config: a fluid ID returned null: "+parts[0]);}
				}
				catch(NumberFormatException ex)
				{System.err.println("[blood_dynamo]Somthing went wrong while loading mixed dynamo fluid from config: cant cast rf to Integer: "+parts[1]);}
			}
		}
		}
	}
	/**
	 * One transmutable block plus the damage from its config entry, -1 when the entry gave none or
	 * an unparsable one.
	 */
	public static class BlockInfo{public Block block; public int damage;}
}
