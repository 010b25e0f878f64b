// Stand-in for the server's internal living entity type (net.minecraft.server.v1_16_R3).
package net.minecraft.server.v1_16_R3;

public abstract class EntityLiving extends Entity {
	protected EntityLiving(World world) {
		super(world);
	}
}
