// Stand-in for the Bukkit API, not shipped: only what Main and the stand-in server call.
package org.bukkit;

public enum ChatColor {
	BLUE('9'), AQUA('b'), GREEN('a'), GOLD('6'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
