package me.waffle.HeadHunter;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.junit.*;

public class HeadHunterTest {
	private static final Path CONFIG = Paths.get("plugins/HeadHunter/config.yml");

	@Before
	public void bundledConfig() throws IOException {
		Files.deleteIfExists(CONFIG);
	}

	// Runs the stand-in server; a head drops half the time, so each kill runs thirty times.
	private static String serve(String lines) throws Exception {
		lines = lines.replaceAll("kill .*\n", String.join("", Collections.nCopies(30, "$0")));
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		try {
			Bukkit.main(null);
		} finally {
			System.setOut(console);
		}
		return out.toString().replaceAll("\u00a7.", "").replace("(Head) ", "");
	}

	@Test
	public void enable() throws Exception {
		serve("");
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), Files.readAllBytes(CONFIG));
		Files.write(CONFIG, "Percentage: 0.5".getBytes());
		assertEquals("[Erin] You've sold Finn's head for $500.\n", serve("join Erin 0\njoin Finn 1000\nkill Erin Finn\nErin /sh"));
	}

	@Test
	public void headDrop() throws Exception {
		assertEquals("[Carol] You must hold a player head.\n[Carol] /sh\n[Carol] You've sold Dave's head for $200.\n",
				serve("join Carol 5000\njoin Dave 800\nkill nobody Dave\nCarol /sh\nkill Carol Dave\nCarol /sh"));
	}

	@Test
	public void saleToAnOnlineOwner() throws Exception {
		assertEquals("[Erin] You've sold Finn's head for $250.\nErin has 350.0\nFinn has 753.8\n[Erin] You must hold a player head.\n[Erin] /sh\n",
				serve("join Erin 100\njoin Finn 1003.80\nkill Erin Finn\nErin /sh\nbalance Erin\nbalance Finn\nErin /sh"));
	}

	@Test
	public void saleToAnOfflineOwner() throws Exception {
		assertEquals("[Erin] You've sold Finn's head for $188.\nFinn has 565.8\n",
				serve("join Erin 100\njoin Finn 753.80\nkill Erin Finn\nquit Finn\nErin /sh\nbalance Finn"));
	}

	@Test
	public void worthlessHeadsAndEmptyHandsSellNothing() throws Exception {
		assertEquals("[Erin] This head is worthless.\n[Erin] This head is worthless.\nErin has 100.0\nGus has 40.0\n[Gus] You must hold a player head.\n[Gus] /sh\n/sh\n",
				serve("join Erin 100\njoin Gus 40\nkill Erin Gus\nErin /sh\nErin /sh\nbalance Erin\nbalance Gus\nGus /sh\nconsole /sh"));
	}
}
