// Stand-in for Minecraft 1.12.2's CreativeTabs: a numbered, labelled tab with an icon.
package net.minecraft.creativetab;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs
{
    private static int nextID;
    public static final CreativeTabs field_78027_g = new CreativeTabs(getNextID(), "search")
    {
        @Override
        public ItemStack func_78016_d() { return new ItemStack(Items.field_151103_aS); }
    };

    private final int index;
    private final String tabLabel;

    /**
     * Unlike vanilla, the tab is not stored in a global tab array by its index.
     */
    public CreativeTabs(int index, String label)
    {
        this.index = index;
        this.tabLabel = label;
    }

    public static synchronized int getNextID() { return nextID++; }

    public String func_78013_b() { return tabLabel; }

    public abstract ItemStack func_78016_d();
}
