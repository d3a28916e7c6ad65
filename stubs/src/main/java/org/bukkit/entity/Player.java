// Stand-in for the Bukkit API's Player: an operator holds every permission node, any other player none.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private boolean op;
	private int health;
	private int food;

	public Player(String name, int health, int food) {
		this.name = name;
		this.health = health;
		this.food = food;
	}

	/**
	 * Prints to standard output with a name prefix; Bukkit sends it to the player's client.
	 */
	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	public boolean hasPermission(String node) {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public String getDisplayName() {
		return name;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void setHealth(int health) {
		this.health = health;
	}

	public void setFoodLevel(int food) {
		this.food = food;
	}

	public String toString() {
		return name + " armour " + inventory + " health " + health + " food " + food;
	}
}
