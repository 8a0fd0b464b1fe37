package com.belnera.bloodDynamo.items;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Base item named like BaseBlock: translation key "blood_dynamo." + name, registry name the bare name.
 */
public class BaseItem extends Item
{
	public BaseItem(String name)
	{
		func_77655_b("blood_dynamo." + name);
		setRegistryName(name);
	}

	@SideOnly(Side.CLIENT)
	public void initModel()
	{
		ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName(), "inventory"));
	}
}
