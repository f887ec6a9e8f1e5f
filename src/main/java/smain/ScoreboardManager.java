/*
 * Builds a fresh sidebar scoreboard that lists every player in the two static in-game lists with a
 * fall count from each player's stats file. It then gives that same board to all online players.
 * The title is reloaded from einstellungen.yml on each call, so an edit shows at the next update.
 */
package smain;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreboardManager {
	
 
	
	private SuperJumpMain plugin;
	
	public ScoreboardManager(SuperJumpMain SuperJumpMain) {
		plugin = SuperJumpMain;
	}

	public static void updateScoreboard(Player p) {
	 
	Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
	// A new board and objective are made on every call, so entries from earlier calls never carry
	// over.
	Objective obj = board.registerNewObjective("aaa", "bbb");
	
	File file1 = new File("plugins/SuperJump/einstellungen.yml");
	FileConfiguration cfg = YamlConfiguration.loadConfiguration(file1);
	String Scoreboarddisplayname = cfg.getString("Scoreboarddisplayname");			
	
	obj.setDisplayName(Scoreboarddisplayname);
	obj.setDisplaySlot(DisplaySlot.SIDEBAR);
	     
	for (Player player : SuperJumpMain.ingame) {
		
		File file = new File("plugins/SuperJump/playerstats", player.getName() + ".yml");
		FileConfiguration cfg2 = YamlConfiguration.loadConfiguration(file);
			
		// A missing key reads as 0, so a player without a stats file shows 0.
		int gefallen = cfg2.getInt(player.getName() + ".Gefallen");
							
		// The count is part of the entry text, not the score, and the score only orders the lines;
		// entries from ingame at 5 sit above entries from ingame2 at 4.
		Score five = obj.getScore(Bukkit.getOfflinePlayer("§e" + player.getName() + "§e: §7" + gefallen));
        five.setScore(5);   
		
         	try {
    		cfg2.save(file);
    		} catch (IOException e) {
    		e.printStackTrace();
    		   	}
        }
	
	for (Player player : SuperJumpMain.ingame2) {
		
		File file = new File("plugins/SuperJump/playerstats", player.getName() + ".yml");
		FileConfiguration cfg2 = YamlConfiguration.loadConfiguration(file);
			
		int gefallen = cfg2.getInt(player.getName() + ".Gefallen");
							
		Score four = obj.getScore(Bukkit.getOfflinePlayer("§e" + player.getName() + "§e: §7" + gefallen));
		four.setScore(4);   
	
	     	try {
	 		cfg2.save(file);
	 		} catch (IOException e) {
	 		e.printStackTrace();
	    	   	}
	     }
         	
		for (Player all : Bukkit.getOnlinePlayers()) {
		all.setScoreboard(board);
	  	 }    
    }
     
}
