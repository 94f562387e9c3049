/*
 * Runs the plug-in inside StandInServer and checks what players and the log end up with: start and
 * stop messages, confirmations for kit signs, the items a kit sign gives, and the command's reply.
 * Each test builds its own server, so players, signs and messages never carry over between tests.
 * Players record every message sent to them, and inventories print as a list of "TYPE xAMOUNT"
 * that the assertions compare as text.
 */
package me.Obvora.SignPVPKits;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

/** Each job as the stand-in server runs it: plugin.yml loads Main, and events and commands reach it. */
class MainTest {
	/**
	 * The colour-coded tag that kit messages start with; the pairs 9, b and a are ChatColor BLUE,
	 * AQUA and GREEN as the stub enum prints them.
	 */
	private static final String PREFIX = "\u00a79[\u00a7bSignPVPKit\u00a79]\u00a7a";

	@Test
	void startAndStopAreLogged() throws Exception {
		Logger logger = Logger.getLogger("SignPVPKits");
		List<String> logged = new ArrayList<>();
		Handler handler = new Handler() {
			@Override
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		};
		logger.addHandler(handler);
		StandInServer server = new StandInServer();
		// Only the enable line exists here, since stop has not yet run onDisable.
		assertEquals(Collections.singletonList("Plugin has been enabled"), logged);
		server.stop();
		// Logger.getLogger hands later tests this same logger, so the handler is detached to stop
		// this list from growing during them.
		logger.removeHandler(handler);
		assertEquals(Arrays.asList("Plugin has been enabled", "Plugin has been disabled"), logged);
	}

	@Test
	void kitSignCreationIsConfirmedOnlyWithPermissionAndTag() throws Exception {
		StandInServer server = new StandInServer();
		Player creator = server.join("creator", "signpvpkit.create");
		server.placeSign(creator, "a", "[Archer]");
		server.placeSign(creator, "b", "[bUnNy]");
		server.placeSign(creator, "c", "[Knight]");
		// Only two confirmations are expected. The tag matches regardless of case and is
		// capitalised in the reply ("[bUnNy]" gives Bunny), while "[Knight]" gets no message.
		assertEquals(Arrays.asList(PREFIX + "Successfully created a sign for kit Archer",
				PREFIX + "Successfully created a sign for kit Bunny"), creator.getMessages());
		Player other = server.join("other", "signpvpkit.use");
		// This player lacks signpvpkit.create, and placeSign leaves a cancelled sign blank. The
		// empty inventory and silence after the click therefore show that this sign gives no kit.
		server.placeSign(other, "d", "[Archer]");
		server.rightClick(other, "d");
		assertEquals("[]", other.getInventory().toString());
		assertEquals(Collections.emptyList(), other.getMessages());
	}

	@Test
	void kitSignReplacesTheInventoryWithTheKit() throws Exception {
		StandInServer server = new StandInServer();
		Player user = server.join("user", "signpvpkit.use");
		user.getInventory().addItem(new ItemStack(Material.BOW));
		server.placeSign(server.join("maker", "signpvpkit.create"), "sign", "[Villager]");
		server.rightClick(user, "sign");
		assertEquals("[IRON_SWORD x1, GOLD_HELMET x1, ARROW x2, BOW x1, GOLD_CHESTPLATE x1, GOLD_BOOTS x1,"
				+ " GOLD_LEGGINGS x1, APPLE x7]", user.getInventory().toString());
		// Unlike the creation messages, this one has a space after the prefix.
		assertEquals(Collections.singletonList(PREFIX + " You recived Villager Kit"), user.getMessages());
	}

	@Test
	void nothingIsGivenWithoutPermissionOrSign() throws Exception {
		StandInServer server = new StandInServer();
		Player user = server.join("user", "signpvpkit.use");
		Player guest = server.join("guest");
		server.placeSign(server.join("maker", "signpvpkit.create"), "sign", "[Villager]");
		// Any material that is no sign will do.
		server.setBlock("block", new Block(Material.APPLE, new BlockState()));
		guest.getInventory().addItem(new ItemStack(Material.BOW));
		user.getInventory().addItem(new ItemStack(Material.BOW));
		// There are three ways to get nothing: the guest has no permission, "nowhere" holds no
		// block and so sends RIGHT_CLICK_AIR with a null block, and "block" is not a sign.
		server.rightClick(guest, "sign");
		server.rightClick(user, "nowhere");
		server.rightClick(user, "block");
		for (Player player : Arrays.asList(user, guest)) {
			assertEquals("[BOW x1]", player.getInventory().toString());
			assertEquals(Collections.emptyList(), player.getMessages());
		}
	}

	@Test
	void commandShowsInfoWithPermissionElseUsage() throws Exception {
		StandInServer server = new StandInServer();
		Player admin = server.join("admin", "signpvpkit.signpvpkit");
		Player guest = server.join("guest");
		server.dispatch(admin, "/signpvpkit");
		server.dispatch(guest, "/signpvpkit");
		assertEquals(Arrays.asList("\u00a7a-----\u00a79SignPVPKit\u00a7a-----", "\u00a7bAuthor: \u00a76KitMaker",
				"\u00a7cVersion: 1.0"), admin.getMessages());
		// The guest gets only the usage line, which dispatch sends when onCommand returns false.
		// With the label signpvpkit, plugin.yml's usage must render as "/signpvpkit".
		assertEquals(Collections.singletonList("/signpvpkit"), guest.getMessages());
	}
}
