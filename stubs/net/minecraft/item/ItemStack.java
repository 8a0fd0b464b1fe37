// Stand-in for Minecraft 1.12.2's ItemStack: an item, a count, a damage and an optional tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public final class ItemStack
{
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) { this(Item.func_150898_a(block)); }

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) { this(item, count, 0); }

    public ItemStack(Item item, int count, int meta)
    {
        this.item = item;
        this.stackSize = count;
        this.itemDamage = Math.max(meta, 0);
    }

    public ItemStack(NBTTagCompound tag)
    {
        this(Item.field_150901_e.func_82594_a(new ResourceLocation(tag.func_74779_i("id"))), tag.func_74762_e("Count"), tag.func_74762_e("Damage"));
        if (tag.func_74764_b("tag")) stackTagCompound = tag.func_74775_l("tag");
    }

    public boolean func_190926_b() { return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0; }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    public int func_190916_E() { return func_190926_b() ? 0 : stackSize; }

    public void func_190920_e(int count) { stackSize = count; }

    public void func_190918_g(int count) { stackSize -= count; }

    public int func_77976_d() { return func_77973_b().func_77639_j(); }

    public int func_77952_i() { return itemDamage; }

    public int func_77960_j() { return itemDamage; }

    public boolean func_77942_o() { return !func_190926_b() && stackTagCompound != null; }

    public NBTTagCompound func_77978_p() { return stackTagCompound; }

    public void func_77982_d(NBTTagCompound tag) { stackTagCompound = tag; }

    public ItemStack func_77946_l()
    {
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        copy.stackTagCompound = stackTagCompound == null ? null : stackTagCompound.func_74737_b();
        return copy;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag)
    {
        tag.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
        // Count and Damage are stored as ints here; Minecraft writes Count as a byte and Damage as
        // a short.
        tag.func_74768_a("Count", stackSize);
        tag.func_74768_a("Damage", itemDamage);
        if (stackTagCompound != null) tag.func_74782_a("tag", stackTagCompound);
        return tag;
    }

    @Override
    public String toString() { return stackSize + "x" + (item == null ? "air" : item.getRegistryName()) + "@" + itemDamage; }
}
