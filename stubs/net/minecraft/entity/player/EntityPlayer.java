// Stand-in for Minecraft 1.12.2's EntityPlayer: an inventory whose selected slot is the main hand, item cooldowns, and edit rights.
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase implements ICommandSender
{
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    private final CooldownTracker cooldownTracker = new CooldownTracker();

    public EntityPlayer(World world) { super(world); }

    @Override
    public ItemStack func_184586_b(EnumHand hand) { return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : super.func_184586_b(hand); }

    @Override
    public void func_184611_a(EnumHand hand, ItemStack stack)
    {
        if (hand == EnumHand.MAIN_HAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else super.func_184611_a(hand, stack);
    }

    public boolean func_191521_c(ItemStack stack) { return field_71071_by.func_70441_a(stack); }

    /**
     * This always gives true; Minecraft refuses the edit when the player's capabilities forbid
     * building, unless the stack may be placed there.
     */
    public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) { return true; }

    public CooldownTracker func_184811_cZ() { return cooldownTracker; }
}
