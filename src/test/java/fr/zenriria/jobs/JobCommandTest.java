/*
 * Checks the /job command: what it writes to jobs.yml and players.yml, and which config.yml
 * message each set of permissions gets back.
 */
package fr.zenriria.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.bukkit.configuration.ConfigurationSection;
import org.junit.jupiter.api.Test;

class JobCommandTest extends ServerTest {

	@Test
	void enablingWritesConfigAndAnswersJob() throws Exception {
		// Loading writes config.yml, whose give-money template holds the <player> and <money>
		// placeholders; with no permission, /job is refused.
		assertEquals("eco give <player> <money>", text("command_give_money"));
		assertEquals(told(text("no_permission_command")), act("/job"));
	}

	@Test
	void createWritesTheJobWithEveryActionOffOnce() throws Exception {
		allPermissions();
		assertEquals(told(text("job_create").replace("<name>", "miner")), act("/job create miner"));
		ConfigurationSection job = miner();
		// A new job has all three actions off, a BARRIER icon, its own name and an empty
		// description.
		assertFalse(job.getBoolean("breakIsEnable") || job.getBoolean("placeIsEnable") || job.getBoolean("killIsEnable"));
		assertEquals("BARRIER", job.getString("icon"));
		assertEquals("miner", job.getString("name"));
		assertEquals("", job.getString("description"));
		assertEquals(told(text("job_already_create")), act("/job create miner"));
	}

	@Test
	void joinListsTheJobsAndKeepsTheFirstJoined() throws Exception {
		allPermissions();
		// With no job created yet, neither join nor edit prints anything.
		assertEquals("", act("/job join", "/job edit"));
		act("/job create miner", "/job create farmer", "/job join");
		assertEquals(text("join_menu_name"), title());
		// Jobs are listed in creation order, with miner in slot 0 and farmer in slot 1.
		assertEquals("farmer", slot(1).getItemMeta().getDisplayName());
		act("click 0");
		assertEquals("miner", file("players.yml").getString("players.player1.job"));
		// Clicking farmer after joining miner leaves players.yml unchanged, so the first job
		// joined is kept.
		act("/job join", "click 1");
		assertEquals("miner", file("players.yml").getString("players.player1.job"));
	}

	@Test
	void permissionsUsageAndConsoleAreRefusedOrAnswered() throws Exception {
		act("perm zenriria.job.use");
		// With only zenriria.job.use the usage lists /job join alone; adding zenriria.job.edit
		// adds the create and edit lines.
		assertEquals(told("§cArgument invalide") + told("§4/job join"), act("/job"));
		assertEquals(told(text("no_permission_join_job")), act("/job join"));
		assertEquals(told(text("no_permission")), act("/job edit"));
		assertEquals(told(text("no_permission")), act("/job create"));
		assertEquals(told(text("no_permission")), act("/job create miner"));
		assertNull(miner());
		act("perm zenriria.job.edit");
		assertEquals(told("§cArgument invalide") + told("§4/job join") + told("§4/job create <NOM>") + told("§4/job edit"), act("/job"));
		assertEquals(told("§cArgument invalide") + told("§4/job create <NOM>"), act("/job create"));
		// The console gets console_no_permission back, and no job is written.
		assertEquals("[to console] " + text("console_no_permission") + System.lineSeparator(), act("console job create miner"));
		assertNull(miner());
	}
}
