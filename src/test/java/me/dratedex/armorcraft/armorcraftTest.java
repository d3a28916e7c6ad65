/*
 * Runs the built ArmorCraft plug-in inside StandInServer and checks what it prints and what it
 * does to one player. Before each test, standard output is swapped for a buffer, and a server
 * starts from target/classes with a fresh temporary plugins folder and a player at health 5, food
 * 3. After each test the real stream is put back. Each test sends lines through type(), where a
 * line starting with / comes from the player and any other line from the console.
 */
package me.dratedex.armorcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class armorcraftTest {
	static final PrintStream STDOUT = System.out;
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	StandInServer server;
	File config;

	@BeforeEach
	void enable(@TempDir File plugins) throws Exception {
		System.setOut(new PrintStream(out, true));
		// target/classes must already hold the compiled plug-in and its plugin.yml, because the
		// server reads the main class and the command list from there.
		server = new StandInServer(new File("target/classes"), plugins, new Player("Player", 5, 3));
		// This path holds only if the name in plugin.yml is ArmorCraft, since the server names the
		// data folder after it.
		config = new File(plugins, "ArmorCraft/config.yml");
	}

	@AfterEach
	void restore() {
		System.setOut(STDOUT);
	}

	/**
	 * Clears the buffer first, so the result covers only these lines; op given by an earlier call
	 * still holds in later ones.
	 */
	String type(String... lines) {
		out.reset();
		for (String line : lines) {
			server.dispatch(line);
		}
		return out.toString();
	}

	Map<String, Object> config() throws Exception {
		return new Yaml().load(Files.readString(config.toPath()));
	}

	@Test
	void enablingWritesEveryKey() throws Exception {
		assertEquals(Set.of("Textdia", "Textgold", "Textiron", "Textleather", "Textchain", "Textnothing",
				"Textmedkit", "Textreload", "activatemedkit"), config().keySet());
	}

	@Test
	void setCommandsPutTheirArmourOnAnOperator() throws Exception {
		// Each row gives a command, the config key of its message, and the four armour type ids it
		// should leave; setnull sets all four to 0.
		String[][] sets = {{"setdia", "Textdia", "310, 311, 312, 313"}, {"setgold", "Textgold", "314, 315, 316, 317"},
				{"setiron", "Textiron", "306, 307, 308, 309"}, {"setleather", "Textleather", "298, 299, 300, 301"},
				{"setchain", "Textchain", "302, 303, 304, 305"}, {"setnull", "Textnothing", "0, 0, 0, 0"}};
		Map<String, Object> values = config();
		type("op Player");
		for (String[] set : sets) {
			String reply = type("/" + set[0]);
			// The player prints each message as "Player: " plus the text, so the configured value
			// is matched up to its line end.
			assertTrue(reply.contains(values.get(set[1]) + "\n"), reply);
			assertTrue(reply.endsWith("armour [" + set[2] + "] health 5 food 3\n"), reply);
		}
	}

	@Test
	void argumentsAndMissingPermissionsGiveTheUsage() {
		// A player who is not an operator has no permission, so the armour stays at 0.
		assertEquals("Player: /setgold\nPlayer armour [0, 0, 0, 0] health 5 food 3\n", type("/setgold"));
		assertEquals("/setiron\n", type("setiron"));
		assertTrue(type("/actest").contains("ArmorCraft was Tested it functions succefully\n"));
		// Because of the argument, /setdia changes nothing, and the armour stays as /setiron left
		// it: [306, 307, 308, 309].
		String reply = type("op Player", "/setiron", "/setdia x");
		assertTrue(reply.endsWith("Please don't use Arguments\nPlayer: /setdia\nPlayer armour [306, 307, 308, 309] health 5 food 3\n"), reply);
	}

	@Test
	void medkitHealsUntilTheReloadedConfigSwitchesItOff() throws Exception {
		Files.writeString(config.toPath(), "activatemedkit: false\nTextreload: Edited\n");
		assertTrue(type("op Player", "/acreload").contains("Edited\n"));
		assertTrue(type("/medkit").endsWith("Player: /medkit\nPlayer armour [0, 0, 0, 0] health 5 food 3\n"));
		// With the medkit switched back on and the config reloaded, /medkit raises health and food
		// from 5 and 3 to 20.
		Files.writeString(config.toPath(), "activatemedkit: true\n");
		assertTrue(type("/acreload", "/medkit").endsWith("health 20 food 20\n"));
	}

	@Test
	void armorcraftFromTheConsolePrintsItsLinesThenTheUsage() {
		// Neither line has a slash, so no player state follows the plug-in's message and the
		// usage.
		assertTrue(type("armorcraft").endsWith("[ArmorCraft] ArmorCraft works Complete\n/armorcraft\n"));
	}
}
