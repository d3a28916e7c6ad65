// Stand-in for a Minecraft server: loads a plug-in jar as a server does, then lets the console and
// one player type commands. Start: <plug-in jar> [player name] [health] [food].
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	private final CommandSender console = System.out::println;
	private final Player player;
	private final Map<String, Map<String, String>> commands;
	private final JavaPlugin plugin;

	public StandInServer(File jar, File plugins, Player player) throws Exception {
		this.player = player;
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()});
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		commands = (Map<String, Map<String, String>>) description.get("commands");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(plugins, (String) description.get("name"));
		plugin.onEnable();
	}

	public void dispatch(String line) {
		boolean typed = line.startsWith("/");
		CommandSender sender = typed ? player : console;
		String[] words = line.substring(typed ? 1 : 0).split(" ");
		String name = words[0].toLowerCase();
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if (commands.containsKey(name)) {
			Command command = new Command(name, commands.get(name).get("usage"));
			// This stub never checks a command's plugin.yml permission before onCommand, unlike a
			// real server.
			if (!plugin.onCommand(sender, command, words[0], args)) {
				sender.sendMessage(command.getUsage().replace("<command>", words[0]));
			}
		} else if (!typed && (name.equals("op") || name.equals("deop"))) {
			player.setOp(name.equals("op"));
		} else {
			sender.sendMessage("Unknown command");
		}
		if (typed) {
			System.out.println(player);
		}
	}

	public static void main(String[] args) throws Exception {
		String[] start = {null, "Player", "20", "20"};
		System.arraycopy(args, 0, start, 0, args.length);
		Player player = new Player(start[1], Integer.parseInt(start[2]), Integer.parseInt(start[3]));
		StandInServer server = new StandInServer(new File(start[0]), new File("plugins"), player);
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			server.dispatch(line);
		}
		server.plugin.onDisable();
	}
}
