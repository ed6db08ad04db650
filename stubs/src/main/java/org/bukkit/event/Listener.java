// Stand-in for Bukkit's mark on a listener class.
package org.bukkit.event;

public interface Listener {}
