/*
 * Shared base for the mod's blocks: the constructor names the block and applies common defaults,
 * while registerItem, getItemBlock and initModel let registration code build a matching ItemBlock
 * and inventory model only for blocks whose asItem flag is set.
 */
package com.belnera.bloodDynamo.blocks;

import com.belnera.bloodDynamo.items.ModItems;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BaseBlock extends Block
{
  /**
   * Subclasses set this to false to skip their item form; registerItem returns it and initModel
   * checks it through that method.
   */
  protected boolean asItem = true;

  public BaseBlock(Material material, String name)
  {
    super(material);
    setName(name);
    setHarvestLevel("pickaxe", 0);
    this.func_149711_c(3);
    this.func_149647_a(ModItems.TAB);
  }

  @SideOnly(Side.CLIENT)
  public void initModel()
  {
    if (registerItem())
      ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(this), 0, new ModelResourceLocation(getRegistryName(), "inventory"));
  }

  protected void setName(String name)
  {
    // For the name "blood_dynamo" the func_149663_c key becomes "blood_dynamo.blood_dynamo", while
    // the registry name stays "blood_dynamo".
    func_149663_c("blood_dynamo." + name);
    setRegistryName(name);
  }

  public boolean registerItem()
  {
    return this.asItem;
  }

  public Item getItemBlock()
  {
    return new ItemBlock(this).setRegistryName(getRegistryName());
  }
}
