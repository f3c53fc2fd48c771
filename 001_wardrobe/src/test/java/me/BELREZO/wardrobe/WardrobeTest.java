/*
 * Drives the first Wardrobe plug-in end to end. Each test builds a fresh server in
 * target/test-server, loads the plug-in that plugin.yml names, captures standard output and sends
 * console lines for players. Assertions read both the printed chat, sounds and click results and
 * the resulting inventories. Deleting config.yml before each load makes every test start from the
 * default config.
 */
package me.BELREZO.wardrobe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Console;

/** The real Wardrobe, enabled on the stand-in server and driven by console lines. */
class WardrobeTest {
	/**
	 * The same folder serves every test; the plug-in keeps its data under plugins/Wardrobe inside
	 * it.
	 */
	private static final File FOLDER = new File("target/test-server");
	/**
	 * Taken when the test instance is made, before enable swaps System.out, so restore can put the
	 * real stream back.
	 */
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Server server;
	private Console console;

	@BeforeEach
	void enable() throws Exception {
		// Removes a config left by an earlier test, so enabling saves the default one again; when
		// there is none, delete just returns false.
		new File(FOLDER, "plugins/Wardrobe/config.yml").delete();
		// Redirected before the server is built, so the enable announcement lands in output, where
		// the first test reads it without run.
		System.setOut(new PrintStream(output, true, StandardCharsets.UTF_8));
		// The constructor also makes this the server that the static Bukkit methods return.
		server = new Server(FOLDER);
		// Creates the class that plugin.yml on the test class path names and calls its onEnable.
		server.loadPlugin(getClass().getClassLoader());
		console = new Console(server);
	}

	@AfterEach
	void restore() {
		System.setOut(stdout);
	}

