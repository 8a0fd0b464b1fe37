/*
 * Points a block and its item at one model variant named fluid under the block's registry name,
 * whatever the stack or block state. Both mappings are ModelLoader registrations, so the call
 * belongs in client model registration.
 */
package com.belnera.bloodDynamo.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;

public class RenderHandler {

	
	/**
	 * For registry name blood_dynamo:pure_blood_block, every stack and every state map to
	 * blood_dynamo:pure_blood_block#fluid.
	 */
	public static void registerCustomMeshesAndStates(final ResourceLocation registryname, Block blockreference) {
		ModelLoader.setCustomMeshDefinition(Item.func_150898_a(blockreference), new ItemMeshDefinition()
        {
            public ModelResourceLocation func_178113_a(ItemStack stack)
            {
                return new ModelResourceLocation(registryname,"fluid");
            }
        });
        ModelLoader.setCustomStateMapper(blockreference, new StateMapperBase()
        {
            @Override
            protected ModelResourceLocation func_178132_a(IBlockState state)
            {
                return new ModelResourceLocation(registryname, "fluid");
            }
        });
	}
}
