// Stand-in for the Bukkit API, not shipped: only what Main and the stand-in server call.
package org.bukkit.block;

public class BlockState {
}
