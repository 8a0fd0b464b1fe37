// Stand-in for Forge 1.12.2's ModelLoader: records which model each item, meta and block state points at; nothing is drawn.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.item.Item;

public class ModelLoader
{
    /** Host part: "registry name@meta" of each item, its model. */
    public static final Map<String, ModelResourceLocation> ITEM_MODELS = new HashMap<>();
    public static final Map<Item, ItemMeshDefinition> MESH_DEFINITIONS = new HashMap<>();
    public static final Map<IBlockState, ModelResourceLocation> STATE_MODELS = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) { ITEM_MODELS.put(item.getRegistryName() + "@" + meta, model); }

    public static void setCustomMeshDefinition(Item item, ItemMeshDefinition mesh) { MESH_DEFINITIONS.put(item, mesh); }

    public static void setCustomStateMapper(Block block, StateMapperBase mapper) { STATE_MODELS.putAll(mapper.func_178130_a(block)); }
}
