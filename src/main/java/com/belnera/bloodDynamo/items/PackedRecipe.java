package com.belnera.bloodDynamo.items;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class PackedRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe
{

	/**
	 * Matches only if exactly one slot is non-empty and it has a blood_packed tag. An untagged
	 * item, a second stack or an empty grid fails.
	 */
	@Override
	public boolean func_77569_a(InventoryCrafting inv, World worldIn)
	{
		ItemStack result=ItemStack.field_190927_a;
		for(int i=0;i<inv.func_70302_i_();i++) {
				ItemStack slot=inv.func_70301_a(i);
				if(!slot.func_190926_b()) 
					{
						if(!slot.func_77942_o())
							return false;
						NBTTagCompound tag=slot.func_77978_p();			
						if(tag.func_74764_b("blood_packed") && result.func_190926_b())
								result=slot;
						else
							return false;
					}		
			}
	return !result.func_190926_b();
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		ItemStack result=ItemStack.field_190927_a;
		for(int k=0;k<inv.func_70302_i_();k++) {
			
			ItemStack slot= inv.func_70301_a(k);
			if(!slot.func_190926_b()) {
				if(!slot.func_77942_o())
					return slot;
				NBTTagCompound tag=slot.func_77978_p();
				if(tag.func_74764_b("blood_packed")) {
					 // A missing count reads as 0, which is treated like 1.
					 int count=tag.func_74775_l("blood_packed").func_74762_e("count");
					 // One item of the stack, copied so that the grid keeps its own.
					 result=slot.func_77946_l();
					 result.func_190920_e(1);
					 result.func_77978_p().func_82580_o("blood_packed"); 
					 if(result.func_77978_p().func_82582_d())
							result.func_77982_d( null);
					 // The output size is the packed count, e.g. count 16 gives a stack of 16.
					 // Counts of 0 or 1 give that one item.
					 if(count<=1)
						  return result;
						else
							result.func_190920_e(count);
					 return result;
					}
			}}
	
	return result;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return ItemStack.field_190927_a;
	}
	@Override
	   public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv)
	   {
	        // Each slot leaves its container item behind. The list length always equals the grid
	        // size.
	        NonNullList<ItemStack> containerItems = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
	       
	        for(int i=0;i<containerItems.size();i++) {
	        	ItemStack stack=inv.func_70301_a(i);
	        	containerItems.set(i, ForgeHooks.getContainerItem(stack));
	        }
	       return containerItems;
	   }
	@Override
	public boolean func_192399_d()
	{
		return true;
	}
	@Override
	public boolean func_194133_a(int width, int height)
	{
		// Fits any grid with at least one slot.
		return width*height>=1;
	}

}
