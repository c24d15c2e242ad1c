/*
 * Builds a tab-list header and footer packet from two strings and sends it to one player's
 * connection, but only when the enable-header-footer config flag is true. Each string is escaped,
 * wrapped in a one-key JSON object and passed to ChatSerializer.a. The packet is created empty,
 * and the two results are written by reflection into its private fields a and b, each made
 * accessible only for that assignment.
 */
package settings;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R1.ChatSerializer;
import net.minecraft.server.v1_8_R1.IChatBaseComponent;
import net.minecraft.server.v1_8_R1.PacketPlayOutPlayerListHeaderFooter;
import net.minecraft.server.v1_8_R1.PlayerConnection;

import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class HeaderFooter {

	public static void send(Player p, String header, String footer) throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
		// Read on every call, so a /us toggle or a config reload applies to the next send.
		boolean headerfooter = Main.plugin.getConfig().getBoolean("enable-header-footer");
		if(headerfooter) {
			IChatBaseComponent headerComponent = ChatSerializer.a("{\"text\": \"" + escape(header) + "\"}");
			IChatBaseComponent footerComponent = ChatSerializer.a("{\"text\": \"" + escape(footer) + "\"}");
			PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter();
			Field headerField = packet.getClass().getDeclaredField("a");
			Field footerField = packet.getClass().getDeclaredField("b");
			headerField.setAccessible(true);
	        headerField.set(packet, headerComponent);
	        headerField.setAccessible(false);
	        footerField.setAccessible(true);
	        footerField.set(packet, footerComponent);
	        footerField.setAccessible(false);
	        PlayerConnection pc = ((CraftPlayer) p).getHandle().playerConnection;
	        pc.sendPacket(packet);
		}
	}

	// Escapes text so it stays inside the JSON string value
	private static String escape(String text) {
		if(text == null) {
			return null;
		}
		// Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
		// not doubled again: a"b becomes a\"b.
		return text.replace("\\", "\\\\").replace("\"", "\\\"");
	}
}
