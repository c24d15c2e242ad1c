package net.minecraft.server.v1_8_R1;

/** Stand-in for the server's player entity: its connection. */
public class EntityPlayer {
	public final PlayerConnection playerConnection = new PlayerConnection();
}
