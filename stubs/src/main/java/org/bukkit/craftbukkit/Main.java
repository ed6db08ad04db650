// Stand-in for the CraftBukkit server: runs the plug-in that plugin.yml names on lines typed by Steve or the console.
package org.bukkit.craftbukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.*;

import org.bukkit.Material;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {
	static final Logger log = Logger.getLogger("Minecraft");
	static {
		log.setUseParentHandlers(false);
		log.addHandler(new ConsoleHandler() {
			public void publish(LogRecord record) { System.out.println(record.getMessage()); }
		});
	}

	private final List<Listener> listeners = new ArrayList<>();
	private final List<ShapedRecipe> recipes = new ArrayList<>();

	/**
	 * Returns the server itself; Bukkit's getPluginManager returns a separate PluginManager.
	 */
	public Main getPluginManager() { return this; }

	/**
	 * The plugin argument is ignored here, unlike Bukkit, which records each registration against
	 * its plug-in.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void addRecipe(ShapedRecipe recipe) { recipes.add(recipe); }

	public static void main(String[] args) throws Exception {
		Main server = new Main();
		new File("plugins").mkdir();
		Map<String, Object> yml = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> commands = (Map) yml.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.initialize(server, new PluginDescriptionFile((String) yml.get("name"), (String) yml.get("version")));
		plugin.onEnable();
		Player player = new Player("Steve");
		CommandSender console = new CommandSender("CONSOLE");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" +");
			String[] typed = Arrays.copyOfRange(words, 1, words.length);
			if (words[0].equals("give"))
				player.setItemInHand(new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[3]), Short.parseShort(words[2])));
			else if (words[0].equals("craft"))
				server.craft(player, String.join(" ", typed));
			else {
				CommandSender sender = line.startsWith("/") ? player : console;
				String name = words[0].replace("/", "").toLowerCase();
				Map<String, String> command = commands.get(name);
				if (command == null)
					sender.sendMessage("Unknown command: " + name);
				else if (!plugin.onCommand(sender, new Command(name), name, typed))
					sender.sendMessage(command.get("usage").replace("<command>", name));
			}
			System.out.println("hand: " + player.getItemInHand());
		}
		plugin.onDisable();
	}

	void craft(Player player, String cells) throws Exception {
		for (ShapedRecipe recipe : recipes)
			if (recipe.matches(cells)) {
				CraftItemEvent event = new CraftItemEvent(player, recipe.getResult());
				for (Listener listener : listeners)
					for (Method method : listener.getClass().getMethods())
						if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
				player.setItemInHand(event.getCurrentItem());
				return;
			}
		System.out.println("No recipe matches that grid.");
	}
}
