/*
 * Registers the mod's blocks, their tile entity classes, item forms, client models and
 * storage-block recipes through Forge registry events. The shared blocks array drives all four
 * handlers, so each handler skips the null entries left when a config flag disables a block. The
 * falling cactus is handled outside the array in every handler except recipes. The lemon tree
 * blocks are created only during block registration, and only when their flag is on.
 */
package com.belnera.bloodDynamo.blocks;

import com.belnera.bloodDynamo.Configs;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "blood_dynamo")
public class ModBlocks {

	public static PortalBlock portal;
	public static FallingCactus cactusBlock = new FallingCactus();
	/**
	 * The array is built once when the class initialises, so the config flags must already be
	 * loaded by then. Disabled dynamos become null slots, and the portal is also stored in its own
	 * field as the array is filled.
	 */
	public static BaseBlock[] blocks = {
			Configs.enableBloodDynamo ? new BloodDynamoBlock() :null,
			Configs.enableBloodDynamo ? new MixedDynamoBlock() :null,
			portal = new PortalBlock(Material.field_175972_I, "portal"),
			new RunicBucketBlock(),
			new StorageBlock(Material.field_151576_e, SoundType.field_185851_d, Items.field_151103_aS,null),
			new StorageBlock(Material.field_151580_n, SoundType.field_185854_g, Items.field_151078_bh,"shovel"),
			new StorageBlock(Material.field_151595_p, SoundType.field_185855_h, Items.field_151016_H,"shovel"),
			new StorageBlock(Material.field_151580_n, SoundType.field_185854_g, Items.field_151007_F,"shovel"),
			new StorageBlock(Material.field_151580_n, SoundType.field_185854_g, Items.field_151070_bp,"shovel"),
			new StorageBlock(Material.field_151575_d, SoundType.field_185848_a, Items.field_151032_g, "axe")

	};
	public static LemonTreeBlock LemonTree;
	public static LemonTreeTopBlock LemonTreeTop;
	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> e){
		for (BaseBlock b : blocks) {
			if(b != null) {
				e.getRegistry().register(b);
				if(b instanceof BlockTileEntity)
					GameRegistry.registerTileEntity(((BlockTileEntity<?>) b).getTileEntityClass(), b.getRegistryName());
			}
		}
		e.getRegistry().register(cactusBlock);
		// Both lemon tree fields stay null when the flag is off, and neither block gets an item
		// form here.
		if(Configs.enableBloodLemon) {
			e.getRegistry().register(LemonTree = new LemonTreeBlock());
			e.getRegistry().register(LemonTreeTop = new LemonTreeTopBlock());
		}
	}


	@SubscribeEvent
	public static void registerBlocksItems(RegistryEvent.Register<Item> e){
		for (BaseBlock b : blocks) {
			// A block whose registerItem returns false gets no item.
			if(b != null && b.registerItem()) {
				e.getRegistry().register(b.getItemBlock());
			}
		}
		e.getRegistry().register(new ItemBlock(cactusBlock).setRegistryName(cactusBlock.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void registerModels(ModelRegistryEvent e) {
		for (BaseBlock b : blocks) {
			if (b != null) {
				b.initModel();
			}
		}
		cactusBlock.initModel();
	}

	@SubscribeEvent
	public static void registerRecipes(RegistryEvent.Register<IRecipe> event) {
		for (BaseBlock b : blocks) {
			if(b != null && b instanceof StorageBlock) {
				// Each storage block gets a 3x3 packing recipe and a shapeless recipe that unpacks
				// it back to 9 items. The recipes are named after the block path plus _pack or
				// _unpack and grouped under blood_dynamo:generated.
				GameRegistry.addShapedRecipe(new ResourceLocation("blood_dynamo:"+b.getRegistryName().func_110623_a()+"_pack"), new ResourceLocation("blood_dynamo:generated"), new ItemStack(b), "BBB", "BBB", "BBB", 'B',new ItemStack(((StorageBlock) b).getItem()));
				GameRegistry.addShapelessRecipe(new ResourceLocation("blood_dynamo:"+b.getRegistryName().func_110623_a()+"_unpack"), new ResourceLocation("blood_dynamo:generated"), new ItemStack(((StorageBlock) b).getItem(),9), Ingredient.func_193369_a(new ItemStack(b)));
			}
		}
	}
}
