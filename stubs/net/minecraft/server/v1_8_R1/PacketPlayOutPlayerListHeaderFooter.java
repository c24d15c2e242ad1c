package net.minecraft.server.v1_8_R1;

/** Stand-in for the tab-list header/footer packet: fields a and b are written by reflection. */
public class PacketPlayOutPlayerListHeaderFooter {
	private IChatBaseComponent a;
	private IChatBaseComponent b;

	public String getHeader() {
		return a.getText();
	}

	public String getFooter() {
		return b.getText();
	}
}
