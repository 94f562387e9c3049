// Stand-in for the Bukkit API, not shipped: only what Main and the stand-in server call.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK, RIGHT_CLICK_AIR
}
