package fr.zenriria.jobs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/**
 * Loads the plug-in on the stand-in server as the start does, in a fresh folder, and acts
 * through it as the player does.
 */
abstract class ServerTest {

	/**
	 * A fresh folder for each test, so no job or player file carries over.
	 */
	@TempDir
	File folder;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	StandInServer server;

	@BeforeEach
	void start() throws Exception {
		server = new StandInServer(folder, "player1", new PrintStream(printed, true, "UTF-8"));
		server.load(getClass().getClassLoader());
	}

	/** Acts each line, and gives what the server printed since the last act. */
	String act(String... lines) throws UnsupportedEncodingException {
		for (String line : lines) {
			server.act(line);
		}
		// Reset after reading, so each call gives only what its own lines printed.
		String output = printed.toString("UTF-8");
		printed.reset();
		return output;
	}

	void allPermissions() throws UnsupportedEncodingException {
		// The three permissions the commands check.
		act("perm zenriria.job.use", "perm zenriria.job.edit", "perm zenriria.job.join");
	}

	/** Creates the job miner, turns on the action of that editor slot and opens its list. */
	void openSetupList(int toggle, int config) throws UnsupportedEncodingException {
		allPermissions();
		// Job 0 is miner, the only job made here.
		act("/job create miner", "/job edit", "click 0", "click " + toggle, "click " + config);
	}

	YamlConfiguration file(String name) {
		// The plug-in's data folder lies in plugins/ZenririaJob under the server folder.
		return YamlConfiguration.loadConfiguration(new File(folder, "plugins/ZenririaJob/" + name));
	}

	ConfigurationSection miner() {
		return file("jobs.yml").getConfigurationSection("jobs.miner");
	}

	String text(String key) {
		return file("config.yml").getString(key);
	}

	/** A line the player is sent. */
	String told(String message) {
		return "[to player1] " + message + System.lineSeparator();
	}

	String title() {
		return server.player.getOpenView().getTopInventory().getName();
	}

	ItemStack slot(int index) {
		return server.player.getOpenView().getTopInventory().getItem(index);
	}
}
