// Stand-in for the game server's tag compound of strings.
package net.minecraft.server.v1_5_R1;

import java.util.HashMap;

public class NBTTagCompound extends HashMap<String, String> {
	public String getString(String key) { return getOrDefault(key, ""); }

	public void setString(String key, String value) { put(key, value); }
}
