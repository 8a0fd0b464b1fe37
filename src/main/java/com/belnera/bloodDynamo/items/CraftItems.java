/*
 * One ingredient item with subtypes, whose metadata selects an ECraftItems entry that gives its
 * name, model and creative listing. The constructor stores itself in a static field that getStack
 * reads, so getStack needs an instance to have been built first.
 */
package com.belnera.bloodDynamo.items;

import com.belnera.bloodDynamo.Main;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class CraftItems extends BaseItem{
	public enum ECraftItems {
		StoneSapling(0),
		ShreddedLemon(1),
		RunicGear(2),
		CreativeStone(3);
		public final int meta;
		ECraftItems(int meta) {
			this.meta=meta;
		}
		/**
		 * An unknown meta falls back to the first entry, e.g. meta 7 gives stonesapling.
		 */
		public static String fromMeta(int meta) {
			for(ECraftItems sub :ECraftItems.values()) {
				if(sub.meta==meta)
					return sub.name().toLowerCase();
			}
			return values()[0].name().toLowerCase();
		}
		public static ItemStack getStack(ECraftItems item) {
			return new ItemStack(instance, 1,item.meta);
		}	
		public static ItemStack getStack(ECraftItems item,int count) {
			return new ItemStack(instance, count,item.meta);
		}	
	}
	/**
	 * Set by the constructor; the last CraftItems built is the one getStack uses.
	 */
	private static CraftItems instance;
	
	public CraftItems() {
		super("ingredient");
		this.func_77627_a(true);
		instance=this;
		
	}
	@Override
	public void func_150895_a(CreativeTabs tab,NonNullList<ItemStack> items )
    {
		// Lists every variant, but only for ModItems.TAB and CreativeTabs.field_78027_g.
		if(tab==ModItems.TAB ||tab==CreativeTabs.field_78027_g) {
	        for( ECraftItems sub : ECraftItems.values()) {
	        	items.add(new ItemStack(this,1,sub.meta));
	        }	
		}	
    }
	@Override
	public String func_77653_i(ItemStack stack) {
		// Name key is the translation key, then the variant, then name, e.g. meta 2 gives
		// <key>.runicgear.name, localized by the proxy and trimmed.
		return Main.proxy.localize(this.func_77657_g(stack) + "."+ECraftItems.fromMeta(stack.func_77960_j())+".name").trim();
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void initModel()
	{
		for( ECraftItems sub : ECraftItems.values()) {
			// Each variant gets the registry name plus _ and its lowercased entry name, e.g. meta
			// 3 ends in _creativestone.
			ModelLoader.setCustomModelResourceLocation(this, sub.meta,
					new ModelResourceLocation(getRegistryName()+"_"+sub.name().toLowerCase(), ""));
		}
	
	}
}
