package net.minecraft.server.v1_8_R1;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a player's connection: keeps the packets sent to the player. */
public class PlayerConnection {
	public final List<Object> packets = new ArrayList<>();

	public void sendPacket(Object packet) {
		packets.add(packet);
	}
}
