// Stand-in for Bukkit's shaped recipe.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe {
	private final ItemStack result;
	private final Map<Character, String> ingredients = new HashMap<>();
	private String shape;

	public ShapedRecipe(ItemStack result) { this.result = result; }

	public ItemStack getResult() { return result; }

	public void shape(String... rows) { shape = String.join("", rows); }

	public void setIngredient(char key, Material ingredient) { setIngredient(key, ingredient, 0); }

	public void setIngredient(char key, Material ingredient, int data) { ingredients.put(key, ingredient + ":" + data); }

	// Whether the cells (KIND:DATA, row by row) hold what the shape asks for.
	public boolean matches(String cells) {
		String wanted = "";
		for (char key : shape.toCharArray()) wanted += " " + ingredients.get(key);
		return wanted.trim().equals(cells);
	}
}
