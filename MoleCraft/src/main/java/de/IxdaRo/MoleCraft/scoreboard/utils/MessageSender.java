/*
 * Shows plain text in a player's action bar through the Spigot chat API; send is only a shorter
 * alias of sendActionBar.
 */
package de.IxdaRo.MoleCraft.scoreboard.utils;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class MessageSender {

	public static void sendActionBar(Player player, String text) {
		player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(text));
	}

	public static void send(Player player, String text) {
		sendActionBar(player, text);
	}
}
