// Stand-in for the Bukkit API, not shipped: only what Main and the stand-in server call.
package org.bukkit.plugin;

public interface Plugin {
}
