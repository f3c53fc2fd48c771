/*
 * Stand-in for a Minecraft server's console (no registry serves a server): loads and enables the
 * plug-in jars named as arguments, then reads one action a line from standard input and prints,
 * in UTF-8, what each player gets. A player's slots 36 to 39 are the armour. A click past the
 * open inventory's size is on the player's own slots below it.
 *   join NAME WORLD [PERMISSION...]   NAME /COMMAND [ARGS...]   NAME click SLOT   NAME use SLOT
 *   NAME sign LINE1|LINE2|LINE3|LINE4   NAME rightclick-sign   NAME close   NAME show
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

public class Console {
    private final Server server;
    private Block lastSign;

    public Console(Server server) {
        this.server = server;
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        Console console = new Console(new Server(new File(".")));
        for (String jar : args) {
            URL[] urls = {new File(jar).toURI().toURL()};
            console.server.loadPlugin(new URLClassLoader(urls, Console.class.getClassLoader()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                console.execute(line.trim());
            }
        }
    }

    /** Carries out one console line. */
    public void execute(String line) {
        String[] words = line.split(" +");
        if (words[0].equals("join") && words.length >= 3) {
            server.join(words[1], words[2], Arrays.asList(words).subList(3, words.length));
            return;
        }
        Player player = server.getPlayer(words[0]);
        if (player == null || words.length < 2) {
            server.log("[Server] no such player or action: " + line);
        } else if (words[1].startsWith("/")) {
            player.performCommand(line.substring(line.indexOf('/') + 1));
        } else if (words[1].equals("click") && words.length == 3) {
            Inventory clicked = player.getOpenInventory() != null ? player.getOpenInventory() : player.getInventory();
            InventoryClickEvent event = new InventoryClickEvent(player, clicked, Integer.parseInt(words[2]));
            server.getPluginManager().callEvent(event);
            server.log("[" + player.getName() + "] click " + words[2] + (event.isCancelled() ? ": cancelled" : ": not cancelled"));
        } else if (words[1].equals("use") && words.length == 3) {
            server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR,
                    player.getInventory().getItem(Integer.parseInt(words[2])), null));
        } else if (words[1].equals("sign")) {
            String[] lines = Arrays.copyOf(line.substring(line.indexOf("sign") + 5).split("\\|", -1), 4);
            Arrays.setAll(lines, i -> lines[i] == null ? "" : lines[i]);
            SignChangeEvent event = new SignChangeEvent(player, lines);
            server.getPluginManager().callEvent(event);
            lastSign = new Block(new Sign(event.getLines()));
            server.log("[" + player.getName() + "] sign: " + String.join("|", event.getLines()));
        } else if (words[1].equals("rightclick-sign") && lastSign != null) {
            server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, null, lastSign));
        } else if (words[1].equals("close")) {
            player.closeInventory();
        } else if (words[1].equals("show")) {
            player.printSlots(player.getInventory());
        } else {
            server.log("[Server] unknown action: " + line);
        }
    }
}
