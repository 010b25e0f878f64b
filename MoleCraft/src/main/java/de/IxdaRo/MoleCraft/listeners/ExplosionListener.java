/*
 * Every explosion can destroy only dirt, because any other block is removed from the list of
 * blocks it would break.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;

import java.util.Iterator;

import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

public class ExplosionListener implements Listener {

	@EventHandler
	public void onEntityExplode(EntityExplodeEvent event) {
		 Iterator<Block> blocks = event.blockList().iterator();
		 while (blocks.hasNext()) {
		 // Removing through the iterator avoids a ConcurrentModificationException while walking
		 // the list.
		 if (blocks.next().getType() != BlockType.DIRT.toMaterial()) {
			 blocks.remove();
		 	}
		 }
	}
}
