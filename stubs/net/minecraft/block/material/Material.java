// Stand-in for Minecraft 1.12.2's Material: the materials this mod names, liquid or not.
package net.minecraft.block.material;

/**
 * Keeps only whether a material is liquid; vanilla materials also record solidity, flammability
 * and more.
 */
public class Material
{
    public static final Material field_151579_a = new Material(false), field_151574_g = new Material(false), field_175972_I = new Material(false), field_151576_e = new Material(false), field_151580_n = new Material(false),
            field_151595_p = new Material(false), field_151575_d = new Material(false), field_151585_k = new Material(false), field_151570_A = new Material(false), field_151586_h = new Material(true), field_151587_i = new Material(true);

    private final boolean liquid;

    public Material(boolean liquid) { this.liquid = liquid; }

    public boolean func_76224_d() { return liquid; }
}
