/*
 * Defines the dynamo block, a directional block whose FACING is chosen when it is placed and whose
 * POWERED flag, toggled by BloodDynamoTile, sets its light level. Its shape is built per facing by
 * getCollisionBoxList, which both collision (func_185477_a) and ray tracing (func_180636_a) use,
 * while func_185496_a returns one fixed cube. FACING and POWERED are packed into one meta value by
 * func_176203_a and func_176201_c, and getWailaBody reads the tile's tank and energy for display.
 */
package com.belnera.bloodDynamo.blocks;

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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BloodDynamoBlock extends BlockTileEntity<BloodDynamoTile> implements WailaCompatibility.WailaInfoProvider
{
  /**
   * Fixed cube from 0.15 to 0.85 on each axis, returned by func_185496_a; collision and ray
   * tracing ignore it and use getCollisionBoxList instead.
   */
  protected static final AxisAlignedBB Hitbox = new AxisAlignedBB(0.15D, 0.15D, 0.15D, 0.85D, 0.85D, 0.85D);
  public static final PropertyDirection FACING = BlockDirectional.field_176387_N;
  /**
   * Stored under the name "producing"; BloodDynamoTile sets it while it burns blood and clears it
   * when it stops, and getLightValue and the meta encoding read it.
   */
  public static PropertyBool POWERED = PropertyBool.func_177716_a("producing");

  public BloodDynamoBlock()
  {
    super(Material.field_151574_g, "blood_dynamo");
    // These run after BaseBlock's constructor, so harvest level 1 and func_149711_c(2) replace the
    // base defaults of 0 and 3.
    setHarvestLevel("pickaxe", 1);
    this.func_149752_b(1000);
    this.func_149711_c(2);

  }

  @SideOnly(Side.CLIENT)
  public void func_190948_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag advanced)
  {
    tooltip.add("Consume Blood to produce RF");
    // Matches BloodDynamoTile, which adds 32 to its energy for each successful consume(1) on the
    // tank.
    tooltip.add("Produce 32RF/tick for 1mB of blood");
  }

  public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
  {
    return false;
  }

  public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
  {
    return Hitbox;
  }


  public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState)
  {
    // When isActualState is false the state is first passed through func_176221_a, and then each
    // box for its FACING is handed to func_185492_a together with the entity box and the output
    // list.
    if (!isActualState) {
      state = func_176221_a(state, worldIn, pos);
    }
    for (AxisAlignedBB axisalignedbb : getCollisionBoxList(state)) {
      func_185492_a(pos, entityBox, collidingBoxes, axisalignedbb);
    }
  }


  // A shaft along the facing axis plus a base slab on the side opposite the facing
  public static List<AxisAlignedBB> getCollisionBoxList(IBlockState state)
  {
    List<AxisAlignedBB> res = new ArrayList<>();
    EnumFacing face = state.func_177229_b(FACING);
    // Exactly one of the three branches matches each of the six facings, so the list always holds
    // two boxes: the full-length shaft and the 0.6-deep slab. For UP, the shaft spans x and z from
    // 0.25 to 0.75 at full height, and the slab fills y from 0 to 0.6.
    if ((face == EnumFacing.UP) || (face == EnumFacing.DOWN)) {
      res.add(new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 1.0D, 0.75D));
      if (face == EnumFacing.UP) {
        res.add(new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.6D, 1.0D));
      }
      if (face == EnumFacing.DOWN) {
        res.add(new AxisAlignedBB(0.0D, 0.4D, 0.0D, 1.0D, 1.0D, 1.0D));
      }
    }
    if ((face == EnumFacing.EAST) || (face == EnumFacing.WEST)) {
      res.add(new AxisAlignedBB(0.0D, 0.25D, 0.25D, 1.0D, 0.75D, 0.75D));
      if (face == EnumFacing.EAST) {
        res.add(new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.6D, 1.0D, 1.0D));
      }
      if (face == EnumFacing.WEST) {
        res.add(new AxisAlignedBB(0.4D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D));
      }
    }
    if ((face == EnumFacing.NORTH) || (face == EnumFacing.SOUTH)) {
      res.add(new AxisAlignedBB(0.25D, 0.25D, 0.0D, 0.75D, 0.75D, 1.0D));
      if (face == EnumFacing.SOUTH) {
        res.add(new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 0.6D));
      }
      if (face == EnumFacing.NORTH) {
        res.add(new AxisAlignedBB(0.0D, 0.0D, 0.4D, 1.0D, 1.0D, 1.0D));
      }
    }
    return res;
  }

  @Nullable
  public RayTraceResult func_180636_a(IBlockState blockState, World worldIn, BlockPos pos, Vec3d start, Vec3d end)
  {
    // Casts against every box of the resolved state; each box that is missed adds null to the
    // list.
    List<RayTraceResult> list = Lists.newArrayList();
    for (AxisAlignedBB axisalignedbb : getCollisionBoxList(func_176221_a(blockState, worldIn, pos))) {
      list.add(func_185503_a(pos, start, end, axisalignedbb));
    }
    RayTraceResult raytraceresult1 = null;
    // Keeps the non-null hit whose func_72436_e value against end is greatest; d1 starts at 0 and
    // the test is strict, so a hit scoring 0 is dropped, and null is returned when no box was hit.
    double d1 = 0.0D;
    for (RayTraceResult raytraceresult : list) {
      if (raytraceresult != null) {
        double d0 = raytraceresult.field_72307_f.func_72436_e(end);
        if (d0 > d1) {
          raytraceresult1 = raytraceresult;
          d1 = d0;
        }
      }
    }
    return raytraceresult1;
  }

  public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
  {
    EnumFacing facing = state.func_177229_b(FACING);
    // Only the face equal to facing.func_176734_d() reports SOLID; the other five faces are
    // UNDEFINED.
    if (facing.func_176734_d() == face) {
      return BlockFaceShape.SOLID;
    }
    return BlockFaceShape.UNDEFINED;
  }

  public boolean func_149662_c(IBlockState state)
  {
    return false;
  }

  public boolean func_149686_d(IBlockState state)
  {
    return false;
  }

  public boolean func_185481_k(IBlockState state)
  {
    // True only for the DOWN facing.
    return state.func_177229_b(FACING) == EnumFacing.DOWN;
  }

  public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
  {
    // Light is 15 while POWERED is set and 0 otherwise, so it follows the tile switching
    // production on and off.
    return state.func_177229_b(POWERED) ? 15 : 0;
  }


  public Class<BloodDynamoTile> getTileEntityClass()
  {
    return BloodDynamoTile.class;
  }

  public BloodDynamoTile createTileEntity(World world, IBlockState state)
  {
    return new BloodDynamoTile();
  }

  public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
  {
    // A field_70125_A of -55 or less gives DOWN and 55 or more gives UP; a value such as 30 falls
    // through to the opposite of func_174811_aO(). POWERED is reset to false, so a newly placed
    // dynamo starts unlit.
    EnumFacing facing = EnumFacing.NORTH;
    if (placer.field_70125_A <= -55.0F)
    {
      facing = EnumFacing.DOWN;
    } else if (placer.field_70125_A >= 55.0F)
    {
      facing = EnumFacing.UP;
    }
    else
      facing = placer.func_174811_aO().func_176734_d();
    worldIn.func_180501_a(pos, state.func_177226_a(FACING, facing).func_177226_a(POWERED, false), 2);
  }


  public BlockStateContainer func_180661_e()
  {
    // FACING and POWERED are the only properties, and both must stay in step with the meta methods
    // below.
    return new BlockStateContainer(this, new IProperty[] { FACING, POWERED });
  }

  // Meta 0-5 is the facing index; 6-11 is the same facing while powered
  public IBlockState func_176203_a(int meta)
  {
    // Example: meta 9 is above 5, so powered is true and the facing comes from index 3;
    // func_176201_c then returns that facing's func_176745_a() plus 6.
    boolean powered = false;
    if (meta > 5)
    {
      powered = true;
    }
    return func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(powered ? meta - 6 : meta)).func_177226_a(POWERED, powered);
  }

  public int func_176201_c(IBlockState state)
  {
    // Adds 6 when POWERED is set, reversing the split done in func_176203_a.
    int i = 0;
    if (state.func_177229_b(POWERED)) {
      i = 6;
    }
    return state.func_177229_b(FACING).func_176745_a() + i;
  }

  public List<String> getWailaBody(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config)
  {
    // Reads the tile at the looked-at position; if it is not a BloodDynamoTile, the tip list is
    // returned unchanged. The capacity shown is that of the first entry from getTankProperties.
    TileEntity te = accessor.getWorld().func_175625_s(accessor.getPosition());
    if ((te instanceof BloodDynamoTile)) {
      BloodDynamoTile dataTileEntity = (BloodDynamoTile)te;
      currenttip.add(TextFormatting.DARK_RED + "Blood: " + dataTileEntity.tank.getAmount() + "/" + dataTileEntity.tank.getTankProperties()[0].getCapacity() + " mB");
      currenttip.add(TextFormatting.YELLOW + "RF: " + dataTileEntity.energy.getEnergyStored() + "/" + dataTileEntity.energy.getMaxEnergyStored() + " RF");
    }

    return currenttip;
  }
}
