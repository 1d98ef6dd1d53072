// Stands in for Fabric Loader and the game client: starts the mod's entrypoints, then prints what a player would see.
package net.fabricmc.loader;

import java.io.InputStreamReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.ItemGroupEntries;
import net.minecraft.TickCounter;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class Launcher {
	/** Arguments: SLOT=NAME:MAX_DAMAGE:DAMAGE for each stack, and height=N for the window's scaled height. */
	public static void main(String[] args) throws Exception {
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json")))
			.getAsJsonObject().getAsJsonObject("entrypoints");
		// Each entry must be a plain class name here, while Fabric Loader also accepts objects
		// with an adapter and a value.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
		}

		class_310 client = class_310.method_1551();
		class_1657 player = client.field_1724 = new class_1657();
		for (String arg : args) {
			String[] pair = arg.split("=", 2);
			if (pair[0].equals("height")) {
				client.method_22683().scaledHeight = Integer.parseInt(pair[1]);
			} else {
				String[] stack = pair[1].split(":");
				player.inventory.slots[Integer.parseInt(pair[0])] = new class_1799(stack[0], Integer.parseInt(stack[1]), Integer.parseInt(stack[2]));
			}
		}

		ItemGroupEntries tools = new ItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners.forEach(listener -> listener.accept(tools));
		System.out.println("Tools group entries: " + tools.items.stream().map(item -> item.key.value()).toList());
		for (class_1792 item : class_7923.field_41178.entries.values()) {
			System.out.println("registered " + item.key.value() + ", max count " + item.maxCount);
			for (boolean isClient : new boolean[] {true, false}) {
				System.out.println("used in a " + (isClient ? "client" : "server") + " world: " + item.method_7836(new class_1937(isClient), player, class_1268.MAIN_HAND));
				player.messages.forEach(message -> System.out.println("  message: " + message.getKey().getString() + " (overlay: " + message.getValue() + ")"));
				player.messages.clear();
			}
			System.out.println("glint: " + item.method_7886(new class_1799(item.key.value().toString(), 0, 0)));
		}

		class_332 context = new class_332();
		HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(context, new TickCounter()));
		System.out.println("HUD frame, " + context.calls.size() + " draw calls:");
		context.calls.forEach(System.out::println);
	}
}
