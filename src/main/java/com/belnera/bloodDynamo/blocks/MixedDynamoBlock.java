/*
 * A directional generator block, backed by MixedDynamoTile, whose state holds a facing and a
 * powered flag. Placement takes the facing from the placer's pitch and heading and clears the
 * powered flag; the flag then decides the light output. getCollisionBoxList gives two boxes per
 * facing, and collision, ray tracing, face shape and top solidity all follow the same layout. The
 * tooltip reads the fluid-to-RF table in Configs, and the Waila lines read the tile's tank and
 * energy storage.
 */
package com.belnera.bloodDynamo.blocks;

import com.belnera.bloodDynamo.Configs;
import com.belnera.bloodDynamo.compats.WailaCompatibility;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;

import net.minecraft.block.BlockDirectional;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

public class MixedDynamoBlock extends BlockTileEntity<MixedDynamoTile> implements WailaCompatibility.WailaInfoProvider {
    /**
     * Used only as the selection outline. Collision and ray hits use the boxes that depend on the
     * facing.
     */
    protected static final AxisAlignedBB Hitbox = new AxisAlignedBB(0.15, 0.15, 0.15, 0.85, 0.85, 0.85);
    public static final PropertyDirection FACING = BlockDirectional.field_176387_N;
    public static PropertyBool POWERED = PropertyBool.func_177716_a("producing");

