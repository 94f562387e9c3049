// Stand-in for the Bukkit API, not shipped: only what Main and the stand-in server call.
package org.bukkit.event;

/** In the order in which handlers are called. */
public enum EventPriority {
	LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
