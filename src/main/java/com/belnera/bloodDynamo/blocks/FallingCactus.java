package com.belnera.bloodDynamo.blocks;

import com.belnera.bloodDynamo.items.ModItems;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A cactus block that falls like sand; Events can turn it into an entity when it falls into blood.
 */
public class FallingCactus extends BlockFalling
{
	public FallingCactus()
	{
		super(Material.field_151570_A);
		func_149663_c("blood_dynamo.falling_cactus");
		setRegistryName("falling_cactus");
		func_149647_a(ModItems.TAB);
	}

	@SideOnly(Side.CLIENT)
	public void initModel()
	{
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(this), 0, new ModelResourceLocation(getRegistryName(), "inventory"));
	}
}
