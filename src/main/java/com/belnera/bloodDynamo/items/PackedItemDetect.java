/*
 * Runs on the server once every 20 ticks of each player and unpacks main-inventory items carrying
 * a blood_packed tag. The tag is removed and the stack is multiplied out by its stored count.
 * Copies that the inventory cannot take are dropped at the player's position.
 */
package com.belnera.bloodDynamo.items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber
public class PackedItemDetect {
	@SubscribeEvent
	public static void onTick(TickEvent.PlayerTickEvent e) {
		if(e.player.field_70170_p.field_72995_K) return;
			if(e.player.field_70173_aa%20==0) 
				for(ItemStack stack : e.player.field_71071_by.field_70462_a) {
					if(stack.func_77942_o()) {
						NBTTagCompound tag=stack.func_77978_p();
						if(tag.func_74764_b("blood_packed")) {
							NBTTagCompound packed=tag.func_74775_l("blood_packed");
							int count=packed.func_74762_e("count");
							tag.func_82580_o("blood_packed");
							// An empty tag is cleared so that unpacked items compare equal to
							// plain ones.
							if(tag.func_82582_d())
								stack.func_77982_d( null);
							if(count <=1)
								continue;
								// Extra copies beyond the stack itself, capped at 500, e.g. 3
								// items with count 4 give 9 extras, 12 in all.
								int tot=stack.func_190916_E()*(count-1);
								tot=Math.min(tot, 500);
									for(int j=0;j<tot;j++) {
										ItemStack res=new ItemStack(stack.func_77973_b(),1,stack.func_77952_i());
										// Each copy gets a tag of its own, taken from a copy of the stack.
										res.func_77982_d(stack.func_77946_l().func_77978_p());
										// When func_191521_c returns false, that copy is spawned
										// as an EntityItem at the player's position.
										if(!e.player.func_191521_c(res)) {
											EntityItem ent = new EntityItem(e.player.field_70170_p, e.player.field_70165_t, e.player.field_70163_u, e.player.field_70161_v, res);
											e.player.field_70170_p.func_72838_d(ent);
										}
									}
								}
						}		
					}			
		
	
		
	}
}
