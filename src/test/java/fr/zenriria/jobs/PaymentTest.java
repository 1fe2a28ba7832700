/*
 * Checks that players who joined a job are paid by a give-money command run from the console. The
 * counts and money are set through the editor clicks traced in EditMenusTest.
 */
package fr.zenriria.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.junit.jupiter.api.Test;

class PaymentTest extends ServerTest {

	/** The give-money command as the console runs it for player1. */
	String paid(String money) {
		return "[console] " + text("command_give_money").replace("<player>", "player1").replace("<money>", money) + System.lineSeparator();
	}

	@Test
	void theThirdBreakPaysAndTheCountStartsOver() throws Exception {
		openSetupList(0, 9);
		// Two clicks on slot 19 raise the stone break count to 3.
		act("click 40 STONE", "click 31", "click 9", "click 19", "click 19", "/job join", "click 0", "nick §6Le Mineur");
		// The first two breaks print nothing and the third pays 0.1.
		assertEquals("", act("break STONE", "break STONE"));
		assertEquals(paid("0.1"), act("break STONE"));
		// The count starts over after each payment.
		assertEquals("", act("break STONE", "break STONE"));
		assertEquals(paid("0.1"), act("break STONE"));
	}

	@Test
	void placesAndKillsPay() throws Exception {
		openSetupList(1, 10);
		// The LOG keeps its 0.1, while one click on 37 raises the zombie's money to 0.2.
		act("click 40 LOG", "click 31", "/job edit", "click 0", "click 2", "click 11", "click 40 MONSTER_EGG ZOMBIE", "click 31",
				"click 9", "click 37", "/job join", "click 0", "nick §6Le Mineur");
		assertEquals(paid("0.1"), act("place LOG"));
		assertEquals(paid("0.2"), act("kill ZOMBIE"));
	}

	@Test
	void nothingIsPaidWhileOffForAnotherBlockOrWithoutAKiller() throws Exception {
		openSetupList(0, 9);
		act("click 40 STONE", "click 31", "/job edit", "click 0", "click 2", "click 11", "click 40 MONSTER_EGG ZOMBIE", "click 31",
				"/job join", "click 0");
		assertEquals("", act("break LOG", "kill COW"));
		// A zombie death with a null killer pays no one.
		Bukkit.getPluginManager().callEvent(new EntityDeathEvent(new LivingEntity() {
			public EntityType getType() {
				return EntityType.ZOMBIE;
			}

			public Player getKiller() {
				return null;
			}
		}));
		assertEquals("", act());
		// The second click on slot 0 toggles break off again, so stone no longer pays.
		act("/job edit", "click 0", "click 0");
		assertEquals("", act("break STONE"));
	}
}
