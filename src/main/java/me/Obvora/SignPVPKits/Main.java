package me.Obvora.SignPVPKits;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		getLogger().info("Plugin has been enabled");
		// Without this registration neither @EventHandler method is ever called.
		getServer().getPluginManager().registerEvents(this, this);
	}

	@Override
	public void onDisable() {
		getLogger().info("Plugin has been disabled");
	}
	/**
	 * Sign Creator
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void signPlace(SignChangeEvent e){
		// HIGHEST priority runs after lower-priority listeners, so the line read here is the text
		// they left on the sign.
		Player player = e.getPlayer();
		// Without this permission a kit tag cancels the event, so the sign keeps no text and
		// onPlayerInteract hands out nothing from it.
		if(player.hasPermission("signpvpkit.create")){
			// The tags are matched case-insensitively, so "[archer]" also counts. This list and the
			// one in the else branch must stay in step with the tags read in onPlayerInteract, or a
			// sign can be created that gives nothing, or the reverse.
			if (e.getLine(0).equalsIgnoreCase("[Archer]")){
				player.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "SignPVPKit" + ChatColor.BLUE + "]" + ChatColor.GREEN + "Successfully created a sign for kit Archer");
			} else if (e.getLine(0).equalsIgnoreCase("[SuperArcher]")){
				player.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "SignPVPKit" + ChatColor.BLUE + "]" + ChatColor.GREEN + "Successfully created a sign for kit SuperArcher");
			} else if (e.getLine(0).equalsIgnoreCase("[Witch]")){
				player.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "SignPVPKit" + ChatColor.BLUE + "]" + ChatColor.GREEN + "Successfully created a sign for kit Witch");
			} else if (e.getLine(0).equalsIgnoreCase("[King]")){
				player.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "SignPVPKit" + ChatColor.BLUE + "]" + ChatColor.GREEN + "Successfully created a sign for kit King");
			} else if (e.getLine(0).equalsIgnoreCase("[Villager]")){
				player.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "SignPVPKit" + ChatColor.BLUE + "]" + ChatColor.GREEN + "Successfully created a sign for kit Villager");
			} else if (e.getLine(0).equalsIgnoreCase("[Brawler]")){
				player.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "SignPVPKit" + ChatColor.BLUE + "]" + ChatColor.GREEN + "Successfully created a sign for kit Brawler");
			} else if (e.getLine(0).equalsIgnoreCase("[Snowball]")){
				player.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "SignPVPKit" + ChatColor.BLUE + "]" + ChatColor.GREEN + "Successfully created a sign for kit Snowball");
			} else if (e.getLine(0).equalsIgnoreCase("[Bunny]")){
				player.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "SignPVPKit" + ChatColor.BLUE + "]" + ChatColor.GREEN + "Successfully created a sign for kit Bunny");
			}
		} else if (e.getLine(0).matches("(?iu)\\[(Archer|SuperArcher|Witch|King|Villager|Brawler|Snowball|Bunny)\\]")){
			e.setCancelled(true);
		}
	}
	/**
	 * Remember - Sign search (WALL_SIGN and also "SIGN")
	 */
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent ev){
		Player player = ev.getPlayer();
		// If the player has permissions:
			if(player.hasPermission("signpvpkit.use")){
		// Check if he clicked on any sign
				if(ev.getAction() == Action.RIGHT_CLICK_BLOCK) {
				 	// && binds tighter than ||, so the action test groups only with SIGN_POST. The
				 	// outer check already limits the action to RIGHT_CLICK_BLOCK, so any of the
				 	// three sign materials passes here.
				 	if (ev.getClickedBlock().getType() == Material.WALL_SIGN || ev.getClickedBlock().getType() == Material.SIGN || ev.getClickedBlock().getType() == Material.SIGN_POST && (ev.getAction() == Action.RIGHT_CLICK_AIR || ev.getAction() == Action.RIGHT_CLICK_BLOCK)) {
						// The cast holds only because the material test above matched a sign type.
						// getClickedBlock is non-null here because the action is
						// RIGHT_CLICK_BLOCK.
						Sign s = (Sign) ev.getClickedBlock().getState();
					// Find if that sign has [Archer] first line
						if (s.getLine(0).equalsIgnoreCase("[Archer]")) {
					// If yes, clear the player inventory and gib Kit: Archer
							PlayerInventory inv = player.getInventory();
							// Clearing first makes the kit replace everything the player held.
							// addItem then fills storage slots, so armor pieces arrive as items,
							// not worn.
							inv.clear();
							ItemStack sword = new ItemStack(Material.STONE_SWORD);
							inv.addItem(sword);
							ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE);
							inv.addItem(chestplate);
							// One stack of 53 arrows goes into a single slot.
							ItemStack arrows = new ItemStack(Material.ARROW, 53);
							inv.addItem(arrows);
							ItemStack bow = new ItemStack(Material.BOW);
							inv.addItem(bow);
							ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
							inv.addItem(leggings);
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "SignPVPKit" + ChatColor.BLUE + "]" + ChatColor.GREEN + " You recived Archer Kit");
						} else
					// Find if that sign has [SuperArcher] first line
							if(s.getLine(0).equalsIgnoreCase("[SuperArcher]")){
						// If yes, clear the player inventory and gib Kit: SuperArcher Kit
								PlayerInventory inv = player.getInventory();
								// Each branch repeats the same pattern: clear, add the kit items
								// in order, then send the message. A new kit needs a tag here and
								// in signPlace.
								inv.clear();
								ItemStack sword = new ItemStack(Material.WOOD_SWORD);
								inv.addItem(sword);
								ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE);
								inv.addItem(chestplate);
								ItemStack helmet = new ItemStack(Material.GOLD_HELMET);
								inv.addItem(helmet);
								// 64 is the arrow stack limit, so this fills exactly one slot.
								ItemStack arrows = new ItemStack(Material.ARROW, 64);
								inv.addItem(arrows);
								ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
								inv.addItem(leggings);
								ItemStack boots = new ItemStack(Material.IRON_BOOTS);
								inv.addItem(boots);
								ItemStack bow = new ItemStack(Material.BOW);
								inv.addItem(bow);
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "SignPVPKit" + ChatColor.BLUE + "]" + ChatColor.GREEN + " You recived Super Archer Kit");
							} else
					// Find if that sign has [Witch] first line
								if(s.getLine(0).equalsIgnoreCase("[Witch]")){
							// If yes, clear the player inventory and gib Kit: Witch Kit
									PlayerInventory inv = player.getInventory();
									inv.clear();
									ItemStack sword = new ItemStack(Material.IRON_SWORD);
									inv.addItem(sword);
									ItemStack chestplate = new ItemStack(Material.GOLD_CHESTPLATE);
									inv.addItem(chestplate);
									ItemStack helmet = new ItemStack(Material.GOLD_HELMET);
									inv.addItem(helmet);
									ItemStack arrows = new ItemStack(Material.ARROW, 12);
									inv.addItem(arrows);
									ItemStack leggings = new ItemStack(Material.GOLD_LEGGINGS);
									inv.addItem(leggings);
									ItemStack boots = new ItemStack(Material.GOLD_BOOTS);
									inv.addItem(boots);
									ItemStack bow = new ItemStack(Material.BOW);
									inv.addItem(bow);
									player.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "SignPVPKit" + ChatColor.BLUE + "]" + ChatColor.GREEN + " You recived Witch Kit");
								} else
					// Find if that sign has [King] first line
									if(s.getLine(0).equalsIgnoreCase("[King]")){
								// If yes, clear the player inventory and gib Kit: King Kit
										PlayerInventory inv = player.getInventory();
										inv.clear();
										ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
										inv.addItem(sword);
										ItemStack helmet = new ItemStack(Material.GOLD_HELMET);
										inv.addItem(helmet);
										// With no amount given, the stack holds 1, so this kit
										// gets a single arrow.
										ItemStack arrow = new ItemStack(Material.ARROW);
										inv.addItem(arrow);
										ItemStack bow = new ItemStack(Material.BOW);
										inv.addItem(bow);
										player.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "SignPVPKit" + ChatColor.BLUE + "]" + ChatColor.GREEN + " You recived King Kit");
									} else
					// Find if that sign has [Villager] first line
										if(s.getLine(0).equalsIgnoreCase("[Villager]")){
									// If yes, clear the player inventory and gib Kit: Villager Kit
											PlayerInventory inv = player.getInventory();
											inv.clear();
											ItemStack sword = new ItemStack(Material.IRON_SWORD);
											inv.addItem(sword);
											ItemStack helmet = new ItemStack(Material.GOLD_HELMET);
											inv.addItem(helmet);
											ItemStack arrows = new ItemStack(Material.ARROW, 2);
											inv.addItem(arrows);
											ItemStack bow = new ItemStack(Material.BOW);
											inv.addItem(bow);
											ItemStack chestplate = new ItemStack(Material.GOLD_CHESTPLATE);
											inv.addItem(chestplate);
											ItemStack boots = new ItemStack(Material.GOLD_BOOTS);
											inv.addItem(boots);
											ItemStack leggings = new ItemStack(Material.GOLD_LEGGINGS);
											inv.addItem(leggings);
											ItemStack apples = new ItemStack(Material.APPLE, 7);
											inv.addItem(apples);
											player.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "SignPVPKit" + ChatColor.BLUE + "]" + ChatColor.GREEN + " You recived Villager Kit");
										} else
					// Find if that sign has [Brawler] first line
											if(s.getLine(0).equalsIgnoreCase("[Brawler]")){
										// If yes, clear the player inventory and gib Kit: Brawler Kit
												PlayerInventory inv = player.getInventory();
												inv.clear();
												ItemStack sword = new ItemStack(Material.IRON_SWORD);
												inv.addItem(sword);
												ItemStack helmet = new ItemStack(Material.IRON_HELMET);
												inv.addItem(helmet);
												ItemStack arrows = new ItemStack(Material.ARROW, 5);
												inv.addItem(arrows);
												ItemStack bow = new ItemStack(Material.BOW);
												inv.addItem(bow);
												ItemStack leggings = new ItemStack(Material.GOLD_LEGGINGS);
												inv.addItem(leggings);
												ItemStack apples = new ItemStack(Material.APPLE, 2);
												inv.addItem(apples);
												player.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "SignPVPKit" + ChatColor.BLUE + "]" + ChatColor.GREEN + " You recived Brawler Kit");
											} else
					// Find if that sign has [Snowball] first line
												if(s.getLine(0).equalsIgnoreCase("[Snowball]")){
											// If yes, clear the player inventory and gib Kit: Snowball Kit
													PlayerInventory inv = player.getInventory();
													inv.clear();
													ItemStack sword = new ItemStack(Material.IRON_SWORD);
													inv.addItem(sword);
													ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET);
													inv.addItem(helmet);
													// Snowballs stack to 16, so this fills one slot.
													ItemStack snowballs = new ItemStack(Material.SNOW_BALL, 16);
													inv.addItem(snowballs);
													ItemStack leggings = new ItemStack(Material.DIAMOND_LEGGINGS);
													inv.addItem(leggings);
													ItemStack apples = new ItemStack(Material.APPLE, 6);
													inv.addItem(apples);
													player.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "SignPVPKit" + ChatColor.BLUE + "]" + ChatColor.GREEN + " You recived Snowball Kit");
												} else
					// Find if that sign has [Bunny] first line
													if(s.getLine(0).equalsIgnoreCase("[Bunny]")){
												// If yes, clear the player inventory and gib Kit: Bunny Kit
														PlayerInventory inv = player.getInventory();
														inv.clear();
														ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
														inv.addItem(sword);
														ItemStack helmet = new ItemStack(Material.IRON_HELMET);
														inv.addItem(helmet);
														ItemStack rabbit = new ItemStack(Material.RABBIT);
														inv.addItem(rabbit);
														ItemStack arrows = new ItemStack(Material.ARROW, 7);
														inv.addItem(arrows);
														ItemStack bow = new ItemStack(Material.BOW);
														inv.addItem(bow);
														player.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "SignPVPKit" + ChatColor.BLUE + "]" + ChatColor.GREEN + " You recived Bunny Kit");
													}
				 }
			}
		}
	}

	/**
	 * Returns true once the info lines are sent; otherwise false, so Bukkit sends the command's
	 * usage text from plugin.yml.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Without this permission nothing is sent by this method, whatever the command.
		if (sender.hasPermission("signpvpkit.signpvpkit")){
			// The name check keeps these lines limited to the signpvpkit command if more commands
			// are routed to this method.
			if (cmd.getName().equalsIgnoreCase("signpvpkit")){
				sender.sendMessage(ChatColor.GREEN + "-----" + ChatColor.BLUE + "SignPVPKit" + ChatColor.GREEN + "-----");
				sender.sendMessage(ChatColor.AQUA + "Author: " + ChatColor.GOLD + "KitMaker");
				sender.sendMessage(ChatColor.RED + "Version: 1.0");
				return true;
			}
		}
		return false;
	}
}
