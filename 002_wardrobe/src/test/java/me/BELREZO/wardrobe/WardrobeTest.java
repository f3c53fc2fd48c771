/*
 * Drives the second Wardrobe plug-in end to end, with a fresh server and default config for each
 * test, console lines for players and captured output for chat, sounds and click results. Two
 * menus are covered: the §5Wardrobe pages that /wardrobe and signs open, and the WardrobeManager
 * pages that the item opens. For each, the tests check the layout, wearing a piece by slot, moving
 * between pages and Clear Armor.
 */
package me.BELREZO.wardrobe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Console;

/** The real Wardrobe, enabled on the stand-in server and driven by console lines. */
class WardrobeTest {
	private static final File FOLDER = new File("target/test-server");
	/**
	 * Every colour either page can show. Column 8 of the second §5Wardrobe page is named Random,
	 * so the leggings from slot 26 can only be checked against this whole set.
	 */
	private static final List<Color> ALL_COLORS = List.of(Color.RED, Color.BLUE, Color.YELLOW, Color.GREEN,
			Color.WHITE, Color.BLACK, Color.PURPLE, Color.ORANGE, Color.GRAY, Color.AQUA, Color.FUCHSIA, Color.LIME,
			Color.MAROON, Color.NAVY, Color.OLIVE, Color.SILVER, Color.TEAL);
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Server server;
	private Console console;

	@BeforeEach
	void enable() throws Exception {
		// Removes a config left by an earlier test, so enabling writes the default again.
		new File(FOLDER, "plugins/Wardrobe/config.yml").delete();
		// Redirected before the server exists, so the enable message is captured too.
		System.setOut(new PrintStream(output, true, StandardCharsets.UTF_8));
		server = new Server(FOLDER);
		server.loadPlugin(getClass().getClassLoader());
		console = new Console(server);
	}

	@AfterEach
	void restore() {
		System.setOut(stdout);
	}

	/** Runs console lines and returns what they printed. */
	private String run(String... lines) {
		// Clears earlier output, so each call returns only what its own lines printed.
		output.reset();
		for (String line : lines) {
			console.execute(line);
		}
		return output.toString(StandardCharsets.UTF_8);
	}

	private static Color color(ItemStack item) {
		return ((LeatherArmorMeta) item.getItemMeta()).getColor();
	}

	private static String name(ItemStack item) {
		return item.getItemMeta().getDisplayName();
	}

	@Test
	void enableSavesTheConfigAndAnnouncesTheVersion() throws Exception {
		// The message is printed during setup, so it is read from the whole stream rather than
		// through run.
		assertTrue(output.toString(StandardCharsets.UTF_8).contains("[Wardrobe] 2.0 aktivated"));
		String saved = Files.readString(new File(FOLDER, "plugins/Wardrobe/config.yml").toPath());
		assertTrue(saved.contains("worlds:") && saved.contains("signLineTwo:"));
	}

	@Test
	void wardrobeOpensPageOneForPlayersWithPermission() {
		// Bob lacks wardrobe.use, so nothing opens for him.
		run("join Bob world", "Bob /wardrobe");
		assertNull(server.getPlayer("Bob").getOpenInventory());

		// Joining in nether leaves slot 8 without the wardrobe item, which a join in world with
		// permission would add.
		String out = run("join Alex nether wardrobe.use", "Alex /wardrobe");
		Inventory page = server.getPlayer("Alex").getOpenInventory();
		assertTrue(out.contains("[Alex] sound: CHEST_OPEN"));
		assertEquals("§5Wardrobe", page.getName());
		assertEquals(54, page.getSize());
		assertEquals(Color.RED, color(page.getItem(0)));
		assertEquals(Color.GRAY, color(page.getItem(8)));
		assertEquals(Material.LEATHER_BOOTS, page.getItem(35).getType());
		assertEquals(Material.STAINED_GLASS_PANE, page.getItem(44).getType());
		assertEquals("§cClear Armor", name(page.getItem(45)));
		// The Clear Armor head carries the name of the player who opened the page.
		assertEquals("Alex", ((SkullMeta) page.getItem(45).getItemMeta()).getOwner());
		assertEquals("§cnext Page", name(page.getItem(53)));
	}

