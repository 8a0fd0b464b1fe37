/*
 * Item used on a block that swaps that block for a random one from a configured list, with red
 * particles and a fire-extinguish sound. Only the server side changes the world; the client
 * returns SUCCESS without doing anything. Configs.BloodMealList of plain blocks is checked first,
 * then BloodMealList2 of block-and-damage entries. A block matching neither list, or a position
 * the player may not edit with this stack, gives FAIL.
 */
package com.belnera.bloodDynamo.items;

import com.belnera.bloodDynamo.Configs;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class BloodMeal extends BaseItem {

	
	public BloodMeal() {
		super("blood_meal");
	}
	/**
	 * Shared by every use of this item; it picks the replacement, the particle offsets and the
	 * sound pitch.
	 */
	private Random rand=new Random();
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand,
				EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (!worldIn.field_72995_K)
        {

			ItemStack stack = player.func_184586_b(hand);
            IBlockState state = worldIn.func_180495_p(pos);
            // If the player may not edit this position with the held stack, nothing changes and
            // the result is FAIL.
            if (player.func_175151_a(pos, facing, stack))          
            {
            		// A block in BloodMealList becomes a random entry of the same list, which may
            		// be the same block. The list is non-empty here because contains matched.
            		if(Configs.BloodMealList.contains(state.func_177230_c())) {	
		        				 Block replacement = Configs.BloodMealList
		        						 .get(rand.nextInt(Configs.BloodMealList.size()));
			        			 // Places the replacement's default state, so any variant of the
			        			 // old block is not carried over.
			        			 worldIn.func_175656_a(pos, replacement.func_176223_P());
			        			 ItemDye.func_179234_a(stack, worldIn, pos);		        		     
			        			 // Ten single REDSTONE particles at random points inside the
			        			 // block's unit cube, e.g. x ranges from pos.x up to just under
			        			 // pos.x + 1.
			        			 for ( int i = 0; i<10; ++i )
			        		        {
			        					((WorldServer) player.field_70170_p).func_180505_a(EnumParticleTypes.REDSTONE, false, pos.func_177958_n() + rand.nextDouble(), pos.func_177956_o() + rand.nextDouble(), pos.func_177952_p() + rand.nextDouble(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
			        		        }
			        			 ((WorldServer) player.field_70170_p).func_184148_a(null,pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
			     				new SoundEvent(new ResourceLocation("minecraft:block.fire.extinguish")), SoundCategory.BLOCKS, 1F, rand.nextFloat()*2);
			        			 player.func_184811_cZ().func_185145_a(this, 10);
			        			 stack.func_190918_g(1);
			        			 return EnumActionResult.SUCCESS;
            					}
        		// The loop walks this copy, but the replacement is still drawn from BloodMealList2
        		// itself, so any entry of that list may be chosen.
        		List<Configs.BlockInfo> candidates=new ArrayList<>();
        		candidates.addAll(Configs.BloodMealList2);
        		for(Configs.BlockInfo info : candidates) {
        		// A negative damage matches the block in any state; otherwise it must equal
        		// func_180651_a for the current state, e.g. -1 matches all, while 2 matches only
        		// 2.
        		if(info.block == state.func_177230_c() && (info.damage <0 || info.damage ==  state.func_177230_c().func_180651_a(state))) {
        			
        			if (!worldIn.field_72995_K)
                    {
        					// A match was found, so BloodMealList2 is non-empty and nextInt gets a
        					// positive bound.
        					Configs.BlockInfo chosen = Configs.BloodMealList2
				        						 .get(rand.nextInt(Configs.BloodMealList2.size()));
			        			 // The chosen entry's damage picks the placed state through
			        			 // func_176203_a.
			        			 worldIn.func_175656_a(pos, chosen.block.func_176203_a(chosen.damage));
			        			 ItemDye.func_179234_a(stack, worldIn, pos);		        		     
			        			 for ( int i = 0; i<10; ++i )
			        		        {
			        					((WorldServer) player.field_70170_p).func_180505_a(EnumParticleTypes.REDSTONE, false, pos.func_177958_n() + rand.nextDouble(), pos.func_177956_o() + rand.nextDouble(), pos.func_177952_p() + rand.nextDouble(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
			        		        }
			        			 ((WorldServer) player.field_70170_p).func_184148_a(null,pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
			     				new SoundEvent(new ResourceLocation("minecraft:block.fire.extinguish")), SoundCategory.BLOCKS, 1F, rand.nextFloat()*2);
                    
        					}
		        			 // Runs for the first matching candidate and returns, so later entries
		        			 // are not checked.
		        			 player.func_184811_cZ().func_185145_a(this, 10);
		        			 stack.func_190918_g(1);
		        			return EnumActionResult.SUCCESS;
        				}
        		}
            }
            
            // Reached when the position is not editable or the block matches neither list.
            return EnumActionResult.FAIL;
        }
		// Client call: reports SUCCESS and leaves the world to the server call.
		return EnumActionResult.SUCCESS;
	}
}
