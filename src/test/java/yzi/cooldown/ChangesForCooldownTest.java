/*
 * End-to-end tests that write a config JSON, boot the mod through the stub host with a window
 * size, cooldowns and inventory stacks, and compare the recorded draw calls as text. Each run call
 * overwrites the config file first, so the mod's entrypoints read that edited config when the host
 * starts them. Expected coordinates follow the stub font's 6 px characters and 9 px lines. Tests
 * share the config file and the static HUD element list, so each run leaves both behind for the
 * next.
 */
package yzi.cooldown;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import host.Launcher;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;
import org.junit.jupiter.api.Test;

import yzi.cooldown.client.config.ModConfig;

class ChangesForCooldownTest {
	private static final Path FILE = Path.of("config", "changes-for-cooldown.json");
	/**
	 * Window 480x270, four cooldowns and one goat horn stack whose use_cooldown component names
	 * custom:horns; nothing:here has neither a registered item nor a stack, so the draw test
	 * expects no row for it.
	 */
	private static final String[] ARGS = {"480x270", "minecraft:ender_pearl=30", "minecraft:trident=45", "custom:horns=100",
			"+minecraft:goat_horn[minecraft:use_cooldown=custom:horns]", "nothing:here=20"};

	private static List<String> run(Consumer<ModConfig> edit, String... args) throws Exception {
		ModConfig config = new ModConfig();
		edit.accept(config);
		Files.createDirectories(FILE.getParent());
		// The file must exist before Launcher.run, or loading would write the defaults over the
		// edit.
		Files.writeString(FILE, new Gson().toJson(config));
		return Launcher.run(args.length > 0 ? args : ARGS);
	}

	/** The item line of a single ender pearl row. */
	private static String pearlIcon(Consumer<ModConfig.ItemCooldownSettings> edit) throws Exception {
		// With no trident cooldown no PvP line is drawn, so index 0 is the row's fill and index 1
		// its item call.
		return run(c -> edit.accept(c.ITEM_COOLDOWNS), "480x270", "minecraft:ender_pearl=30").get(1);
	}

	@Test
	void modStartLogsGreeting() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Autoflush sends the greeting to the buffer at once, and the finally block restores
		// stderr even when the run throws.
		System.setErr(new PrintStream(log, true));
		try {
			run(c -> {});
		} finally {
			System.setErr(err);
		}
		assertTrue(log.toString().contains("Hello Fabric world!"), log.toString());
	}

	@Test
	void clientStartWritesDefaultConfigAndAddsHudElementFirst() throws Exception {
		// Deleted so the serializer finds no file and writes the defaults itself.
		Files.deleteIfExists(FILE);
		Launcher.run(ARGS);
		// Compared as JSON trees because the serializer writes pretty-printed JSON while toJson
		// here is compact.
		assertEquals(new Gson().toJsonTree(new ModConfig()), JsonParser.parseString(Files.readString(FILE)));
		// Index 0 checks that addFirst put the mod's element ahead of every other one.
		assertEquals("changes-for-cooldown:before_chat", HudElementRegistry.ELEMENTS.get(0).getKey().toString());
	}

	@Test
	void drawsPvpLineAndItemRowsFoundByComponentOrRegistry() throws Exception {
		// PvP box: "PvP 2.3s" is 8 chars × 6 = 48 px, plus 3 px each side gives 424 to 478, 2 px
		// in from the 480 edge; the 9 px line plus 2 px above and below gives 7 to 20. Trident 45
		// ticks show as 2.3s, pearl 30 as 1.5s and custom:horns 100 as 5.0s on the goat horn row,
		// with rows 20 px apart.
		assertEquals(List.of(
				"fill 424,7 478,20 #4A018A92", "text \"PvP 2.3s\" 427,9 #FFFFFFFF shadow",
				"fill 2,4 52,22 #4A018A92", "item minecraft:ender_pearl 5,5", "text \"1.5s\" 25,9 #FFFFFFFF shadow",
				"fill 2,24 52,42 #4A018A92", "item minecraft:goat_horn 5,25", "text \"5.0s\" 25,29 #FFFFFFFF shadow"),
				run(c -> {}));
	}

	@Test
	void placesItemRowsBySideCentreAndBottom() throws Exception {
		// Right side with OFFSETx 10 gives x 426 in the 480 px window, centring gives 218, and
		// ENABLE_DOWN with OFFSETy 7 gives y 243 near the 270 px bottom.
		assertEquals("item minecraft:ender_pearl 426,7", pearlIcon(s -> { s.RIGHT_SIDE = true; s.OFFSETx = 10; s.OFFSETy = 7; }));
		assertEquals("item minecraft:ender_pearl 218,5", pearlIcon(s -> { s.RIGHT_SIDE = true; s.CENTER = true; s.OFFSETx = 10; }));
		assertEquals("item minecraft:ender_pearl 5,243", pearlIcon(s -> { s.ENABLE_DOWN = true; s.OFFSETy = 7; }));
	}

	@Test
	void inventoryComponentWinsOverRegistry() throws Exception {
		// The shield has both a cooldown and a registry item, yet the row shows the goat horn
		// stack whose component names the shield.
		assertEquals("item minecraft:goat_horn 5,5",
				run(c -> {}, "480x270", "minecraft:shield=30", "+minecraft:goat_horn[minecraft:use_cooldown=minecraft:shield]").get(1));
	}

	@Test
	void pvpLineCanBeSwitchedOff() throws Exception {
		assertFalse(String.join("\n", run(c -> c.PVP_COOLDOWN.ENABLE = false)).contains("PvP"));
	}

	@Test
	void itemRowsCanBeSwitchedOffKeepingPvpLine() throws Exception {
		assertEquals(List.of("fill 424,7 478,20 #4A018A92", "text \"PvP 2.3s\" 427,9 #FFFFFFFF shadow"),
				run(c -> c.ITEM_COOLDOWNS.ENABLE = false));
	}

	@Test
	void lookSettingsChangeWhatIsDrawn() throws Exception {
		// With ENABLEmod off nothing is drawn at all, the PvP line included.
		assertEquals(List.of(), run(c -> c.ENABLEmod = false));
		assertEquals(List.of("text \"PvP 2.3s\" 427,9 #FFFFFFFF"),
				run(c -> { c.BACKGR_TEXT = false; c.SHADOW_TEXT = false; }, "480x270", "minecraft:trident=45"));
		// BACKGROUND_ALPHA 0x80 and BACKGROUND_COLOR 0xFF0000 combine as ARGB into #80FF0000.
		assertEquals("fill 424,7 478,20 #80FF0000",
				run(c -> { c.BACKGROUND_COLOR = 0xFF0000; c.BACKGROUND_ALPHA = 0x80; }, "480x270", "minecraft:trident=45").get(0));
	}

	@Test
	void noPlayerDrawsNothing() throws Exception {
		// This run registers the HUD element and leaves it in the registry; the new client then
		// keeps the window but has a null player, as before a world is joined, so one frame must
		// record no calls.
		run(c -> {});
		new class_310(class_310.method_1551().method_22683(), null);
		class_332 context = new class_332();
		HudElementRegistry.render(context, new class_9779());
		assertEquals(List.of(), context.calls);
	}
}
