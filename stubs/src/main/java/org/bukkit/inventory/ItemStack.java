// Stand-in for the Bukkit API's ItemStack: an item by its numeric type id (0 is air, an empty slot).
package org.bukkit.inventory;

public class ItemStack {
	private final int typeId;

	public ItemStack(int typeId, int amount) {
		this.typeId = typeId;
	}

	public int getTypeId() {
		return typeId;
	}
}