	@Test
	void helpAndItemArguments() {
		run("join Alex nether wardrobe.use", "join Bob nether");
		// Help answers even without permission, but the item command gives the chest only to Alex,
		// who has wardrobe.use, and puts it in slot 8.
		assertTrue(run("Bob /wardrobe help").contains(" §eVersion: §a2.0"));
		run("Bob /wardrobe item", "Alex /wardrobe item");
		assertNull(server.getPlayer("Bob").getInventory().getItem(8));
		ItemStack item = server.getPlayer("Alex").getInventory().getItem(8);
		assertEquals(Material.CHEST, item.getType());
		assertEquals("§b§lWardrobe", name(item));
	}

	@Test
	void piecesOnBothPagesAreWornAndClearArmorTakesThemOff() {
		run("join Alex nether wardrobe.use", "Alex /wardrobe");
		Player alex = server.getPlayer("Alex");
		// Slot 4 is row 0, column 4: the white helmet.
		String out = run("Alex click 4");
		assertTrue(out.contains("sound: LEVEL_UP") && out.contains("click 4: cancelled"));
		assertEquals(Color.WHITE, color(alex.getInventory().getHelmet()));

		// On page one, 53 leads to page two, where column 7 is teal, column 8 is Random and the
		// navigation and head slots are swapped.
		run("Alex click 53");
		Inventory page = alex.getOpenInventory();
		assertEquals(Color.TEAL, color(page.getItem(7)));
		assertEquals("Random", name(page.getItem(8)));
		assertEquals("§cprevious Page", name(page.getItem(45)));
		assertEquals("§cClear Armor", name(page.getItem(53)));
		// Slot 15 is row 1, column 6, giving the silver chestplate; slot 26 is row 2, column 8,
		// the Random leggings.
		run("Alex click 15", "Alex click 26");
		assertEquals(Color.SILVER, color(alex.getInventory().getChestplate()));
		assertTrue(ALL_COLORS.contains(color(alex.getInventory().getLeggings())));

		// On page two, 45 goes back; on page one, 45 is Clear Armor, so the second click strips
		// the armour.
		run("Alex click 45");
		assertEquals(Color.RED, color(alex.getOpenInventory().getItem(0)));
		out = run("Alex click 45");
		assertTrue(out.contains("sound: AMBIENCE_THUNDER"));
		assertNull(alex.getInventory().getHelmet());
		assertNull(alex.getInventory().getChestplate());
		assertNull(alex.getInventory().getLeggings());
	}

	@Test
	void aClickOnAnEmptySlotWearsNothingAndThrowsNothing() {
		run("join Alex nether wardrobe.use", "Alex /wardrobe");
		// Slot 46 is empty, and slot 8 holds no item after a join in nether; none of the three
		// lines may print a Could not pass report.
		String out = run("Alex click 46", "Alex use 8", "Alex click 46");
		assertFalse(out.contains("Could not pass"));
		assertNull(server.getPlayer("Alex").getInventory().getHelmet());
	}

	@Test
	void joiningAConfiguredWorldWithPermissionGivesTheItem() {
		// Only a join in world with wardrobe.use puts the item in slot 8; joining in nether, or
		// without the permission, leaves that slot empty.
		run("join Alex world wardrobe.use", "join Bob nether wardrobe.use", "join Cy world");
		assertEquals("§b§lWardrobe", name(server.getPlayer("Alex").getInventory().getItem(8)));
		assertNull(server.getPlayer("Bob").getInventory().getItem(8));
		assertNull(server.getPlayer("Cy").getInventory().getItem(8));
	}

