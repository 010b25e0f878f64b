/*
 * Each constant resolves to the server's Bukkit Material of exactly the same name at call time.
 * The item methods wrap that Material in a new stack of one, and every other accessor forwards to
 * getMaterial or getItemStack.
 */
package de.IxdaRo.MoleCraft.scoreboard.utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * The materials the plug-in uses, looked up by name on the running server.
 */
public enum BlockType {
	AIR, BARRIER, CHEST, COBWEB, DIRT, DRAGON_EGG, EMERALD, ENDER_EYE, ENDER_PEARL, ICE, IRON_SWORD,
	LEATHER_HELMET, LILY_PAD, PLAYER_HEAD, SUGAR_CANE, TNT, TORCH, BLUE_BANNER, LIME_DYE, RED_DYE,
	WOODEN_SHOVEL, STONE_SHOVEL, IRON_SHOVEL, GOLDEN_SHOVEL, DIAMOND_SHOVEL,
	BLACK_STAINED_GLASS_PANE, LIME_STAINED_GLASS_PANE, RED_STAINED_GLASS_PANE, WHITE_STAINED_GLASS_PANE,
	YELLOW_STAINED_GLASS_PANE, BLACK_WOOL, BLUE_WOOL, CYAN_WOOL, GRAY_WOOL, GREEN_WOOL, LIME_WOOL,
	ORANGE_WOOL, PINK_WOOL, PURPLE_WOOL, RED_WOOL, WHITE_WOOL, YELLOW_WOOL;

	/**
	 * Looks the name up on every call instead of caching it, so a constant the running server
	 * lacks yields null rather than failing when the enum loads.
	 */
	public Material getMaterial() {
		return Material.getMaterial(name());
	}

	public Material toMaterial() {
		return getMaterial();
	}

	public ItemStack getItemStack() {
		return new ItemStack(getMaterial());
	}

	public ItemStack getItem() {
		return getItemStack();
	}

	public ItemStack createStack() {
		return getItemStack();
	}

	public ItemStack toItemStack() {
		return getItemStack();
	}
}
