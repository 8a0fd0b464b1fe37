/*
 * Item registered as living_stone whose constructor only sets inherited item values.
 */
package com.belnera.bloodDynamo.items;

public class LivingStone extends BaseItem{

	
	public LivingStone() {
		super("living_stone");
		this.func_77627_a(true);
		this.func_77656_e(128);
		this.func_77625_d(1);
	}
}
