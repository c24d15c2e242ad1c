/*
 * Each test starts a fresh server in a temporary folder, so the plug-in keeps its config.yml there
 * and no test sees another's state. Commands go through type, which hands back the sender's newest
 * chat line. Events go through callEvent, and cancelled reads the flag once every listener has
 * run. Keys set with getConfig().set stay in memory only, while /us toggles also reach the saved
 * file, as aToggleIsSetAndSaved checks. Players exist only as objects until a test calls
 * Bukkit.join, and their messages and packets lists record everything sent to them.
 */
package settings;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import net.minecraft.server.v1_8_R1.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.*;
import org.bukkit.scoreboard.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

/** The plug-in's jobs, through Main as the stand-in server enables it. */
public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * The enabled plug-in, cast from what Bukkit.start returns; tests set config keys on it
	 * directly.
	 */
	Main main;
	/**
	 * The data folder is named after the plug-in under the temporary root, so this is the file
	 * that enabling wrote.
	 */
	File config;
	/**
	 * Neither player is online after start; tests join them when a feature needs it.
	 */
	CraftPlayer op, guest;

	@Before
	public void start() throws Exception {
		// start clears the worlds and online players first, so every test begins with nobody
		// online.
		main = (Main) Bukkit.start(folder.getRoot(), "world");
		config = new File(folder.getRoot(), "USettings/config.yml");
		op = player("Op", true);
		guest = player("Guest", false);
	}

	/**
	 * Every player stands at 0, 64, 0 in world; the permissions are all a non-op holds, while an
	 * op passes any check.
	 */
	static CraftPlayer player(String name, boolean op, String... permissions) {
		return new CraftPlayer(name, op, new Location(Bukkit.getWorld("world"), 0, 64, 0, 0, 0), permissions);
	}

	/**
	 * Assumes the command replied: with no reply it returns an older line, or throws when the list
	 * is empty.
	 */
	static String type(CraftPlayer player, String line) {
		Bukkit.dispatchCommand(player, line);
		return player.messages.get(player.messages.size() - 1);
	}

	/**
	 * The flag is read only after every handler for the event has run, so it is the final verdict.
	 */
	static boolean cancelled(Event event) {
		Bukkit.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	/**
	 * Raw text of the saved file, for checks on exact lines rather than parsed values.
	 */
	String file() throws Exception {
		return new String(Files.readAllBytes(config.toPath()));
	}

	@Test
	public void enableWritesEveryDefaultAndDisableOnlyAMissingFile() throws Exception {
		// Both sides are parsed as YAML, so the key order and layout of the written file don't
		// matter.
		assertEquals((Object) new Yaml().load(getClass().getResourceAsStream("/config.yml")), new Yaml().load(Files.newInputStream(config.toPath())));
		// A file holding one key must survive onDisable byte for byte, with no defaults added.
		Files.write(config.toPath(), "pvp: false\n".getBytes());
		main.onDisable();
		assertEquals("pvp: false\n", file());
		// Once the file is gone, onDisable must write it again.
		config.delete();
		main.onDisable();
		assertTrue(config.exists());
	}

	@Test
	public void usettingsListsTheKeysToOpsAndTheAuthorToOthers() {
		String list = type(op, "usettings");
		assertTrue(list.startsWith(ChatColor.RED + "[food-less, "));
		// Splitting on comma and space counts the entries, so 16 pieces means 16 keys in one line.
		assertEquals(16, list.split(", ").length);
		// A non-op gets the author line both for the bare alias and for a toggle attempt.
		assertTrue(type(guest, "us").endsWith("v1.2 by ExampleDev"));
		assertTrue(type(guest, "us pvp no").endsWith("v1.2 by ExampleDev"));
		// pvp is still true, so the guest's toggle was refused and not applied.
		assertTrue(main.getConfig().getBoolean("pvp"));
	}

	@Test
	public void reloadRereadsTheFile() throws Exception {
		// Written past the plug-in; only a reload should make the new value visible.
		Files.write(config.toPath(), "food-less: false\n".getBytes());
		assertTrue(type(op, "us rl").endsWith("Config reloaded."));
		assertFalse(main.getConfig().getBoolean("food-less"));
		// A near miss such as reloads is not taken as reload and gets the usage example.
		assertTrue(type(op, "us reloads").endsWith("Example: /us food-less yes"));
	}

	@Test
	public void aToggleIsSetAndSaved() throws Exception {
		assertTrue(type(op, "us pvp no").endsWith("pvp has been disabled."));
		assertTrue(file().contains("pvp: false"));
		assertTrue(type(op, "us pvp yes").endsWith("pvp has been enabled."));
		assertTrue(file().contains("pvp: true"));
		// The newest line is still the previous toggle's reply, so an unknown key like flying gets
		// no reply of its own.
		assertTrue(type(op, "us flying no").endsWith("pvp has been enabled."));
		// Only yes and no are accepted values; off, or a third word, gets the usage example.
		assertTrue(type(op, "us pvp off").endsWith("Example: /us food-less yes"));
		assertTrue(type(op, "us pvp no now").endsWith("Example: /us food-less yes"));
	}

	@Test
	public void joinSendsTheMotdAndMessageThenTheHeaderFooterEachTick() {
		// Held in memory only; the quotes and backslash must reach the packet unchanged, and
		// %online% must become the online count, here 1.
		main.getConfig().set("header", "&aSay \"hi\" \\o/ %online%");
		Bukkit.join(op);
		// The MOTD names the server, which reports itself as Unknown Server.
		assertEquals("§aWelcome Op to Unknown Server!", op.messages.get(0));
		// The plug-in's join line replaces the server's default joined the game text.
		assertEquals("§eOp joined the server.", op.messages.get(1));
		Bukkit.getScheduler().tick();
		Bukkit.getScheduler().tick();
		// Two ticks gave two packets, so index 1 is the second tick's header and footer.
		PacketPlayOutPlayerListHeaderFooter packet = (PacketPlayOutPlayerListHeaderFooter) op.getHandle().playerConnection.packets.get(1);
		assertEquals("§aSay \"hi\" \\o/ 1", packet.getHeader());
		assertEquals("§7Have fun!", packet.getFooter());
		Bukkit.quit(op);
		Bukkit.getScheduler().tick();
		// After the quit, a further tick must send nothing, leaving the two packets from before.
		assertEquals(2, op.getHandle().playerConnection.packets.size());
	}

	@Test
	public void switchedOffJoinSendsNothing() {
		// All four join features are switched off, in memory only.
		for (String key : new String[] { "enable-motd", "enable-join-message", "enable-header-footer", "enable-scoreboard" }) main.getConfig().set(key, false);
		// A null join message means join broadcasts nothing, which the empty messages list
		// confirms.
		assertNull(Bukkit.join(op).getJoinMessage());
		Bukkit.getScheduler().tick();
		assertTrue(op.messages.isEmpty());
		assertTrue(op.getHandle().playerConnection.packets.isEmpty());
		// No scoreboard was ever set on the player, so it is still null.
		assertNull(op.getScoreboard());
	}

	@Test
	public void leaveMessage() {
		// One event is fired twice, so the second call starts from the message the first call set.
		PlayerQuitEvent quit = new PlayerQuitEvent(op, "left");
		Bukkit.getPluginManager().callEvent(quit);
		assertEquals("§eOp left the server.", quit.getQuitMessage());
		// Switched off through the command, the same way a player would do it.
		type(op, "us enable-leave-message no");
		Bukkit.getPluginManager().callEvent(quit);
		assertNull(quit.getQuitMessage());
	}

	@Test
	public void deathMessageIsRemovedOnlyWhileSwitchedOff() {
		PlayerDeathEvent death = new PlayerDeathEvent("Op fell");
		Bukkit.getPluginManager().callEvent(death);
		assertEquals("Op fell", death.getDeathMessage());
		type(op, "us enable-death-message no");
		// The event still held Op fell, so null shows the listener cleared it.
		Bukkit.getPluginManager().callEvent(death);
		assertNull(death.getDeathMessage());
	}

	@Test
	public void hungerIsHeldOnlyWhileFoodLessIsOff() {
		FoodLevelChangeEvent food = new FoodLevelChangeEvent(5);
		Bukkit.getPluginManager().callEvent(food);
		// With food-less on, the level is left as the event gave it.
		assertEquals(5, food.getFoodLevel());
		type(op, "us food-less no");
		Bukkit.getPluginManager().callEvent(food);
		// With food-less off, the level is raised to 20, a full hunger bar.
		assertEquals(20, food.getFoodLevel());
	}

	@Test
	public void switchedOffRulesCancelUnlessPermitted() {
		// Before any toggle, a guest may break blocks.
		assertFalse(cancelled(new BlockBreakEvent(guest)));
		// Every rule is switched off by command; each check below pairs a guest with a non-op
		// holding the matching us. permission.
		for (String key : new String[] { "block-break", "block-place", "chatting", "chest-use", "enderchest-use", "item-drop", "item-pickup" }) type(op, "us " + key + " no");
		assertTrue(cancelled(new BlockBreakEvent(guest)));
		assertFalse(cancelled(new BlockBreakEvent(player("Builder", false, "us.break"))));
		assertTrue(cancelled(new BlockPlaceEvent(guest)));
		assertFalse(cancelled(new BlockPlaceEvent(player("Builder", false, "us.place"))));
		assertTrue(cancelled(new PlayerChatEvent(guest)));
		assertFalse(cancelled(new PlayerChatEvent(player("Talker", false, "us.chatting"))));
		// Only chests and ender chests are checked, each against its own permission.
		Block chest = new Block(Material.CHEST), enderChest = new Block(Material.ENDER_CHEST);
		assertTrue(cancelled(new PlayerInteractEvent(guest, Action.RIGHT_CLICK_BLOCK, chest)));
		assertFalse(cancelled(new PlayerInteractEvent(player("Looter", false, "us.chest"), Action.RIGHT_CLICK_BLOCK, chest)));
		assertTrue(cancelled(new PlayerInteractEvent(guest, Action.RIGHT_CLICK_BLOCK, enderChest)));
		assertFalse(cancelled(new PlayerInteractEvent(player("Looter", false, "us.enderchest"), Action.RIGHT_CLICK_BLOCK, enderChest)));
		assertTrue(cancelled(new PlayerDropItemEvent(guest)));
		// Drop and pickup are let through for the op, who passes every permission check.
		assertFalse(cancelled(new PlayerDropItemEvent(op)));
		assertTrue(cancelled(new PlayerPickupItemEvent(guest)));
		assertFalse(cancelled(new PlayerPickupItemEvent(op)));
	}

	@Test
	public void damageOffCancelsOnlyFallsAndPlayerOnPlayerAttacks() {
		assertFalse(cancelled(new EntityDamageEvent(guest, DamageCause.FALL)));
		type(op, "us fall-damage no");
		assertTrue(cancelled(new EntityDamageEvent(guest, DamageCause.FALL)));
		// With fall damage off, an ordinary attack on the guest still goes through.
		assertFalse(cancelled(new EntityDamageEvent(guest, DamageCause.ENTITY_ATTACK)));
		// pvp is still on here, so op hitting guest passes.
		assertFalse(cancelled(new EntityDamageByEntityEvent(op, guest)));
		type(op, "us pvp no");
		assertTrue(cancelled(new EntityDamageByEntityEvent(op, guest)));
		// An unnamed non-player damager is never blocked, even with pvp off.
		assertFalse(cancelled(new EntityDamageByEntityEvent(new Entity() {}, guest)));
	}

	@Test
	public void usetspawnKeepsTheSpotThatJoiningPlayersAreSentTo() {
		Location spot = new Location(Bukkit.getWorld("world"), 10.5, 65, -20.5, 90.5f, 12.5f);
		// The guest lacks us.setspawn, so nothing is stored and spawn.x still reads 0.
		Bukkit.dispatchCommand(new CraftPlayer("Guest", false, spot), "usetspawn");
		assertEquals(0, main.getConfig().getDouble("spawn.x"), 0);
		// us.setspawn is enough for a non-op, and the reply is checked exactly.
		assertEquals("§bSpawn location has been updated!", type(new CraftPlayer("Admin", false, spot, "us.setspawn"), "usetspawn"));
		// Rereading the file first proves the spot was saved, not just held in memory.
		type(op, "us rl");
		// spawn-join must be on before the guest joins, or the guest is not moved.
		type(op, "us spawn-join yes");
		Bukkit.join(guest);
		Location at = guest.getLocation();
		assertEquals(spot.getWorld(), at.getWorld());
		// A zero tolerance works because 90.5 and 12.5 are exact in float, so yaw and pitch
		// survive the trip through the file.
		assertArrayEquals(new double[] { 10.5, 65, -20.5, 90.5, 12.5 }, new double[] { at.getX(), at.getY(), at.getZ(), at.getYaw(), at.getPitch() }, 0);
	}

	/**
	 * Sets three lines, joins the op and returns the sidebar scores; the title check here serves
	 * both tests.
	 */
	Map<String, Score> sidebar() {
		// The first line carries a colour code and the second a placeholder.
		main.getConfig().set("Scoreboard.lines", Arrays.asList("&aOne", "Name: %player_name%", "Three"));
		Bukkit.join(op);
		Objective sidebar = op.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		assertEquals("§6§lServer", sidebar.getDisplayName());
		return sidebar.scores;
	}

	@Test
	public void sidebarScoresTheLinesFromTheTop() {
		// Three lines score 3, 2 and 1, so the top line holds the highest score.
		assertEquals("{§aOne=3, Name: %player_name%=2, Three=1}", sidebar().toString());
	}

	@Test
	public void sidebarLinesAreResolvedWithPlaceholderAPI() {
		// Once a plug-in named PlaceholderAPI is enabled, %player_name% is resolved; the previous
		// test shows that without it the placeholder stays literal.
		Bukkit.getPluginManager().enablePlugin(() -> "PlaceholderAPI");
		assertEquals("{§aOne=3, Name: Op=2, Three=1}", sidebar().toString());
	}
}
