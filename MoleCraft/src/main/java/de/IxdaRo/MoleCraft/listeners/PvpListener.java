/*
 * Applies team rules to damage between entities. In melee, teammates cannot hurt each other, a hit
 * on an opponent records the attacker as the victim's last attacker, and spectators cannot hit at
 * all. Player-fired projectiles are cancelled when they hit a teammate. Arrows that hit a
 * spectator are cancelled and relaunched from the shooter.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.Main;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.util.Vector;

public class PvpListener implements Listener {

	@EventHandler
	public void onPlayerDamageByEntity(EntityDamageByEntityEvent event) {
		// Prevent PvP with teamfellows and register the last damager
		if (((event.getEntity() instanceof Player)) && ((event.getDamager() instanceof Player))) {
			Player victim = (Player) event.getEntity();
			Player attacker = (Player) event.getDamager();

			// Teamchecks
			if (Main.getGameManager().getTeam(victim) == Main.getGameManager().getTeam(attacker)) {
				// Teams are compared with ==, so both players must map to the same team object.
				event.setCancelled(true);
			} else {
				if (Main.instance.getLastAttackers().containsKey(victim)) {
					Main.instance.getLastAttackers().remove(victim);
				}
				// The map keeps only the most recent attacker for each victim.
				Main.instance.getLastAttackers().put(victim, attacker);
			}
			// This runs after the team branch, so a spectator's hit is cancelled whatever the
			// teams are.
			if (Main.spectators.contains(attacker)) {
				event.setCancelled(true);
			}
			return;
			// Check for shooter
		} else if (event.getEntity() instanceof Player && event.getDamager() instanceof Projectile) {
			Player target = (Player) event.getEntity();
			Projectile projectile = (Projectile) event.getDamager();

			// Projectiles whose shooter is not a player keep their normal damage.
			if (projectile.getShooter() instanceof Player) {
				Player shooter = (Player) projectile.getShooter();

				if (Main.getGameManager().getTeam(target) == Main.getGameManager().getTeam(shooter)) {
					event.setCancelled(true);
				}
			}
		}
	}

	@EventHandler
	public void onArrowHit(EntityDamageByEntityEvent event) {
		Entity damager = event.getDamager();

		Entity target = event.getEntity();
		if (damager instanceof Arrow) {
			if ((target instanceof Player)) {
				if ((((Arrow) damager).getShooter() instanceof Player)) {
					Arrow arrow = (Arrow) damager;
					// The velocity is read before the original arrow is removed.
					Vector velocity = arrow.getVelocity();
					Player shooter = (Player) arrow.getShooter();

					Player player = (Player) target;

					if (Main.spectators.contains(player)) {
						// The spectator is lifted five blocks above the spot where the arrow hit
						// and set flying.
						player.teleport(target.getLocation().add(0.0D, 5.0D, 0.0D));
						player.setFlying(true);
						// The new arrow starts at the shooter but takes the old arrow's velocity.
						Arrow newArrow = shooter.launchProjectile(Arrow.class);
						newArrow.setShooter(shooter);
						newArrow.setVelocity(velocity);
						newArrow.setBounce(false);
						event.setCancelled(true);
						arrow.remove();
					}
				}
			}
		}
	}
}