    public MixedDynamoBlock() {
        super(Material.field_151574_g, "mixed_dynamo");
        this.setHarvestLevel("pickaxe", 1);

        // Resistance 1000 against hardness 2 means the block is quick to mine but hard to blow up.
        func_149752_b( 1000.0F);
        func_149711_c(2.0F);
        
    }
    @SideOnly(Side.CLIENT)
    @Override
	public void func_190948_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag advanced) {
    	tooltip.add("Consume Blood + another fluid to produce RF");
    	tooltip.add("(Shift for infos)");
    	// The per-fluid lines appear only while left shift is held as the tooltip is built.
    	if(Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
    	{
    		for(Fluid f:Configs.MixedFluids.keySet())
    		{
    			// One line for each configured fluid, with its RF/t rate from the same map.
    			tooltip.add("With "+ f.getLocalizedName(new FluidStack(f, 1))+ "=>"+Configs.MixedFluids.get(f)+"RF/t");
    		}
    	}
	}
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return Hitbox;
    }
    @Override

    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState)
    {
        if (!isActualState)
        {
            // The facing is resolved from the actual state first, so the boxes match the placed
            // block.
            state = this.func_176221_a(state, worldIn, pos);
        }

        for (AxisAlignedBB axisalignedbb : getCollisionBoxList(state))
        {
            // Each box is added only where it intersects the entity's box.
            func_185492_a(pos, entityBox, collidingBoxes, axisalignedbb);
        }
    }
    
    /**
     * Always returns two boxes: a core 0.5 wide running the full length along the facing axis, and
     * a slab 0.6 thick on the side opposite the facing. For example, EAST puts the slab at x 0 to
     * 0.6, the west side.
     */
    public static List<AxisAlignedBB> getCollisionBoxList(IBlockState state)
    {
    	 List<AxisAlignedBB> res = new ArrayList<AxisAlignedBB>();
    	EnumFacing face = state.func_177229_b(FACING);
    	 if(face ==EnumFacing.UP ||face ==EnumFacing.DOWN )
         {
    		 res.add(new AxisAlignedBB(0.25, 0, 0.25, 0.75,1, 0.75));
    		 if(face ==EnumFacing.UP )
    		 {
    			 res.add(new AxisAlignedBB(0,0,0,1,0.6,1));
    		 }
    		 if(face ==EnumFacing.DOWN )
    		 {
    			 res.add(new AxisAlignedBB(0,0.4,0,1,1,1));
    		 }
         }
    	 if(face ==EnumFacing.EAST ||face ==EnumFacing.WEST )
         {
    		 res.add(new AxisAlignedBB( 0,0.25, 0.25, 1,0.75, 0.75));
    		 if(face ==EnumFacing.EAST )
    		 {
    			 res.add(new AxisAlignedBB(0,0,0,0.6,1,1));
    		 }
    		 if(face ==EnumFacing.WEST )
    		 {
    			 res.add(new AxisAlignedBB(0.4,0,0,1,1,1));
    		 }
         }
    	 if(face ==EnumFacing.NORTH ||face ==EnumFacing.SOUTH )
         {
    		 res.add(new AxisAlignedBB(0.25,0.25, 0, 0.75,0.75, 1));
    		 if(face ==EnumFacing.SOUTH )
    		 {
    			 res.add(new AxisAlignedBB(0,0,0,1,1,0.6));
    		 }
    		 if(face ==EnumFacing.NORTH )
    		 {
    			 res.add(new AxisAlignedBB(0,0,0.4,1,1,1));
    		 }
         }
    	 return res;
    }

    @Nullable
    public RayTraceResult func_180636_a(IBlockState blockState, World worldIn, BlockPos pos, Vec3d start, Vec3d end){
       
    	List<RayTraceResult> list = Lists.newArrayList();
        // Each box is traced on its own, and a miss comes back as null.
        for (AxisAlignedBB axisalignedbb : getCollisionBoxList(this.func_176221_a(blockState, worldIn, pos)))
        {
            list.add(this.func_185503_a(pos, start, end, axisalignedbb));
        }

        RayTraceResult raytraceresult1 = null;
        double d1 = 0.0D;

        for (RayTraceResult raytraceresult : list)
        {
            if (raytraceresult != null)
            {
                // Keeps the hit farthest from the ray's end, which is the first box the ray enters
                // from start. The result is null if no box is hit.
                double d0 = raytraceresult.field_72307_f.func_72436_e(end);

                if (d0 > d1)
                {
                    raytraceresult1 = raytraceresult;
                    d1 = d0;
                }
            }
        }
        return raytraceresult1;
    }
    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face){
    	EnumFacing facing = state.func_177229_b(FACING);
    	// Only the slab's face, opposite the facing, counts as solid to neighbours.
    	if(facing.func_176734_d() == face)
    	{
    		return BlockFaceShape.SOLID;
    	}
    	return BlockFaceShape.UNDEFINED;
    }
    @Override
    public boolean func_149662_c(IBlockState iBlockState){
        // Not opaque, so neighbouring faces still render and light passes through.
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public  boolean func_185481_k(IBlockState state)
    {
    	 // The top is solid only when facing DOWN, the one case with the slab on top (y 0.4 to 1).
    	 return state.func_177229_b(FACING) == EnumFacing.DOWN ;
    }
    @Override

    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        // Full light while producing, and none otherwise.
        return state.func_177229_b(POWERED) ? 15 : 0;
    }
	
	@Override
	public Class<MixedDynamoTile> getTileEntityClass() {
		return MixedDynamoTile.class;
	}

	@Override
	public MixedDynamoTile createTileEntity(World world, IBlockState state) {
		return new MixedDynamoTile();
	}
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
		EnumFacing facing = EnumFacing.NORTH;
		// A pitch of -55 or lower means looking up, so the block faces down. A pitch of 55 or more
		// faces it up. Otherwise it faces back toward the player.
		if( placer.field_70125_A<=-55)//down
		{
			facing = EnumFacing.DOWN;
		}
		else if(placer.field_70125_A>=55)
		{
			facing = EnumFacing.UP;//up
		}
		else
		{
			facing = placer.func_174811_aO().func_176734_d();
		}
        // The powered flag always starts false, and flag 2 syncs the state to clients.
        worldIn.func_180501_a(pos, state.func_177226_a(FACING, facing).func_177226_a(POWERED, false), 2);
    }
	   public BlockStateContainer func_180661_e()
	    {
	        return new BlockStateContainer(this, new IProperty[] {FACING,POWERED});
	    }
	    /**
	     * Convert the given metadata into a BlockState for this Block
	     */
	    public IBlockState func_176203_a(int meta)
	    {
	    	boolean powered =false;
	    	if(meta>5)
	    		powered =true;
	        // Meta 0 to 5 is the facing index unpowered, and 6 to 11 is the same index powered.
	        // For example, 11 gives index 5, powered.
	        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(powered?meta-6:meta)).func_177226_a(POWERED, powered);
	    }

	    /**
	     * Convert the BlockState into the correct metadata value
	     */
	    public int func_176201_c(IBlockState state)
	    {
	    	int i=0;
	    	if(state.func_177229_b(POWERED))
	    		i=6;
	        // Adds 6 to the facing index when powered, inverting func_176203_a. For example,
	        // powered EAST (index 5) gives 11.
	        return state.func_177229_b(FACING).func_176745_a()+i;
	    }


	@Override
	public List<String> getWailaBody(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config) 
	{
		 TileEntity te = accessor.getWorld().func_175625_s(accessor.getPosition());
		 // Only a MixedDynamoTile adds lines; anything else leaves the tip unchanged.
		 if(te instanceof MixedDynamoTile)
		 {

			 MixedDynamoTile dataTileEntity = (MixedDynamoTile) te;
			 if(dataTileEntity.tank!=null)
			 {
				 // Tank slot 0 supplies the blood capacity and slot 1 the secondary capacity. The
				 // secondary line appears only when a second fluid is present.
				 currenttip.add(TextFormatting.DARK_RED + "Blood: " + dataTileEntity.tank.getBloodAmount() +
		                    "/" + dataTileEntity.tank.getTankProperties()[0].getCapacity() + " mB");
				 if(dataTileEntity.tank.getSecondary()!=null)
				 {
					 currenttip.add(TextFormatting.BLUE + dataTileEntity.tank.getSecondary().getLocalizedName() +
			                    dataTileEntity.tank.getSecondary().amount + "/" + dataTileEntity.tank.getTankProperties()[1].getCapacity() + " mB");
				 }
			 }
			 // Energy is shown even when the tank is null.
			 currenttip.add(TextFormatting.YELLOW + "RF: " + dataTileEntity.energy.getEnergyStored() +
                     "/" + dataTileEntity.energy.getMaxEnergyStored() + " RF");
		 }
       
		 return currenttip;
	}
	@SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        // The cutout layer lets fully transparent texture pixels render as holes.
        return BlockRenderLayer.CUTOUT;
    }
	

}
