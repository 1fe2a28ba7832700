/* Stand-in for a Bukkit 1.12 server's chest inventory, written for this plug-in; not Bukkit's code. */
package standin;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StandInInventory implements Inventory {

	private final String title;
	private final ItemStack[] items;

	public StandInInventory(int size, String title) {
		this.title = title;
		this.items = new ItemStack[size];
	}

	public int getSize() {
		return items.length;
	}

	public String getName() {
		return title;
	}

	public InventoryType getType() {
		return InventoryType.CHEST;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}
}
