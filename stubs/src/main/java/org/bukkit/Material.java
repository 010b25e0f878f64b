// Stand-in for the server API type org.bukkit.Material: only the names the plug-in uses (in its code, by name in its
// default files and through its BlockType names), the tests use and the stand-in itself uses.
package org.bukkit;

/**
 * Declares only a small set of names, so getMaterial and matchMaterial give null for any other
 * game material, such as DIAMOND, which Bukkit's enum would return.
 */
public enum Material {
	AIR, STONE, GRASS_BLOCK, DIRT, OAK_LEAVES, COBWEB, TNT, TORCH, CHEST, LADDER, ICE, SUGAR_CANE, LILY_PAD,
	ENCHANTING_TABLE, DRAGON_EGG, BARRIER, WHITE_WOOL, WHITE_STAINED_GLASS_PANE, ORANGE_WOOL, YELLOW_WOOL,
	YELLOW_STAINED_GLASS_PANE, LIME_WOOL, LIME_STAINED_GLASS_PANE, PINK_WOOL, GRAY_WOOL, CYAN_WOOL, PURPLE_WOOL,
	BLUE_WOOL, BLUE_BANNER, GREEN_WOOL, RED_WOOL, RED_STAINED_GLASS_PANE, RED_BED, BLACK_WOOL, BLACK_STAINED_GLASS_PANE,
	IRON_SHOVEL, BOW, ARROW, WOODEN_SWORD, WOODEN_SHOVEL, STONE_SHOVEL, DIAMOND_SHOVEL, STICK, GOLDEN_SHOVEL, IRON_SWORD,
	BREAD, LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS, CHAINMAIL_LEGGINGS, CHAINMAIL_BOOTS,
	IRON_HELMET, IRON_BOOTS, GOLDEN_APPLE, MILK_BUCKET, SLIME_BALL, COMPASS, LAPIS_LAZULI, ENDER_PEARL, POTION,
	GLASS_BOTTLE, ENDER_EYE, EMERALD, PLAYER_HEAD, NETHER_STAR, LIME_DYE, GRAY_DYE, RED_DYE;

	public int getMaxStackSize() {
		String n = name();
		if (n.endsWith("_SWORD") || n.endsWith("_SHOVEL") || n.endsWith("_PICKAXE") || n.endsWith("_AXE") || n.endsWith("_HOE")
				|| n.endsWith("_HELMET") || n.endsWith("_CHESTPLATE") || n.endsWith("_LEGGINGS") || n.endsWith("_BOOTS")
				|| n.endsWith("POTION") || n.endsWith("_BUCKET") || n.endsWith("_BED") || n.equals("BOW") || n.equals("SHIELD")) {
			return 1;
		}
		if (n.equals("ENDER_PEARL") || n.equals("SNOWBALL") || n.equals("EGG") || n.equals("BUCKET") || n.endsWith("_BANNER")
				|| n.endsWith("_SIGN")) {
			return 16;
		}
		return 64;
	}

	public static Material getMaterial(String name) {
		if (name == null) {
			return null;
		}
		try {
			return valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public static Material matchMaterial(String name) {
		if (name == null) {
			throw new IllegalArgumentException("Name cannot be null");
		}
		String filtered = name.startsWith("minecraft:") ? name.substring(10) : name;
		return getMaterial(filtered.toUpperCase(java.util.Locale.ENGLISH).replaceAll("\\s+", "_").replaceAll("\\W", ""));
	}
}
