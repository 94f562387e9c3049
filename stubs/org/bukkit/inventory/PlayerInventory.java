// Stand-in for the Bukkit API, not shipped: only what Main and the stand-in server call.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> contents = new ArrayList<>();

	public void clear() {
		contents.clear();
	}

	public void addItem(ItemStack... items) {
		contents.addAll(Arrays.asList(items));
	}

	/** The stacks in the order they were added, as "TYPE xAMOUNT". */
	@Override
	public String toString() {
		return contents.toString();
	}
}
