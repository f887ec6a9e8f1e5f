// Stand-in for Bukkit's Scoreboard.
package org.bukkit.scoreboard;

public class Scoreboard {
	public Objective objective;
	/**
	 * Replaces any earlier objective; Bukkit throws on a duplicate name.
	 */
	public Objective registerNewObjective(String name, String criteria) { return objective = new Objective(); }
}
