// Stand-in for Minecraft 1.12.2's Block, with Forge's additions: the members this mod calls or overrides, with plain defaults.
package net.minecraft.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
    public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<>(new ResourceLocation("air"));
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    public static final AxisAlignedBB field_185506_k = null;

    protected final Material field_149764_J;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultBlockState;
    private String unlocalizedName;
    protected float blockHardness, blockResistance;
    protected SoundType field_149762_H = SoundType.field_185851_d;
    protected boolean needsRandomTick;
    private CreativeTabs displayOnCreativeTab;
    private final Map<String, Integer> harvestLevels = new HashMap<>();

    public Block(Material material)
    {
        this.field_149764_J = material;
        this.field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    public Block func_149711_c(float hardness)
    {
        blockHardness = hardness;
        return this;
    }

    public Block func_149752_b(float resistance)
    {
        blockResistance = resistance;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab)
    {
        displayOnCreativeTab = tab;
        return this;
    }

    public Block func_149663_c(String name)
    {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() { return "tile." + unlocalizedName; }

    public Block func_149672_a(SoundType sound)
    {
        field_149762_H = sound;
        return this;
    }

    public Block func_149675_a(boolean ticks)
    {
        needsRandomTick = ticks;
        return this;
    }

    public void setHarvestLevel(String tool, int level) { harvestLevels.put(tool, level); }

    protected final void func_180632_j(IBlockState state) { defaultBlockState = state; }

    public final IBlockState func_176223_P() { return defaultBlockState; }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }

    public BlockStateContainer func_176194_O() { return field_176227_L; }

    public IBlockState func_176203_a(int meta) { return func_176223_P(); }

    /**
     * Always 0 here. Vanilla returns 0 only for a block without properties and throws for a block
     * with properties that does not override this, so a missing override goes unnoticed in this
     * stub.
     */
    public int func_176201_c(IBlockState state) { return 0; }

    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }

    public Material func_149688_o(IBlockState state) { return field_149764_J; }

    public boolean func_149662_c(IBlockState state) { return true; }

    public boolean func_149686_d(IBlockState state) { return true; }

    public boolean func_185481_k(IBlockState state) { return func_149686_d(state); }

    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.SOLID; }

    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }

    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }

    /** The stand-in draws no map, so no block has a map colour of its own. */
    public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos) { return null; }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }

    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185900_c(world, pos); }

    public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entity, boolean isActualState)
    {
        func_185492_a(pos, entityBox, collidingBoxes, func_180646_a(state, world, pos));
    }

    protected static void func_185492_a(BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable AxisAlignedBB box)
    {
        if (box != field_185506_k && entityBox.func_72326_a(box.func_186670_a(pos))) collidingBoxes.add(box.func_186670_a(pos));
    }

    @Nullable
    public RayTraceResult func_180636_a(IBlockState state, World world, BlockPos pos, Vec3d start, Vec3d end)
    {
        return func_185503_a(pos, start, end, state.func_185900_c(world, pos));
    }

    @Nullable
    protected RayTraceResult func_185503_a(BlockPos pos, Vec3d start, Vec3d end, AxisAlignedBB box)
    {
        RayTraceResult hit = box.func_186670_a(pos).func_72327_a(start, end);
        return hit == null ? null : new RayTraceResult(hit.field_72307_f, hit.field_178784_b, pos);
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) { }

    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) { }

    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) { }

    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) { }

    public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) { }

    public int func_180651_a(IBlockState state) { return 0; }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }

    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) { return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state)); }

    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) { return 0; }

    public boolean hasTileEntity(IBlockState state) { return false; }

    @Nullable
    public TileEntity createTileEntity(World world, IBlockState state) { return null; }

    /**
     * Only Forge's BlockBush check is kept. Forge also accepts soil by plant type, which this stub
     * never does, so a bush's own soil test alone decides.
     */
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable)
    {
        return plantable instanceof BlockBush && ((BlockBush) plantable).func_185514_i(state);
    }

    /** Null: no answer of its own, so the caller goes by the block's material. */
    @Nullable
    public Boolean isAABBInsideLiquid(World world, BlockPos pos, AxisAlignedBB box) { return null; }

    /**
     * Adds exactly one stack, whereas Forge repeats this for the count from quantityDropped, which
     * this stub does not have.
     */
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
        Item item = func_180660_a(state, world instanceof World ? ((World) world).field_73012_v : new Random(), fortune);
        if (item != Items.field_190931_a) drops.add(new ItemStack(item, 1, func_180651_a(state)));
    }

    /** Spawns the block's drops as item entities at its position. */
    public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune)
    {
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        getDrops(drops, world, pos, state, fortune);
        for (ItemStack drop : drops)
            world.func_72838_d(new net.minecraft.entity.item.EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, drop));
    }
}
