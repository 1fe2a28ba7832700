/*
 * Stand-in for a Bukkit 1.12 server, written for this plug-in; not a Minecraft server. It loads
 * one plug-in from its plugin.yml, has one player online and takes that player's actions, one a
 * line, printing what the player and the console are sent and the menus the player sees.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SpawnEggMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {

	static final String USAGE = "usage: /<command> | console <command> | perm <node> | unperm <node>"
			+ " | nick <display name> | click <slot> [MATERIAL [ENTITY]] | drag <slot> <MATERIAL> | break <MATERIAL>"
			+ " | place <MATERIAL> | kill <ENTITY> | show";

	private final File folder;
	private final PrintStream out;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final List<SimpleEntry<Listener, Method>> handlers = new ArrayList<SimpleEntry<Listener, Method>>();
	private final ConsoleCommandSender console;
	public final StandInPlayer player;

	/** A server running in the folder, with the named player online, printing to out. */
	public StandInServer(File folder, String playerName, final PrintStream out) {
		this.folder = folder;
		this.out = out;
		this.player = new StandInPlayer(playerName, out);
		this.console = new ConsoleCommandSender() {
			public void sendMessage(String message) {
				out.println("[to console] " + message);
			}

			public boolean hasPermission(String node) {
				return true;
			}

			public String getName() {
				return "console";
			}
		};
		Bukkit.setServer(this);
	}

	/** Starts the server in the current folder: java standin.StandInServer PLUGIN.jar [PLAYER]. */
	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.out.println("usage: <plug-in jar> [player name]");
			return;
		}
		StandInServer server = new StandInServer(new File("."), args.length > 1 ? args[1] : "player1", System.out);
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, StandInServer.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.act(line);
		}
	}

	/**
	 * Loads the plug-in whose plugin.yml the loader holds: creates its main class, gives it the
	 * data folder plugins/NAME, registers its commands and enables it.
	 */
	public JavaPlugin load(ClassLoader loader) throws Exception {
		InputStream in = loader.getResourceAsStream("plugin.yml");
		Map<?, ?> description = new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
		in.close();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).newInstance();
		plugin.init(new File(new File(folder, "plugins"), (String) description.get("name")));
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		if (declared != null) {
			for (Object name : declared.keySet()) {
				// Only the command names are registered; aliases from plugin.yml are not mapped
				// here, unlike Bukkit, which also registers each alias for the command.
				commands.put(name.toString().toLowerCase(), new PluginCommand(name.toString()));
			}
		}
		plugin.onEnable();
		return plugin;
	}

	/** One action written as a line: see USAGE. */
	public void act(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (line.startsWith("/")) {
				dispatchCommand(player, line.substring(1));
			} else if (words[0].equals("console") && words.length > 1) {
				dispatchCommand(console, line.trim().substring("console".length()).trim());
			} else if (words[0].equals("perm") && words.length == 2) {
				player.permissions.add(words[1]);
			} else if (words[0].equals("unperm") && words.length == 2) {
				player.permissions.remove(words[1]);
			} else if (words[0].equals("nick") && words.length > 1) {
				player.setDisplayName(line.trim().substring("nick".length()).trim());
			} else if (words[0].equals("click") && words.length >= 2 && words.length <= 4) {
				click(Integer.parseInt(words[1]), words.length > 2 ? item(words[2], words.length > 3 ? words[3] : null) : null);
			} else if (words[0].equals("drag") && words.length == 3) {
				drag(Integer.parseInt(words[1]), item(words[2], null));
			} else if (words[0].equals("break") && words.length == 2) {
				callEvent(new BlockBreakEvent(block(words[1]), player));
			} else if (words[0].equals("place") && words.length == 2) {
				callEvent(new BlockPlaceEvent(block(words[1]), player));
			} else if (words[0].equals("kill") && words.length == 2) {
				callEvent(new EntityDeathEvent(killedByPlayer(EntityType.valueOf(words[1].toUpperCase()))));
			} else if (words[0].equals("show") && words.length == 1) {
				player.show();
			} else if (!line.trim().isEmpty()) {
				out.println(USAGE);
			}
		} catch (IllegalArgumentException e) {
			out.println(USAGE);
		}
	}

	private static ItemStack item(String material, String entity) {
		ItemStack item = new ItemStack(Material.valueOf(material.toUpperCase()));
		if (entity != null) {
			if (item.getType() != Material.MONSTER_EGG) {
				throw new IllegalArgumentException("only a MONSTER_EGG has an entity");
			}
			SpawnEggMeta meta = (SpawnEggMeta) item.getItemMeta();
			meta.setSpawnedType(EntityType.valueOf(entity.toUpperCase()));
			item.setItemMeta(meta);
		}
		return item;
	}

	private static Block block(String material) {
		final Material type = Material.valueOf(material.toUpperCase());
		return new Block() {
			public Material getType() {
				return type;
			}
		};
	}

	private LivingEntity killedByPlayer(final EntityType type) {
		return new LivingEntity() {
			public EntityType getType() {
				return type;
			}

			public Player getKiller() {
				return player;
			}
		};
	}

	/** The click reaches the listeners; left uncancelled, the cursor's item goes into the slot. */
	private void click(int slot, ItemStack cursor) {
		InventoryView view = player.getOpenView();
		if (view == null) {
			out.println("no menu is open");
			return;
		}
		InventoryClickEvent event = new InventoryClickEvent(view, slot, cursor);
		callEvent(event);
		if (!event.isCancelled() && cursor != null && event.getClickedInventory() != null) {
			event.getClickedInventory().setItem(slot, cursor);
		}
	}

	/**
	 * The drag, in the open menu or else in the player's own inventory, reaches the listeners;
	 * left uncancelled, the item fills the slot.
	 */
	private void drag(int slot, ItemStack item) {
		InventoryView view = player.getOpenView() != null ? player.getOpenView() : player.own;
		InventoryDragEvent event = new InventoryDragEvent(view);
		callEvent(event);
		if (event.isCancelled()) {
			out.println("[drag cancelled]");
		} else if (slot >= 0 && slot < view.getTopInventory().getSize()) {
			view.getTopInventory().setItem(slot, item);
		}
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** Runs a plug-in's command; any other command line is printed as run by its sender. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		PluginCommand command = commands.get(words[0].toLowerCase());
		// An unknown command is only printed with its sender's name; Bukkit instead sends the
		// sender a message that the command is unknown.
		if (command == null) {
			out.println("[" + sender.getName() + "] " + commandLine);
			return false;
		}
		try {
			return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			out.println("[server] unhandled exception executing /" + commandLine);
			e.printStackTrace(out);
			return false;
		}
	}

	public int broadcastMessage(String message) {
		out.println("[broadcast] " + message);
		// The message is only printed, not passed to the player's sendMessage, and the count is
		// fixed at 1, where Bukkit returns how many received it.
		return 1;
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The owner is dropped and the size goes unchecked, while Bukkit throws unless a chest
		// inventory's size is a multiple of 9.
		return new StandInInventory(size, title);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are scanned and the plugin argument is ignored; Bukkit also takes
		// declared non-public handler methods.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				handlers.add(new SimpleEntry<Listener, Method>(listener, method));
			}
		}
	}

	public void callEvent(Event event) {
		// Handlers run in registration order, with no EventHandler priority and no ignoreCancelled
		// check, unlike Bukkit, which orders them by priority and skips ignoreCancelled handlers
		// for cancelled events.
		for (SimpleEntry<Listener, Method> handler : handlers) {
			if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getValue().invoke(handler.getKey(), event);
				} catch (InvocationTargetException e) {
					out.println("[server] could not pass " + event.getClass().getSimpleName() + " to "
							+ handler.getKey().getClass().getSimpleName());
					e.getCause().printStackTrace(out);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
