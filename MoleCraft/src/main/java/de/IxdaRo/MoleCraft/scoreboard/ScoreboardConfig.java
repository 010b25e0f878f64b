package de.IxdaRo.MoleCraft.scoreboard;

import de.IxdaRo.MoleCraft.Main;

/**
 * Messages plus the spectator sidebar's title and fifteen lines. ScoreboardBuilder puts line1 on
 * top, so lineK holds Line.(16-K): the highest-numbered line is on top, as in the other sidebars.
 * A line missing from the messages file reads as NOTHING, so it is skipped.
 */
public class ScoreboardConfig extends Messages {

	public String title = text("Scoreboard.Spectator.Title");
	public String line1 = text("Scoreboard.Spectator.Line.15");
	public String line2 = text("Scoreboard.Spectator.Line.14");
	public String line3 = text("Scoreboard.Spectator.Line.13");
	public String line4 = text("Scoreboard.Spectator.Line.12");
	public String line5 = text("Scoreboard.Spectator.Line.11");
	public String line6 = text("Scoreboard.Spectator.Line.10");
	public String line7 = text("Scoreboard.Spectator.Line.9");
	public String line8 = text("Scoreboard.Spectator.Line.8");
	public String line9 = text("Scoreboard.Spectator.Line.7");
	public String line10 = text("Scoreboard.Spectator.Line.6");
	public String line11 = text("Scoreboard.Spectator.Line.5");
	public String line12 = text("Scoreboard.Spectator.Line.4");
	public String line13 = text("Scoreboard.Spectator.Line.3");
	public String line14 = text("Scoreboard.Spectator.Line.2");
	public String line15 = text("Scoreboard.Spectator.Line.1");

	public String map = mapName;
	public int teams = teamCount;

	private static String text(String path) {
		String text = Main.instance.messagesConfig.getString(path);
		if (text == null) {
			return "NOTHING";
		}
		return text.replace("&", "§").replace("%ae%", "ä").replace("%oe%", "ö").replace("%ue%", "ü").replace("%x%", "×").replace("%aright%", "»").replace("%aleft%", "«").replace("%<3%", "❤");
	}
}
