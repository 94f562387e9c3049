// Stand-in for a Minecraft server, not shipped: it loads the plug-in from plugin.yml and hands it
// players' signs, clicks and commands, with nothing else of a real server.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
	private static final String FORMS = "Lines: join <player> [permission ...] | sign <player> <spot> <first line>"
			+ " | click <player> <spot> | cmd <player> /<command> [args] | inv <player> | stop";

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Map<String, Object>> commands;
	private final JavaPlugin plugin;
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, Block> world = new HashMap<>();

	/** Loads the plug-in that plugin.yml on the classpath names, and enables it. */
	@SuppressWarnings("unchecked")
	public StandInServer() throws Exception {
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		commands = (Map<String, Map<String, Object>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		// The plug-in logs through a plain logger named after plugin.yml's name, unlike Bukkit,
		// whose plug-in logger puts the plug-in's name in front of each message.
		plugin.init(this, Logger.getLogger((String) description.get("name")));
		plugin.onEnable();
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void stop() {
		plugin.onDisable();
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(name, permissions);
		players.put(name, player);
		return player;
	}

	public void setBlock(String spot, Block block) {
		world.put(spot, block);
	}

	/** The player writes a sign with only its first line filled in; a cancelled change leaves it blank. */
	public void placeSign(Player player, String spot, String firstLine) {
		String[] lines = {firstLine, "", "", ""};
		SignChangeEvent event = new SignChangeEvent(player, lines);
		pluginManager.callEvent(event);
		setBlock(spot, new Block(Material.WALL_SIGN, new Sign(event.isCancelled() ? new String[] {"", "", "", ""} : lines)));
	}

	public void rightClick(Player player, String spot) {
		Block block = world.get(spot);
		Action action = block == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK;
		pluginManager.callEvent(new PlayerInteractEvent(player, action, block));
	}

	/** Runs a command line such as "/signpvpkit"; a false from onCommand sends its usage. */
	public void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.replaceFirst("^/", "").split(" ");
		// Only the exact command name is looked up, and no permission from plugin.yml is tested
		// before onCommand. Bukkit, by contrast, also resolves aliases and refuses a sender who
		// lacks the command's permission.
		Map<String, Object> command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.get("usage").toString().replace("<command>", words[0]));
		}
	}

	/** Reads the lines of FORMS from standard input until stop or its end. */
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		StandInServer server = new StandInServer();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split("\\s+", 3);
			String rest = words.length > 2 ? words[2] : "";
			Player player = words.length > 1 ? server.players.get(words[1]) : null;
			if (words[0].equals("join") && words.length > 1) {
				server.join(words[1], rest.isEmpty() ? new String[0] : rest.split("\\s+"));
			} else if (player == null) {
				System.out.println(FORMS);
			} else if (words[0].equals("sign") && rest.contains(" ")) {
				String[] spotAndLine = rest.split(" ", 2);
				server.placeSign(player, spotAndLine[0], spotAndLine[1]);
			} else if (words[0].equals("click") && !rest.isEmpty()) {
				server.rightClick(player, rest);
			} else if (words[0].equals("cmd") && !rest.isEmpty()) {
				server.dispatch(player, rest);
			} else if (words[0].equals("inv")) {
				System.out.println(words[1] + " holds " + player.getInventory());
			} else {
				System.out.println(FORMS);
			}
		}
		server.stop();
	}
}
