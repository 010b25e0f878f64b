// Stand-in for the server API type org.bukkit.inventory.meta.SkullMeta: only what the plug-in calls.
package org.bukkit.inventory.meta;

import java.util.Objects;

public class SkullMeta extends ItemMeta {
	private String owner;

	/**
	 * Always true here, while Bukkit returns false for a name over 16 characters.
	 */
	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

	@Override
	public SkullMeta clone() {
		return (SkullMeta) super.clone();
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj) && Objects.equals(owner, ((SkullMeta) obj).owner);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), owner);
	}

	@Override
	public String toString() {
		return super.toString() + "{owner=" + owner + "}";
	}
}
