// Stand-in for the host (Fabric Loader and the game client): starts the mod's entrypoints, draws one HUD frame and prints its draw calls.
package host;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.*;

/**
 * Arguments: WIDTHxHEIGHT (scaled window), KEY=TICKS (a cooldown with TICKS ticks left), +ITEM or
 * +ITEM[COMPONENT=VALUE] (an inventory stack of a registered item).
 */
public final class Launcher {
	private static final Pattern STACK = Pattern.compile("\\+([^\\[]+)(?:\\[(.+)=(.+)])?");

	public static void main(String[] args) throws Exception {
		run(args).forEach(System.out::println);
	}

	public static List<String> run(String... args) throws Exception {
		JsonObject entrypoints;
		try (Reader in = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		// Cleared so elements from earlier runs in the same JVM are not drawn again, since the
		// game starts each entrypoint only once per launch.
		HudElementRegistry.ELEMENTS.clear();
		for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
		for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();

		class_746 player = new class_746(new class_1796(), new class_1661(new ArrayList<>()));
		for (String arg : List.of(args).subList(1, args.length)) {
			Matcher stack = STACK.matcher(arg);
			if (stack.matches()) {
				class_1799 item = new class_1799(class_7923.field_41178.method_17966(class_2960.method_60654(stack.group(1))).orElseThrow());
				if (stack.group(2) != null) item.method_57353().put(stack.group(2), stack.group(3));
				player.method_31548().method_67533().add(item);
			} else {
				String[] cooldown = arg.split("=");
				player.method_7357().start(class_2960.method_60654(cooldown[0]), Integer.parseInt(cooldown[1]));
			}
		}
		String[] size = args[0].split("x");
		new class_310(new class_1041(Integer.parseInt(size[0]), Integer.parseInt(size[1])), player);
		class_332 context = new class_332();
		HudElementRegistry.render(context, new class_9779());
		return context.calls;
	}

	private static Object create(JsonElement className) throws Exception {
		return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
	}
}
