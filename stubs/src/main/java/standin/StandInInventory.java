/* Stand-in for a Bukkit 1.12 server's inventory, written for this plug-in; not Bukkit's code. */
package standin;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StandInInventory implements Inventory {

	private final String title;
	private final ItemStack[] items;
	private final InventoryType type;

	public StandInInventory(int size, String title) {
		this(size, title, InventoryType.CHEST);
	}

	public StandInInventory(int size, String title, InventoryType type) {
		this.title = title;
		this.items = new ItemStack[size];
		this.type = type;
	}

	public int getSize() {
		return items.length;
	}

	public String getName() {
		return title;
	}

	public InventoryType getType() {
		return type;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}
}