	@Test
	void theItemOpensTheManagerPages() {
		run("join Alex world wardrobe.use");
		Player alex = server.getPlayer("Alex");
		alex.getInventory().setItem(0, new ItemStack(Material.CHEST));
		// A plain chest in slot 0 and the empty slot 1 print nothing; only the named item in slot
		// 8 opens a page.
		assertEquals("", run("Alex use 0", "Alex use 1"));
		run("Alex use 8");
		// The item opens the manager's first page, whose title differs from the §5Wardrobe page.
		assertEquals(WardrobeManager.inv1Name, alex.getOpenInventory().getName());
		// Slot 20 is row 2, column 2: the yellow leggings.
		assertTrue(run("Alex click 20").contains("click 20: cancelled"));
		assertEquals(Color.YELLOW, color(alex.getInventory().getLeggings()));

		run("Alex click 53");
		assertEquals(WardrobeManager.inv2Name, alex.getOpenInventory().getName());
		// Slot 27 gives aqua boots, then slot 35, the ninth column, whose colour is null, replaces
		// them with boots whose colour reads as null.
		run("Alex click 27", "Alex click 35");
		assertEquals(Material.LEATHER_BOOTS, alex.getInventory().getBoots().getType());
		assertNull(color(alex.getInventory().getBoots()));
		// On manager page two, 53 is the clear head, so the leggings and boots come off; 45 then
		// leads back to page one.
		run("Alex click 53");
		assertNull(alex.getInventory().getLeggings());
		assertNull(alex.getInventory().getBoots());
		run("Alex click 45");
		assertEquals(WardrobeManager.inv1Name, alex.getOpenInventory().getName());
	}

	@Test
	void clicksOnTheOwnInventoryBelowTheManagerPagesWearNothing() {
		// The manager page uses slots 0 to 53, so 54 and 91 lie past it; neither click, before or
		// after moving to page two, may change the yellow leggings.
		run("join Alex world wardrobe.use", "Alex use 8", "Alex click 20");
		Player alex = server.getPlayer("Alex");
		alex.getInventory().setItem(0, new ItemStack(Material.STONE));
		String out = run("Alex click 54", "Alex click 91", "Alex click 53", "Alex click 54", "Alex click 91");
		assertFalse(out.contains("Could not pass"));
		assertNull(alex.getInventory().getHelmet());
		assertEquals(Color.YELLOW, color(alex.getInventory().getLeggings()));
	}

	@Test
	void signsAreWrittenByAdminsAndOpenPageOne() {
		run("join Admin nether wardrobe.admin", "join Alex nether wardrobe.sign wardrobe.use", "join Bob nether wardrobe.use");
		assertTrue(run("Alex sign |[wardrobe]||").contains("sign: |[wardrobe]||"));
		// The capitalised [WARDROBE] from an admin is rewritten as well.
		String out = run("Admin sign |[WARDROBE]||");
		assertTrue(out.contains("sign: §c***************|§3WARDROBE|§oclick to open|§c***************"));
		// Bob has wardrobe.use but not wardrobe.sign, and nothing opens for him; Alex, with both,
		// gets page one.
		run("Bob rightclick-sign", "Alex rightclick-sign");
		assertNull(server.getPlayer("Bob").getOpenInventory());
		assertEquals("§5Wardrobe", server.getPlayer("Alex").getOpenInventory().getName());
	}

	@Test
	void wornPiecesCannotBeTakenOutOfTheWardrobe() {
		// Slot 9 is row 1, column 0, the red chestplate, worn before the menu is closed.
		run("join Alex world wardrobe.use", "Alex /wardrobe", "Alex click 9", "Alex close");
		// With the menu closed, the click on 38 is cancelled and the one on 8 is not, and the
		// chestplate stays worn.
		assertTrue(run("Alex click 38").contains("click 38: cancelled"));
		assertTrue(run("Alex click 8").contains("click 8: not cancelled"));
		assertNotNull(server.getPlayer("Alex").getInventory().getChestplate());
	}
}
