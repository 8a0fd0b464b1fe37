/*
 * Client-side proxy. The lifecycle hooks pass straight to CommonProxy, and localize translates
 * through the client's I18n. A static tooltip handler, registered on the client event bus by the
 * annotation, adds lines to item tooltips for disabled tools and for stacks that carry packed
 * items.
 */
package com.belnera.bloodDynamo.utils;

import com.belnera.bloodDynamo.CommonProxy;
import com.belnera.bloodDynamo.Configs;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(Side.CLIENT)
public class ClientProxy extends CommonProxy {

    public static int tesrRenderId;

@Override
    public void preInit(FMLPreInitializationEvent e)
    {
        super.preInit(e);

    }
    @Override
    public void init(FMLInitializationEvent e)
    {
        super.init(e);

    }
    @Override
    public void postInit(FMLPostInitializationEvent e)
    {
        super.postInit(e);
    }
    @Override
    public String localize(String unlocalized, Object... args)
    {
        // Arguments are substituted into the translated pattern.
        return I18n.func_135052_a(unlocalized, args);
    }
    @Override
    public void registerRenderers() {
    }
    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void itemToolTip(ItemTooltipEvent event) {
        // Every entry equal to the stack's item adds both lines, so an item listed twice shows
        // them twice.
        for (Item i : Configs.disabledTools)
        {
            if(event.getItemStack().func_77973_b() == i)
            {
                event.getToolTip().add("A souvenir of the old world...");
                event.getToolTip().add("Useless as a tool in this form");
            }
        }
        // Checked first because a stack without a tag returns null for its tag.
        if(event.getItemStack().func_77942_o())
        {
            NBTTagCompound tag = event.getItemStack().func_77978_p();
            // Only stacks that hold a "blood_packed" compound get the packed-items lines.
            if(tag.func_74764_b("blood_packed"))
            {
                NBTTagCompound packedTag = tag.func_74775_l("blood_packed");
                // A packed tag without "count" reads as 0.
                int count = packedTag.func_74762_e("count");
                event.getToolTip().add(TextFormatting.BOLD.toString()+TextFormatting.DARK_GREEN.toString()+"Packed Items: "+count);
                event.getToolTip().add(TextFormatting.ITALIC.toString()+TextFormatting.DARK_GREEN.toString()+"Keep in inventory to unpack or put in a crafting table");
            }
        }
    }

}
