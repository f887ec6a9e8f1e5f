// Stand-in for Bukkit's Objective.
package org.bukkit.scoreboard;
import java.util.*;

/**
 * A plain class here, whereas Bukkit's Objective is an interface.
 */
public class Objective {
	public String displayName;
	public DisplaySlot slot;
	public final Map<String, Score> scores = new HashMap<>();
	public void setDisplayName(String name) { displayName = name; }
	public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }
	public Score getScore(String entry) { return scores.computeIfAbsent(entry, e -> new Score()); }
}
