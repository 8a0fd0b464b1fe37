/*
 * Central item registration. The items array is always registered into TAB, and the blood lemon
 * items are created and registered only when Configs.enableBloodLemon is set. On the client, the
 * same flag decides which models are set up. TAB must be assigned before the item registry event,
 * since each item receives it there. The lemon fields stay null while the flag is off, so any code
 * reading them must check the flag first.
 */
package com.belnera.bloodDynamo.items;

import com.belnera.bloodDynamo.Configs;
import com.belnera.bloodDynamo.blocks.ModBlocks;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber
public class ModItems {
	 public static CreativeTabs TAB;
	 /**
	  * Built when this class loads, so CraftItems' static instance exists from then on.
	  */
	 public static BaseItem[] items= new BaseItem[] {
			 new CraftItems(),
			 new LivingStone(),
			 new BloodMeal()
	 };
	 public static BloodLemon.BloodLemonSapling lemonSapling;
	 public static BloodLemon lemon;
	 public static BloodLemon.BloodLemonJuice lemonJuice;
	 public static ItemFood smoothie= new ItemFood(6,4f,false); 
	 
	 public static class TabChaos extends CreativeTabs {

			public TabChaos(int index, String label) {
					super(index, label);
				}
			@Override
			public ItemStack func_78016_d() {
				// The icon is the first entry of ModBlocks.blocks, so that array must be filled
				// when the icon is built.
				return new ItemStack(ModBlocks.blocks[0]);
			}
	 } 

	@SubscribeEvent
	public static void registerBlocksItems(RegistryEvent.Register<Item> e)
	{
		for(BaseItem i :items)
			e.getRegistry().register(i.func_77637_a(TAB));
		// Assigns the lemon fields while registering them; registerModels relies on this having
		// happened under the same flag.
		if(Configs.enableBloodLemon) {
		 e.getRegistry().register(lemon= (BloodLemon) new BloodLemon().func_77637_a(TAB));		 
		 e.getRegistry().register(lemonSapling= (BloodLemon.BloodLemonSapling) new BloodLemon.BloodLemonSapling().func_77637_a(TAB));	
		 e.getRegistry().register(lemonJuice= (BloodLemon.BloodLemonJuice) new BloodLemon.BloodLemonJuice().func_77637_a(TAB));	
		}
	}
	@SubscribeEvent
	public static void registerRecipes( RegistryEvent.Register<IRecipe> e)
	{	
		
		e.getRegistry().register(new PackedRecipe().setRegistryName("blood_dynamo", "packed_recipe"));	
	}
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void registerModels(ModelRegistryEvent e)
	{
		for(BaseItem i :items)
			i.initModel();
		if(Configs.enableBloodLemon) {
				lemon.initModel();
				lemonJuice.initModel();
				lemonSapling.initModel();
		}
	}
	
}
