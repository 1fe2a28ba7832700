/*
 * Drives the job editor menus as player1 through ServerTest's act, typing commands and clicking
 * slots, then checks the open menu's title and items against the config.yml texts and the miner
 * job saved in jobs.yml. Each test first creates that job, either directly or through
 * openSetupList, which also switches one action on and opens its setup list.
 */
package fr.zenriria.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.meta.SpawnEggMeta;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class EditMenusTest extends ServerTest {

	@Test
	void editTurnsEachActionOnAndOff() throws Exception {
		allPermissions();
		act("/job create miner", "/job edit");
		assertEquals(text("edit_job_list"), title());
		act("click 0");
		assertEquals(text("edit_job"), title());
		// flags and configs are indexed by the toggle slot, so clicking slot 1, for example, flips
		// placeIsEnable and puts a LOG in slot 10.
		String[] flags = { "breakIsEnable", "placeIsEnable", "killIsEnable" };
		Material[] configs = { Material.STONE, Material.LOG, Material.DIAMOND_SWORD };
		for (int toggle = 0; toggle < 3; toggle++) {
			act("click " + toggle);
			assertTrue(miner().getBoolean(flags[toggle]));
			assertEquals(Material.BEACON, slot(toggle).getType());
			assertEquals(configs[toggle], slot(toggle + 9).getType());
			// A second click on the same slot turns the action off again, so each pass leaves the
			// job as it was before the next action is tried.
			act("click " + toggle);
			assertFalse(miner().getBoolean(flags[toggle]));
			assertEquals(Material.BARRIER, slot(toggle).getType());
			assertNull(slot(toggle + 9));
		}
	}

	/**
	 * Each row gives the toggle slot, its config slot nine below, the jobs.yml section, the
	 * counter key under getmoney, and the config.yml keys of the list and editor titles.
	 */
	@ParameterizedTest
	@CsvSource({ "0, 9, breakformoney, break, edit_breakformoney, block_edit_menu_breakformoney_name",
			"1, 10, placeformoney, place, edit_placeformoney, block_edit_menu_placeformoney_name" })
	void blockSetupAddsABlockAndEditsIt(int toggle, int config, String action, String count, String list, String editor) throws Exception {
		openSetupList(toggle, config);
		assertEquals(text(list), title());
		// Slot 31 adds the item lying in slot 40: an empty slot gives slot_is_null, and a sword,
		// which is not a block, gives item_not_block.
		assertEquals(told(text("slot_is_null")), act("click 31"));
		assertEquals(told(text("item_not_block")), act("click 40 DIAMOND_SWORD", "click 31"));
		act("click 40 STONE", "click 31");
		ConfigurationSection stone = miner().getConfigurationSection(action + ".STONE");
		assertTrue(stone.getBoolean("enable"));
		// A newly added block starts at one action and 0.1 money per payment.
		assertEquals(1, stone.getInt("getmoney." + count));
		assertEquals(0.1, stone.getDouble("getmoney.money"), 1e-6);
		assertEquals(Material.STONE, slot(9).getType());
		assertEquals(told(text("block_already_set")), act("click 40 STONE", "click 31"));

		act("click 9");
		assertEquals(text(editor), title());
		// Slots 18 and 36 lower the count and the money, and at their starting values of 1 and 0.1
		// the expected answer is a refusal.
		assertEquals(told(text("action_for_money_not_null")), act("click 18"));
		assertEquals(told(text("win_money_not_null_config")), act("click 36"));
		// Trace: two clicks on 19 take the count from 1 to 3 and 18 brings it back to 2; two
		// clicks on 37 take the money from 0.1 to 0.3 and 36 brings it back to 0.2.
		act("click 19", "click 19", "click 18", "click 37", "click 37", "click 36");
		stone = miner().getConfigurationSection(action + ".STONE.getmoney");
		assertEquals(2, stone.getInt(count));
		assertEquals(0.2, stone.getDouble("money"), 1e-6);
		// The lore of slots 20 and 38 shows the new values through the <value> placeholder of
		// defined_as_lore, with the money printed as 0.2.
		assertEquals(text("defined_as_lore").replace("<value>", "2"), slot(20).getItemMeta().getLore().get(0));
		assertEquals(text("defined_as_lore").replace("<value>", "0.2"), slot(38).getItemMeta().getLore().get(0));
	}

	@Test
	void killSetupAddsAMobFromItsEggAndEditsIt() throws Exception {
		openSetupList(2, 11);
		assertEquals(text("edit_killformoney"), title());
		assertEquals(told(text("item_not_mob")), act("click 40 STONE", "click 31"));
		// MONSTER_EGG ZOMBIE puts a zombie spawn egg on the cursor, so the mob is saved under its
		// entity name and shown back as an egg of that type.
		act("click 40 MONSTER_EGG ZOMBIE", "click 31");
		assertEquals(1, miner().getInt("killformoney.ZOMBIE.getmoney.kill"));
		assertEquals(EntityType.ZOMBIE, ((SpawnEggMeta) slot(9).getItemMeta()).getSpawnedType());
		assertEquals(told(text("mob_already_set")), act("click 40 MONSTER_EGG ZOMBIE", "click 31"));

		act("click 9");
		assertEquals(text("entity_edit_menu_killformoney_name"), title());
		assertEquals(told(text("action_for_money_not_null")), act("click 18"));
		assertEquals(told(text("win_money_not_null_config")), act("click 36"));
		act("click 19", "click 19", "click 18", "click 37", "click 37", "click 36");
		assertEquals(2, miner().getInt("killformoney.ZOMBIE.getmoney.kill"));
		assertEquals(0.2, miner().getDouble("killformoney.ZOMBIE.getmoney.money"), 1e-6);
	}

	@Test
	void menusKeepTheirItemsButSlot40OfTheSetupLists() throws Exception {
		// A drag with no menu open prints nothing.
		assertEquals("", act("drag 1 STONE"));
		openSetupList(0, 9);
		// Clicks and drags into a setup list leave those slots empty, but slot 40 keeps the item
		// to add.
		act("click 5 STONE", "drag 6 STONE", "click 40 STONE");
		assertNull(slot(5));
		assertNull(slot(6));
		assertEquals(Material.STONE, slot(40).getType());
		// The kill list keeps slot 40 the same way, while slot 5 stays empty here and in the join
		// menu.
		act("/job edit", "click 0", "click 2", "click 11", "click 40 MONSTER_EGG ZOMBIE", "click 5 STONE");
		assertEquals(Material.MONSTER_EGG, slot(40).getType());
		assertNull(slot(5));
		act("/job join", "click 5 STONE");
		assertNull(slot(5));
	}
}
