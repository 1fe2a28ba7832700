/* Stand-in for a player on a Bukkit 1.12 server, written for this plug-in; not Bukkit's code. */
package standin;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SpawnEggMeta;

/** The one player online: prints what they are sent and the menus they open and close. */
public class StandInPlayer implements Player {

	final Set<String> permissions = new HashSet<String>();
	private final String name;
	private final PrintStream out;
	private InventoryView view;
	private String displayName;
	/** The player's own inventory, seen with no menu open: its top is the crafting grid. */
	final InventoryView own = viewOf(new StandInInventory(5, "Crafting", InventoryType.CRAFTING));

	StandInPlayer(String name, PrintStream out) {
		this.name = name;
		this.displayName = name;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void sendMessage(String message) {
		out.println("[to " + name + "] " + message);
	}

	/** True only for the nodes given with perm. */
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public EntityType getType() {
		// Null in this stub, where a Bukkit player gives EntityType.PLAYER.
		return null;
	}

	public Player getKiller() {
		return null;
	}

	public InventoryView openInventory(Inventory inventory) {
		closeInventory();
		view = viewOf(inventory);
		out.print("[menu opened] ");
		show();
		return view;
	}

	/** This player's view with that inventory on top. */
	private InventoryView viewOf(final Inventory inventory) {
		return new InventoryView() {
			public Inventory getTopInventory() {
				return inventory;
			}

			public HumanEntity getPlayer() {
				return StandInPlayer.this;
			}
		};
	}

	public void closeInventory() {
		if (view != null) {
			out.println("[menu closed] " + view.getTopInventory().getName());
			view = null;
		}
	}

	/** The open menu, or null. */
	public InventoryView getOpenView() {
		return view;
	}

	/** Prints the open menu: its title, then each non-empty slot. */
	void show() {
		if (view == null) {
			out.println("no menu is open");
			return;
		}
		Inventory inventory = view.getTopInventory();
		out.println(inventory.getName());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item == null) {
				continue;
			}
			StringBuilder line = new StringBuilder("  " + slot + ": " + item.getType());
			ItemMeta meta = item.getItemMeta();
			if (meta instanceof SpawnEggMeta) {
				line.append("(").append(((SpawnEggMeta) meta).getSpawnedType()).append(")");
			}
			if (meta != null && meta.getDisplayName() != null) {
				line.append(" \"").append(meta.getDisplayName()).append("\"");
			}
			List<String> lore = meta == null ? null : meta.getLore();
			if (lore != null) {
				for (String text : lore) {
					line.append(" | ").append(text);
				}
			}
			out.println(line);
		}
	}
}
