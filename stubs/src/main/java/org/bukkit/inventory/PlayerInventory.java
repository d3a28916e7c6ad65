// Stand-in for the Bukkit API's PlayerInventory: the four armour slots, shown as type ids.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
	private final int[] armor = new int[4];

	public void setHelmet(ItemStack item) {
		armor[0] = item.getTypeId();
	}

	public void setChestplate(ItemStack item) {
		armor[1] = item.getTypeId();
	}

	public void setLeggings(ItemStack item) {
		armor[2] = item.getTypeId();
	}

	public void setBoots(ItemStack item) {
		armor[3] = item.getTypeId();
	}

	public String toString() {
		return Arrays.toString(armor);
	}
}
