/*
 * Gives a player full armour sets, restores health and hunger, and reloads settings, all through
 * chat commands routed into one onCommand method. onEnable first writes the default config to
 * disk. Each command then reads its reply text from that config, and the medkit command also reads
 * its on/off switch there. A player command works only when the sender is a Player, holds that
 * command's permission and passes no arguments. The armorcraft command only prints console lines.
 */
package me.dratedex.armorcraft;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class armorcraft extends JavaPlugin {

	public void onDisable() {
		System.out.println("[ArmorCraft] Succefully Disabled");
	}

	/**
	 * copyDefaults must run before saveConfig so that keys missing from the saved file are filled
	 * from the bundled defaults when the file is written.
	 */
	public void onEnable() {
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		System.out.println("[ArmorCraft] Succefully Enabled");
		System.out.println("[ArmorCraft] Was started with Version 3.0");
		System.out.println("[ArmorCraft] Please Visit us Website www.craftportal.example!");
	}

	/**
	 * The deprecation warnings being silenced come from building ItemStacks from numeric item ids.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// This block never returns, so control goes on to the player checks below, none of which
		// match this name, and the method ends by returning false.
		if (cmd.getName().equalsIgnoreCase("armorcraft")) {
			System.out.println("[ArmorCraft] Has the Version 3.0");
			System.out.println("[ArmorCraft] You have Opened the Armorcraft Proof System");
			System.out.println("[ArmorCraft] Testing ArmorCraft");
			System.out.println("[ArmorCraft] ArmorCraft Succefully tested");
			System.out.println("[ArmorCraft] ArmorCraft works Complete");
		}

		// Senders that are not players, such as the console, skip every branch here and reach the
		// final return false.
		if (sender instanceof Player) {
			Player p = (Player) sender;

			// The name and the permission are tested in one condition, so a player without the
			// permission gets no message and falls through to return false.
			if (cmd.getName().equalsIgnoreCase("setdia") && p.hasPermission("armorcraft.set.diaarmor")) {
				if (args.length == 0) {
					// The four consecutive ids fill helmet, chestplate, leggings and boots in that
					// order, and each slot is replaced by a stack of one item.
					p.getInventory().setHelmet(new ItemStack(310, 1));
					p.getInventory().setChestplate(new ItemStack(311, 1));
					p.getInventory().setLeggings(new ItemStack(312, 1));
					p.getInventory().setBoots(new ItemStack(313, 1));
					// If getString returns null for a missing key, the string concatenation sends
					// the literal text null.
					p.sendMessage(ChatColor.BLUE + "[ArmorCraft] " + ChatColor.AQUA + this.getConfig().getString("Textdia"));
					System.out.println("The Player " + p.getDisplayName() + " has now a Diamond Armor");
					return true;
				} else {
					// Returning false lets Bukkit show the command's usage text after this
					// message.
					p.sendMessage(ChatColor.BLUE + "[ArmorCraft] " + ChatColor.RED + "Please don't use Arguments");
					return false;
				}
			}

			if (cmd.getName().equalsIgnoreCase("setgold") && p.hasPermission("armorcraft.set.goldarmor")) {
				if (args.length == 0) {
					p.getInventory().setHelmet(new ItemStack(314, 1));
					p.getInventory().setChestplate(new ItemStack(315, 1));
					p.getInventory().setLeggings(new ItemStack(316, 1));
					p.getInventory().setBoots(new ItemStack(317, 1));
					p.sendMessage(ChatColor.BLUE + "[ArmorCraft] " + ChatColor.GOLD + this.getConfig().getString("Textgold"));
					System.out.println("The Player " + p.getDisplayName() + " has now a Gold Armor");
					return true;
				} else {
					p.sendMessage(ChatColor.BLUE + "[ArmorCraft] " + ChatColor.RED + "Please don't use Arguments");
					return false;
				}
			}

			if (cmd.getName().equalsIgnoreCase("setiron") && p.hasPermission("armorcraft.set.ironarmor")) {
				if (args.length == 0) {
					p.getInventory().setHelmet(new ItemStack(306, 1));
					p.getInventory().setChestplate(new ItemStack(307, 1));
					p.getInventory().setLeggings(new ItemStack(308, 1));
					p.getInventory().setBoots(new ItemStack(309, 1));
					p.sendMessage(ChatColor.BLUE + "[ArmorCraft] " + ChatColor.GRAY + this.getConfig().getString("Textiron"));
					System.out.println("The Player " + p.getDisplayName() + " has now a Iron Armor");
					return true;
				} else {
					p.sendMessage(ChatColor.BLUE + "[ArmorCraft] " + ChatColor.RED + "Please don't use Arguments");
					return false;
				}
			}

			if (cmd.getName().equalsIgnoreCase("setleather") && p.hasPermission("armorcraft.set.leatherarmor")) {
				if (args.length == 0) {
					p.getInventory().setHelmet(new ItemStack(298, 1));
					p.getInventory().setChestplate(new ItemStack(299, 1));
					p.getInventory().setLeggings(new ItemStack(300, 1));
					p.getInventory().setBoots(new ItemStack(301, 1));
					p.sendMessage(ChatColor.BLUE + "[ArmorCraft] " + ChatColor.DARK_GREEN + this
							.getConfig().getString("Textleather"));
					System.out.println("The Player " + p.getDisplayName() + " has now a Leather Armor");
					return true;
				} else {
					p.sendMessage(ChatColor.BLUE + "[ArmorCraft] " + ChatColor.RED + "Please don't use Arguments");
					return false;
				}
			}

			if (cmd.getName().equalsIgnoreCase("setnull") && p.hasPermission("armorcraft.set.nullarmor")) {
				if (args.length == 0) {
					// Id 0 is written into each of the four armour slots, unlike the set commands,
					// which each use a distinct id per slot.
					p.getInventory().setHelmet(new ItemStack(0, 1));
					p.getInventory().setChestplate(new ItemStack(0, 1));
					p.getInventory().setLeggings(new ItemStack(0, 1));
					p.getInventory().setBoots(new ItemStack(0, 1));
					p.sendMessage(ChatColor.BLUE + "[ArmorCraft] " + ChatColor.BLACK + this.getConfig().getString("Textnothing"));
					System.out.println("The Player " + p.getDisplayName() + " has no longer more an Armor");
					return true;
				} else {
					p.sendMessage(ChatColor.BLUE + "[ArmorCraft] " + ChatColor.RED + "Please don't use Arguments");
					return false;
				}
			}

			if (cmd.getName().equalsIgnoreCase("setchain") && p.hasPermission("armorcraft.set.chainarmor")) {
				if (args.length == 0) {
					p.getInventory().setHelmet(new ItemStack(302, 1));
					p.getInventory().setChestplate(new ItemStack(303, 1));
					p.getInventory().setLeggings(new ItemStack(304, 1));
					p.getInventory().setBoots(new ItemStack(305, 1));
					System.out.println("The Player " + p.getDisplayName() + " has now a Chain Armor");
					p.sendMessage(ChatColor.BLUE + "[ArmorCraft] " + ChatColor.DARK_RED + this
							.getConfig().getString("Textchain"));
					return true;
				} else {
					p.sendMessage(ChatColor.BLUE + "[ArmorCraft] " + ChatColor.RED + "Please don't use Arguments");
					return false;
				}
			}

			// Calling equals on the literal means a missing activatemedkit value gives false
			// instead of a NullPointerException, and only the exact lowercase text true enables
			// the command.
			if (cmd.getName().equalsIgnoreCase("medkit") && p.hasPermission("armorcraft.medkit") && "true"
					.equals(this.getConfig().getString("activatemedkit"))) {
				if (args.length == 0) {
					// Health and food are set to the absolute value 20, not raised by an amount,
					// so a player at 5 health ends at 20.
					p.setHealth(20);
					p.setFoodLevel(20);
					System.out.println("The Player " + p.getDisplayName() + " used a Medikit");
					p.sendMessage(ChatColor.BLUE + "[ArmorCraft] " + ChatColor.RED + this.getConfig().getString("Textmedkit"));
					return true;
				} else {
					p.sendMessage(ChatColor.BLUE + "[ArmorCraft] " + ChatColor.RED + "Please don't use Arguments");
					return false;
				}
			}

			if (cmd.getName().equalsIgnoreCase("acreload") && p.hasPermission("armorcraft.reload")) {
				if (args.length == 0) {
					// Reloading before reading Textreload means the reply already uses the text
					// from the freshly read file.
					this.reloadConfig();
					System.out.println(ChatColor.BLUE + "[ArmorCraft] " + "Config Reloaded");
					p.sendMessage(ChatColor.RED + this.getConfig().getString("Textreload"));
					return true;
				} else {
					p.sendMessage(ChatColor.BLUE + "[ArmorCraft] " + ChatColor.RED + "Please don't use Arguments");
					return false;
				}
			}

			// Unlike the other player commands, this one checks no permission, so any player can
			// trigger the config reload inside it.
			if (cmd.getName().equalsIgnoreCase("actest")) {
				if (args.length == 0) {
					this.reloadConfig();
					System.out.println(ChatColor.BLUE + "[ArmorCraft] " + "ArmorCraft Tested");
					p.sendMessage(ChatColor.RED + "ArmorCraft was Tested it functions succefully");
					return true;
				} else {
					p.sendMessage(ChatColor.BLUE + "[ArmorCraft] " + ChatColor.RED + "Please don't use Arguments");
					return false;
				}
			}
		}
		// Reached for unmatched names, missing permissions, a disabled medkit and the armorcraft
		// command, so Bukkit treats every such case as a failed command.
		return false;
	}
}
