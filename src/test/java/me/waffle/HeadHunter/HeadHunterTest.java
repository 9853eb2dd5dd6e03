package me.waffle.HeadHunter;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;

public class HeadHunterTest {
	private static final Path CONFIG = Paths.get("plugins/HeadHunter/config.yml");

	@Before
	public void bundledConfig() throws IOException {
		Files.deleteIfExists(CONFIG);
	}

	// Uncoloured output; kills run 30 times, as heads drop half the time.
	private static String serve(String lines) throws Exception {
		// Each kill line, with its newline, becomes thirty copies through $0; a kill on the final
		// line without a newline stays single.
		System.setIn(new ByteArrayInputStream(lines.replaceAll("kill.*\n", new String(new char[30]).replace("\0", "$0")).getBytes()));
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Server.main(null);
		System.setOut(console);
		// Drops § colour codes and the "(Head) " text so the expected strings stay plain.
		return out.toString().replaceAll("\u00a7.", "").replace("(Head) ", "");
	}

	@Test
	public void enable() throws Exception {
		serve("");
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), Files.readAllBytes(CONFIG));
		Files.write(CONFIG, "Percentage: 0.5".getBytes());
		assertEquals("[A] You've sold B's head for $500.\n", serve("join A 0\njoin B 1000\nkill A B\nA /sh"));
	}

	@Test
	public void headDrop() throws Exception {
		assertEquals("[A] You must hold a player head.\n[A] /sh\n[A] You've sold B's head for $200.\n",
				serve("join A 0\njoin B 800\nkill nobody B\nA /sh\nkill A B\nA /sh"));
	}

	@Test
	public void onlineOwner() throws Exception {
		assertEquals("[A] You've sold B's head for $250.\nA has 350.0\nB has 753.8\n[A] You've sold B's head for $188.\n",
				serve("join A 100\njoin B 1003.80\nkill A B\nA /sh\nbalance A\nbalance B\nA /sh"));
	}

	@Test
	public void offlineOwner() throws Exception {
		assertEquals("[A] You've sold B's head for $188.\nB has 565.8\n", serve("join A 0\njoin B 753.80\nkill A B\nquit B\nA /sh\nbalance B"));
	}

	@Test
	public void worthlessOrNoHead() throws Exception {
		assertEquals("[A] This head is worthless.\n[A] This head is worthless.\nA has 100.0\nB has 40.0\n/sh\n",
				serve("join A 100\njoin B 40\nkill A B\nA /sh\nA /sh\nbalance A\nbalance B\nconsole /sh"));
	}
}
