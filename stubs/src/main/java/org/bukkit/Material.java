// Stand-in for Bukkit's item kinds, those that the plug-in uses.
package org.bukkit;

public enum Material { AIR, WOOD, DIAMOND, SKULL_ITEM }
