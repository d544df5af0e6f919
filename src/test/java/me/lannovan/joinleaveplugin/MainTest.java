/*
 * Drives the plugin through the simulated server: each test feeds console lines and compares all
 * standard output as one exact string. JUnit 4 makes a new instance per test, so each test has its
 * own server, data folder and players.
 */
package me.lannovan.joinleaveplugin;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;

public class MainTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Server server;

    public MainTest() throws Exception {
        // Server and players print via System.out, so capturing it lets assertRun compare output;
        // UTF-8 keeps the § sign intact.
        System.setOut(new PrintStream(out, false, "UTF-8"));
        server = new Server(Files.createTempDirectory("plugin").toString());
    }

    private void assertRun(String expected, String... lines) throws Exception {
        out.reset();
        for (String line : lines) server.console(line);
        assertEquals(expected, out.toString("UTF-8"));
    }

    @Test
    public void joinAndLeave() throws Exception {
        assertRun("§eA joined\nA: §6Hi A | §eWelcome\n§eA left\n", "join A", "quit A");
        // The first join marked A as played, so this join reads the jointitle keys instead of
        // firsttitle.
        assertRun("§eA joined\nA: §6Hey A | §eBack\n", "join A");
    }

    @Test
    public void helpAndVersion() throws Exception {
        assertRun("A: §cUsage: /join {reload/version/join/leave/titles}\n", "A /join");
        assertRun("A: /join <subcommand>\n", "A /join version");
        // Console replies have no name prefix, since the console sender prints messages as they
        // are.
        assertRun("§aJoinleavePlugin: Reloaded successfully\n/join <subcommand>\n/join <subcommand>\n", "console /join reload", "console /join joinmessage", "console /join foo");
        assertRun("A: §bAuthor: BlueHeron3\nA: §bVersion: 2.6\nA: §bName: JoinLeavePlugin\nA: §bThank you for Download!!\n", "op A", "A /join version");
    }

    @Test
    public void messagesAndTitles() throws Exception {
        assertRun("A: §eA joined\nA: §eA left\nA: §6Hi A | §eWelcome\nA: §6Hey A | §eBack\n", "op A",
                "A /join joinmessage", "A /join leavemessage", "A /join titlesmessage1", "A /join titlesmessage2");
    }

    @Test
    public void playerinfoShowsBalance() throws Exception {
        assertRun("A: §bA: 12.5\n", "op A", "money A 12.5", "A /join playerinfo");
        assertEquals(12.5, Main.getEconomy().getBalance("A"), 0);
    }

    @Test
    public void reloadReadsEditedConfig() throws Exception {
        assertRun("A: §eA joined\n", "op A", "A /join joinmessage");
        // The plugin caches its config, so this edit stays unseen until /join reload reads the
        // file again.
        Files.writeString(Path.of(server.dataFolder, "config.yml"), "joinmessage: hi");
        assertRun("A: §aJoinleavePlugin: Reloaded successfully\nA: hi\n", "A /join reload", "A /join joinmessage");
    }

    @Test
    public void tabCompletesFirstArgument() throws Exception {
        // The trailing space splits into an empty second argument, so the second completion is
        // empty.
        assertRun("[joinmessage]\n[]\n", "tab A /join jo", "tab A /join reload ");
    }
}
