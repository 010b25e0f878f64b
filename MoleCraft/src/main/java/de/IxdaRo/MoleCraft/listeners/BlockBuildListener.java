/*
 * During INGAME, marks every build check as buildable at LOW priority, so listeners with higher
 * priority run later and can still override it.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockCanBuildEvent;

public class BlockBuildListener implements Listener {

	@EventHandler(priority = EventPriority.LOW)
	public void onBlockCanBuild(BlockCanBuildEvent event) {
		if (Main.getGameState() == GameState.INGAME) {
			event.setBuildable(true);
		}
	}
}
