/*
 * Drives the plug-in through Main's console loop: each assertPrints call feeds typed lines, runs a
 * whole enable, command and disable cycle, and searches the captured output. Tests rewrite
 * config.yml between runs to switch head-recipe or overwrite-skin off.
 */
package me.Dorletec.SkinHeads;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.craftbukkit.Main;
import org.junit.*;

public class SkinnedHeadsTest {
	/**
	 * Deleted before each test so the first run in it writes the defaults.
	 */
	static final File yml = new File("plugins/SkinnedHeads/config.yml");
	/**
	 * Nine KIND:DATA cells, row by row, as ShapedRecipe.matches compares them.
	 */
	static final String RECIPE = "craft WOOD:1 WOOD:1 WOOD:1 DIAMOND:0 WOOD:0 DIAMOND:0 WOOD:0 WOOD:0 WOOD:0";

	// Runs the stand-in server on the typed lines and checks what it prints.
	static void assertPrints(String typed, String... expected) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(typed.getBytes()));
		System.setOut(new PrintStream(printed));
		Main.main(null);
		// Appending a newline makes each expected text end where a printed line ends; a failure
		// message shows all the output.
		for (String line : expected) assertTrue(printed.toString(), printed.toString().contains(line + "\n"));
	}

	@Before
	public void noConfig() { yml.delete(); }

	@Test
	public void enablingWritesTheDefaultConfigAndDisablingLogs() throws Exception {
		assertPrints("", "[SkinHeads] SkinnedHeads v1.0 is now enabled.", "[SkinHeads] SkinnedHeads is now disabled.");
		assertEquals("head-recipe: true\noverwrite-skin: true", new String(Files.readAllBytes(yml.toPath())));
	}

	@Test
	public void craftingTheRecipeGivesAHeadSkinnedToTheCrafter() throws Exception {
		// Steve is the player Main creates, so he is the crafter.
		assertPrints(RECIPE, "hand: SKULL_ITEM:3 x1 {SkullOwner=Steve}");
		// The top row becomes WOOD:0, so the data values matter.
		assertPrints(RECIPE.replace(":1", ":0"), "No recipe matches that grid.");
		Files.write(yml.toPath(), "head-recipe: false".getBytes());
		assertPrints(RECIPE, "No recipe matches that grid.");
	}

	@Test
	public void setHeadSkinSkinsHumanHeadsOnly() throws Exception {
		assertPrints("give SKULL_ITEM 3 2\n/setheadskin Alex", "The heads have been skinned to Alex's head\nhand: SKULL_ITEM:3 x2 {SkullOwner=Alex}");
		// An empty hand, then no argument (usage), a console sender, and a skull of data 1 each
		// draw their own refusal.
		assertPrints("/setheadskin Alex\ngive SKULL_ITEM 3 1\n/setheadskin\nsetheadskin Alex\ngive SKULL_ITEM 1 1\n/setheadskin Alex",
				"to Steve: /setheadskin <player>", "to CONSOLE: [SkinHeads] You must be in-game to do that!",
				"You must have the head in your hand!", "You can only skin human heads!");
		Files.write(yml.toPath(), "overwrite-skin: false".getBytes());
		assertPrints("give SKULL_ITEM 3 1\n/setheadskin Alex\n/setheadskin Bob",
				"You can't change the skin of a skinned head!\nhand: SKULL_ITEM:3 x1 {SkullOwner=Alex}");
	}

	@Test
	public void removeHeadSkinRemovesOnlyASkin() throws Exception {
		assertPrints("/removeheadskin\ngive SKULL_ITEM 3 1\n/setheadskin Alex\n/removeheadskin\n/removeheadskin", "in your hand!",
				"The head's skin has been removed.\nhand: SKULL_ITEM:3 x1 {}", "That head isn't skinned!");
	}
}
