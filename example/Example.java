/*
 * Prints what the plug-in produces for one op player. It shows the chat lines after joining and
 * one tick, and the last reply to each of two typed commands. It then shows the sidebar
 * objective's title and scores, and the header and footer of the first packet sent to the player.
 */
import java.io.File;

import net.minecraft.server.v1_8_R1.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;

/** Does the server's part: enables the plug-in, has an op join, runs a tick, types commands. */
public class Example {
	public static void main(String[] args) throws Exception {
		Bukkit.start(new File("target/example-plugins"), "world");
		// Stands at the block centre, 0.5 and 0.5, in the world that start just created.
		CraftPlayer steve = new CraftPlayer("Steve", true, new Location(Bukkit.getWorld("world"), 0.5, 64, 0.5, 0, 0));
		Bukkit.join(steve);
		Bukkit.getScheduler().tick();
		steve.messages.forEach(message -> System.out.println("chat: " + message));
		for (String line : new String[] { "usettings", "us pvp no" }) {
			Bukkit.dispatchCommand(steve, line);
			// Only the newest line is read, so a command that sends no reply prints an older line.
			System.out.println("/" + line + " -> " + steve.messages.get(steve.messages.size() - 1));
		}
		Objective sidebar = steve.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		System.out.println("scoreboard: " + sidebar.getDisplayName() + " " + sidebar.scores);
		PacketPlayOutPlayerListHeaderFooter packet = (PacketPlayOutPlayerListHeaderFooter) steve.getHandle().playerConnection.packets.get(0);
		System.out.println("header: " + packet.getHeader() + "\nfooter: " + packet.getFooter());
	}
}
