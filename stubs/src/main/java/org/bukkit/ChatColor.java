// Stand-in for the Bukkit API's ChatColor: each colour becomes its colour code when added to a string.
package org.bukkit;

public enum ChatColor {
	BLUE('9'), AQUA('b'), RED('c'), GOLD('6'), GRAY('7'), DARK_GREEN('2'), BLACK('0'), DARK_RED('4');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
