/*
 * Defines a compressed storage block for a single item, named after the item's registry path plus
 * _block, with hardness 4 and resistance 100. getItem supplies that item to the pack and unpack
 * recipes.
 */
package com.belnera.bloodDynamo.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public class StorageBlock extends BaseBlock {
    private Item item;
    public StorageBlock(Material material,SoundType sound, Item item, @Nullable String tool)
    {
        super(material, item.getRegistryName().func_110623_a()+"_block");
        this.item = item;
        // A null tool means pickaxe, and whichever tool is used needs only harvest level 0.
        if(tool == null) tool= "pickaxe";
        this.setHarvestLevel(tool, 0);
        this.func_149711_c(4.0F);
        this.func_149752_b(100);

        this.func_149672_a(sound);
    }

    public Item getItem() {
        return item;
    }
}