	/** Runs console lines and returns what they printed. */
	private String run(String... lines) {
		// Drops everything printed so far, including the enable message, so the result holds only
		// what these lines print.
		output.reset();
		for (String line : lines) {
			console.execute(line);
		}
		return output.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Only valid for leather pieces, whose meta can be cast to LeatherArmorMeta.
	 */
	private static Color color(ItemStack item) {
		return ((LeatherArmorMeta) item.getItemMeta()).getColor();
	}

	@Test
	void enableSavesTheDefaultConfigAndAnnouncesTheVersion() throws Exception {
		// Read from the whole stream rather than through run, because the message was printed
		// during setup.
		assertTrue(output.toString(StandardCharsets.UTF_8).contains("[Wardrobe] 1.0 started"));
		String saved = Files.readString(new File(FOLDER, "plugins/Wardrobe/config.yml").toPath());
		assertTrue(saved.contains("NoPermissions:") && saved.contains("Prefix:"));
	}

	@Test
	void wardrobeOpensTheMenuForPlayersWithPermission() {
		// Alex joins without wardrobe.use, so /wardrobe only sends the no-permission message and
		// opens nothing.
		String out = run("join Alex world", "Alex /wardrobe");
		assertTrue(out.contains("§cYou do not have permission to use the wardrobe."));
		assertNull(server.getPlayer("Alex").getOpenInventory());

		// Joining with wardrobe.use opens the menu by itself, without any command.
		out = run("join Bea world wardrobe.use");
		Inventory menu = server.getPlayer("Bea").getOpenInventory();
		assertTrue(out.contains("[Bea] sound: DOOR_OPEN"));
		assertEquals("§b§lWardrobe", menu.getName());
		assertEquals(36, menu.getSize());
		// Slots 0, 10, 20 and 30 each step one row down and one column right, so the colour runs
		// red, blue, yellow, green across the columns.
		assertEquals("§5REDHelmet", menu.getItem(0).getItemMeta().getDisplayName());
		assertEquals(Color.BLUE, color(menu.getItem(10)));
		assertEquals(Color.YELLOW, color(menu.getItem(20)));
		assertEquals(Material.LEATHER_BOOTS, menu.getItem(30).getType());
		assertEquals(Color.GREEN, color(menu.getItem(30)));
		assertEquals("§cnext Page", menu.getItem(35).getItemMeta().getDisplayName());
		assertEquals("§cClear Armor", menu.getItem(8).getItemMeta().getDisplayName());
		assertEquals(Material.GLASS, menu.getItem(17).getType());
		assertEquals(Material.GLASS, menu.getItem(26).getType());
	}

	@Test
	void helpItemAndTestArguments() {
		run("join Alex world");
		// Alex has no wardrobe.use, yet the help, test and item arguments still answer.
		String out = run("Alex /wardrobe help");
		assertTrue(out.contains(" §eVersion: §a1.0"));
		out = run("Alex /wardrobe test");
		assertTrue(out.contains("chat: §8[§bWardrobe§8] \n"));
		assertTrue(out.contains("chat: §cYou do not have permission to use the wardrobe."));
		run("Alex /wardrobe item");
		// The item command puts the chest in the first hotbar slot.
		ItemStack item = server.getPlayer("Alex").getInventory().getItem(0);
		assertEquals(Material.CHEST, item.getType());
		assertEquals("§b§lWardrobe", item.getItemMeta().getDisplayName());
	}

	@Test
	void aCommandFromAnotherSenderDoesNothing() {
		// A lambda sender that only collects messages is not a Player, and the command must
		// neither answer it nor print anything.
		List<String> sent = new ArrayList<>();
		output.reset();
		// dispatchCommand returns true because the plug-in declares the command, whatever the
		// plug-in then does with it.
		assertTrue(server.dispatchCommand(sent::add, "wardrobe"));
		assertTrue(sent.isEmpty());
		assertEquals("", output.toString(StandardCharsets.UTF_8));
	}

	@Test
	void clickingAPieceWearsItAndClearArmorTakesAllOff() {
		run("join Alex world wardrobe.use");
		Player alex = server.getPlayer("Alex");
		// Slot 28 is row 3, column 1 (9*3+1), the blue boots; the click is cancelled, so the piece
		// stays in the menu.
		String out = run("Alex click 28");
		assertEquals(Color.BLUE, color(alex.getInventory().getBoots()));
		assertTrue(out.contains("sound: LEVEL_UP"));
		assertTrue(out.contains("chat: §8[§bWardrobe§8] §7You are now wearing §ba new pair of boots"));
		assertTrue(out.contains("click 28: cancelled"));
		// By 9*row+column, slots 0, 11 and 19 give the red helmet, the yellow chestplate and the
		// blue leggings.
		out = run("Alex click 0", "Alex click 11", "Alex click 19");
		assertEquals(Color.RED, color(alex.getInventory().getHelmet()));
		assertEquals(Color.YELLOW, color(alex.getInventory().getChestplate()));
		assertEquals(Color.BLUE, color(alex.getInventory().getLeggings()));
		assertEquals(1, out.split("chat:").length - 1, "only the yellow chestplate sends a message");

		// Slot 8 holds Clear Armor, which empties all four armour slots.
		out = run("Alex click 8");
		assertTrue(out.contains("sound: AMBIENCE_THUNDER"));
		assertNull(alex.getInventory().getHelmet());
		assertNull(alex.getInventory().getChestplate());
		assertNull(alex.getInventory().getLeggings());
		assertNull(alex.getInventory().getBoots());
	}

	@Test
	void clicksOnEmptySlotsOrWithoutPermissionWearNothing() {
		run("join Alex world wardrobe.use");
		// Slot 4 is empty and slot 17 holds glass; both clicks are cancelled and must not print a
		// Could not pass report.
		String out = run("Alex click 4", "Alex click 17");
		assertFalse(out.contains("Could not pass"));
		assertTrue(out.contains("click 4: cancelled") && out.contains("click 17: cancelled"));
		assertNull(server.getPlayer("Alex").getInventory().getHelmet());

		run("join Bea world");
		// Bea has no permission but is handed Alex's open menu, so her click reaches the handler,
		// stays uncancelled and equips nothing.
		server.getPlayer("Bea").openInventory(server.getPlayer("Alex").getOpenInventory());
		out = run("Bea click 0");
		assertTrue(out.contains("click 0: not cancelled"));
		assertNull(server.getPlayer("Bea").getInventory().getHelmet());
	}

	@Test
	void nextPageIsComingSoonAndKeepsAWornHelmet() {
		run("join Alex world wardrobe.use");
		// The assertions expect the menu to close with the coming-soon text and Alex, who wore
		// nothing, to end up with a stone helmet, while Bea's red helmet from slot 0 survives the
		// same click.
		String out = run("Alex click 35");
		assertTrue(out.contains("§cCOMMING SOON"));
		assertNull(server.getPlayer("Alex").getOpenInventory());
		assertEquals(Material.STONE, server.getPlayer("Alex").getInventory().getHelmet().getType());

		run("join Bea world wardrobe.use", "Bea click 0", "Bea click 35");
		assertEquals(Color.RED, color(server.getPlayer("Bea").getInventory().getHelmet()));
	}

	@Test
	void signsAreWrittenByAdminsAndOpenTheMenu() {
		// Only the player with wardrobe.admin gets the sign rewritten; for Alex, who has
		// wardrobe.sign, the lines stay as typed.
		run("join Admin world wardrobe.admin", "join Alex world wardrobe.sign wardrobe.use", "join Bob world wardrobe.sign");
		assertTrue(run("Alex sign |[wardrobe]||").contains("sign: |[wardrobe]||"));
		String out = run("Admin sign |[Wardrobe]||");
		assertTrue(out.contains("sign: §c***************|§3WARDROBE|§oclick to open|§c***************"));

		run("Alex rightclick-sign");
		assertEquals("§b§lWardrobe", server.getPlayer("Alex").getOpenInventory().getName());
		out = run("Bob rightclick-sign");
		assertTrue(out.contains("[Bob] chat: §cYou do not have permission to use the wardrobe."));
		// Admin has wardrobe.admin but not wardrobe.use, and the click prints nothing at all, not
		// even the no-permission message.
		out = run("Admin rightclick-sign");
		assertEquals("", out);
	}

	@Test
	void rightClickWithTheWardrobeItemOpensTheMenu() {
		run("join Alex world wardrobe.use", "Alex /wardrobe item");
		// A plain chest in slot 1 lacks the display name and slot 2 is empty, so neither use
		// prints anything.
		server.getPlayer("Alex").getInventory().setItem(1, new ItemStack(Material.CHEST));
		assertEquals("", run("Alex use 1", "Alex use 2"));
		String out = run("Alex use 0");
		assertTrue(out.contains("[Alex] opens \"§b§lWardrobe\", 36 slots"));
	}
}
