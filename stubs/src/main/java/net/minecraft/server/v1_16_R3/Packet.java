// Stand-in for the server's internal network packet type (net.minecraft.server.v1_16_R3).
package net.minecraft.server.v1_16_R3;

public interface Packet {
}
