/*
 * A fruit-tree block whose state holds a growth age from 0 to 4 and a count of ripe fruit from 0
 * to 3. Random ticks first raise the age. Once the tree is mature, a tick places a top block in
 * the empty air above; after that, ticks add fruit. Bonemeal only raises the age or places the top
 * block. A right-click picks one fruit here; if there is none here, the click passes to a fruited
 * top block above or a fruited tree below. Age and fruit share one metadata value as their sum,
 * and fruit is only set together with full age.
 */
package com.belnera.bloodDynamo.blocks;

import com.belnera.bloodDynamo.items.ModItems;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.IPlantable;

public class LemonTreeBlock extends BlockBush implements IGrowable
{
    /**
     * Growth stage 0 to 4. It also indexes CROPS_AABB, which holds exactly five boxes, so this
     * range and that array length must stay in step.
     */
    public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 4);
    /**
     * Ripe fruit count, 0 to 3. It is only set together with full age (see withFruits and
     * func_176203_a), and the metadata sum depends on that.
     */
    public static final PropertyInteger FRUITS = PropertyInteger.func_177719_a("fruits",0,3);

    /**
     * Each box is 0.6 wide and centred. Its height grows from a quarter block at age 0 to a full
     * block at age 4.
     */
    private static final AxisAlignedBB[] CROPS_AABB = new AxisAlignedBB[] {new AxisAlignedBB(0.2D, 0.0D, 0.2D, 0.8D, 0.25D, 0.8D), new AxisAlignedBB(0.2D, 0.0D, 0.2D, 0.8D, 0.5D, 0.8D), new AxisAlignedBB(0.2D, 0.0D, 0.2D, 0.8D, 0.7D, 0.8D), new AxisAlignedBB(0.2D, 0.0D, 0.2D, 0.8D, 0.85D, 0.8D), new AxisAlignedBB(0.2D, 0.0D, 0.2D, 0.8D, 1.0D, 0.8D)};

    protected LemonTreeBlock() {
        // The default state has age 0 and no fruit. withAge and withFruits build on it, so any
        // property they don't set falls back to these values.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(this.getAgeProperty(), 0).func_177226_a(FRUITS,0));
        // A subclass skips this call, so it doesn't take this registry name.
        if (this.getClass() == LemonTreeBlock.class)
        {
            this.setRegistryName("blood_lemon_tree");
        }
        this.func_149663_c("blood_dynamo.blood_lemon_tree");
        // This turns on random ticks. Without them func_180650_b never runs, and the tree neither
        // ages nor bears fruit.
        func_149675_a(true);
        this.func_149647_a(null);
        this.func_149711_c(1f);
        this.func_149672_a(SoundType.field_185850_c);
    }
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos){
        // The selection box follows age. For example, age 2 gives a box 0.7 high.
        return CROPS_AABB[state.func_177229_b(this.getAgeProperty())];
    }
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        int fruits = getFruits(state);
        if(fruits>0)
        {
            // The lemon goes to the player's inventory first. Only when that fails, and only on
            // the server, is it dropped as an item half a block above the base corner.
            if (!(playerIn.func_191521_c(new ItemStack(this.getCrop(),1))) && !worldIn.field_72995_K)
            {
                EntityItem item = new EntityItem(worldIn, pos.func_177958_n(),pos.func_177956_o()+0.5,pos.func_177952_p(),new ItemStack(this.getCrop(),1));
                worldIn.func_72838_d(item);
            }
            // withFruits also pins the age at maximum, which already holds whenever fruit exists.
            // Flag 2 sends the change to clients.
            worldIn.func_180501_a(pos,withFruits(fruits-1),2);
            return true;
        }
        // With no fruit here, the click passes on: first to a fruited top block directly above,
        // then to a fruited tree directly below. That way either half of the tree can be clicked
        // to harvest.
        IBlockState st = worldIn.func_180495_p(pos.func_177984_a());
        if(st.func_177230_c() == ModBlocks.LemonTreeTop&&ModBlocks.LemonTreeTop.getFruits(st)>0)
        {
            return ModBlocks.LemonTreeTop.func_180639_a(worldIn, pos.func_177984_a(), st, playerIn, hand, facing, hitX, hitY, hitZ);
        }
        st = worldIn.func_180495_p(pos.func_177977_b());
        if(st.func_177230_c() == ModBlocks.LemonTree&&ModBlocks.LemonTree.getFruits(st)>0)
        {
            return ModBlocks.LemonTree.func_180639_a(worldIn, pos.func_177977_b(), st, playerIn, hand, facing, hitX, hitY, hitZ);
        }
        // Nothing to pick here or in either neighbour, so the click is reported as not handled.
        return false;
    }
    @Override
    public boolean func_185514_i(IBlockState state)
    {
        // Only this one block counts as soil, and func_180671_f requires it directly below.
        return state.func_177230_c() == Blocks.field_150424_aL;
    }
    protected PropertyInteger getAgeProperty()
    {
        // Every age read and write in this class goes through this getter rather than AGE
        // directly.
        return AGE;
    }
    public int getMaxAge()
    {
        // Must equal the top of AGE's range. withAge clamps to it, and func_176203_a subtracts it.
        return 4;
    }
    public int getMaxFruits()
    {
        // Matches the top of FRUITS' range. Tick growth stops adding fruit once this is reached.
        return 3;
    }

    protected int getAge(IBlockState state)
    {
        return state.func_177229_b(this.getAgeProperty());
    }
    protected int getFruits(IBlockState state)
    {
        return state.func_177229_b(FRUITS);
    }
    public IBlockState withAge(int age)
    {
        // Clamps only from above, so age 6 becomes 4. It is built from the default state, so fruit
        // resets to 0.
        return this.func_176223_P().func_177226_a(this.getAgeProperty(), Math.min(age, this.getMaxAge()));
    }
    public IBlockState withFruits(int fruits)
    {
        // Always forces the maximum age, so any state with fruit is a mature one.
        return this.func_176223_P().func_177226_a(this.getAgeProperty(), this.getMaxAge()).func_177226_a(FRUITS, fruits);
    }
    public boolean isMaxAge(IBlockState state)
    {
        return state.func_177229_b(this.getAgeProperty()) >= this.getMaxAge();
    }
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // BlockBush's tick runs first and may remove the tree if it can no longer stay.
        super.func_180650_b(worldIn,pos,state,rand);

        // Stops unless blocks within one block are loaded, because getGrowthChance reads the
        // neighbours.
        if (!worldIn.func_175697_a(pos, 1))
        {
            return;
        }

        {
            // Nothing grows or fruits unless the block above has a light level of 9 or more.
            if (worldIn.func_175671_l(pos.func_177984_a()) >= 9)
            {
                int i = this.getAge(state);

                if (i < this.getMaxAge())
                {
                    float f = getGrowthChance(this, worldIn, pos);

                    // The odds are 1 in (int)(25/f)+1. So f=2 gives 1 in 13, f=1 gives 1 in 26,
                    // and f=0.5 gives 1 in 51. Forge's pre-hook may override the roll.
                    if (ForgeHooks.onCropsGrowPre(worldIn, pos, state, rand.nextInt((int)(25.0F / f) + 1) == 0))
                        {
                            // withAge resets fruit to 0, which is harmless here because fruit only
                            // exists at full age.
                            worldIn.func_180501_a(pos, this.withAge(i + 1), 2);
                            ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
                        }
                }
                else if (this != ModBlocks.LemonTreeTop && worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() != ModBlocks.LemonTreeTop && worldIn.func_175623_d(pos.func_177984_a()))
                {

                    // Reached only when the tree is mature, is not a top block itself, and has air
                    // above. The top block goes in at its default state, and fruit then grows on
                    // later ticks.
                    worldIn.func_180501_a(pos.func_177984_a(), ModBlocks.LemonTreeTop.func_176223_P(), 2);

                }
                else if (this.getFruits(state) < this.getMaxFruits())
                {
                    // Uses the same roll as ageing, so fruit forms at the same rate the tree aged.
                    float f = getGrowthChance(this, worldIn, pos);
                    i = this.getFruits(state);
                    if (ForgeHooks.onCropsGrowPre(worldIn, pos, state, rand.nextInt((int)(25.0F / f) + 1) == 0))
                    {
                        worldIn.func_180501_a(pos, this.withFruits(i+1), 2);
                        ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
                    }

                }
            }
        }
    }
    public void grow(World worldIn, BlockPos pos, IBlockState state)
    {
        // Bonemeal adds 1 or 2 stages. For example, age 3 + 2 = 5, which is clamped to 4 below.
        int i = this.getAge(state) + this.getBonemealAgeIncrease(worldIn);
        int j = this.getMaxAge();

        // At full age, bonemeal only places an age-0 top block into empty air above. It never adds
        // fruit.
        if (this.getAge(state) == this.getMaxAge())
        {
            if(this != ModBlocks.LemonTreeTop && worldIn.func_175623_d(pos.func_177984_a()))
            {
                worldIn.func_180501_a(pos.func_177984_a(), ModBlocks.LemonTreeTop.withAge(0), 2);
            }
            return;
        }
        if (i > j)
        {
            i = j;
        }
        worldIn.func_180501_a(pos, this.withAge(i), 2);

    }
    protected int getBonemealAgeIncrease(World worldIn)
    {
        // The range is inclusive, giving 1 or 2.
        return MathHelper.func_76136_a(worldIn.field_73012_v, 1, 2);
    }
    protected static float getGrowthChance(Block blockIn, World worldIn, BlockPos pos)
    {
        // f starts at 1, gains 1 on sustaining soil, and is halved at most once when crowded, so
        // it ends at 0.5, 1 or 2.
        float f = 1.0F;
        BlockPos blockpos = pos.func_177977_b();

        float f1 = 0.0F;

        IBlockState iblockstate = worldIn.func_180495_p(blockpos);
       
        // The cast needs blockIn to be a plant; BlockBush is one, so this class passes.
        if (iblockstate.func_177230_c().canSustainPlant(iblockstate, worldIn, blockpos, EnumFacing.UP, (IPlantable)blockIn))
        {
            f1 = 1.0F;
        }

        f += f1;
        BlockPos blockpos1 = pos.func_177978_c();
        BlockPos blockpos2 = pos.func_177968_d();
        BlockPos blockpos3 = pos.func_177976_e();
        BlockPos blockpos4 = pos.func_177974_f();
        // flag means the same block is to the west or east; flag1 means the same block is to the
        // north or south.
        boolean flag = blockIn == worldIn.func_180495_p(blockpos3).func_177230_c() || blockIn == worldIn.func_180495_p(blockpos4).func_177230_c();
        boolean flag1 = blockIn == worldIn.func_180495_p(blockpos1).func_177230_c() || blockIn == worldIn.func_180495_p(blockpos2).func_177230_c();

        // Neighbours on both axes halve f; otherwise any diagonal match does. For example, good
        // soil with trees only west and north gives 2 / 2 = 1.
        if (flag && flag1)
        {
            f /= 2.0F;
        }
        else
        {
            boolean flag2 = blockIn == worldIn.func_180495_p(blockpos3.func_177978_c()).func_177230_c() || blockIn == worldIn.func_180495_p(blockpos4.func_177978_c()).func_177230_c() || blockIn == worldIn.func_180495_p(blockpos4.func_177968_d()).func_177230_c() || blockIn == worldIn.func_180495_p(blockpos3.func_177968_d()).func_177230_c();

            if (flag2)
            {
                f /= 2.0F;
            }
        }
        return f;
    }
    public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state){
        IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
        // The tree stays only with light level 8 or more or open sky, and the single accepted soil
        // below.
        return (worldIn.func_175699_k(pos) >= 8 || worldIn.func_175678_i(pos))&&func_185514_i(soil);
    }
    protected Item getSeed()
    {
        return ModItems.lemonSapling;
    }

    protected Item getCrop()
    {
        return ModItems.lemon;
    }
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
        // Breaking yields one sapling plus every fruit still unpicked.
        drops.add(new ItemStack(this.getSeed(), 1, 0));
        drops.add(new ItemStack(this.getCrop(), this.getFruits(state)));
    }
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune){
        return isMaxAge(state)?this.getCrop():getSeed();
    }

    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        // Pick-block gives the sapling at any age.
        return new ItemStack(this.getSeed());
    }
    @Override
    public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient){
        // Bonemeal works while the tree is still ageing. At full age it works only if this is not
        // a top block and the space above is air.
        return !this.isMaxAge(state)||(this != ModBlocks.LemonTreeTop && worldIn.func_175623_d(pos.func_177984_a()));
    }
    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state){
        // Every bonemeal use applies, with no random roll.
        return true;
    }
    @Override
    public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state){
        this.grow(worldIn, pos, state);
    }
    public IBlockState func_176203_a(int meta){
        // Meta 0 to 4 is the age with no fruit; 5 to 7 is full age with 1 to 3 fruit. For example,
        // meta 6 gives age 4 with 2 fruit.
        return this.withAge(meta).func_177226_a(FRUITS, Math.max(meta-this.getMaxAge(),0));
    }

    public int func_176201_c(IBlockState state){
        // This sum inverts func_176203_a only because fruit exists just at age 4. For example, age
        // 4 with 2 fruit gives 6.
        return this.getAge(state)+state.func_177229_b(FRUITS);
    }
    protected BlockStateContainer func_180661_e(){
        return new BlockStateContainer(this, new IProperty[] {AGE,FRUITS});
    }
}
