/*
 * Tests the durability HUD by firing every registered HUD listener into a draw context that
 * records each call as a line of text, then comparing those lines. The client entrypoint registers
 * its listener once for the whole class. Each test then fills slots of a fresh player and checks
 * the recorded fills, items and text. Window height, the client's player, position and opacity sit
 * on shared or static state, so they are reset before every test.
 */
package seltavex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.TickCounter;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import seltavex.InventoryDurabilityDisplayClient.HudRenderer;

class InventoryDurabilityDisplayClientTest {
	private final class_310 client = class_310.method_1551();
	private final class_1657 player = new class_1657();

	@BeforeAll
	static void initializeClient() {
		// Runs only once, since each run adds another listener to the static event list and would
		// draw every row twice.
		new InventoryDurabilityDisplayClient().onInitializeClient();
	}

	@BeforeEach
	void joinWorld() {
		// The client is one shared instance and the setters are static, so values left by an
		// earlier test are put back here.
		client.field_1724 = player;
		client.method_22683().scaledHeight = 240;
		HudRenderer.setHudPosition(10, 60);
		HudRenderer.setHudOpacity(1.0f);
	}

	private List<String> frame() {
		class_332 context = new class_332();
		// Gives each registered listener a new context, as the host does once per frame, and
		// returns the lines it recorded.
		HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(context, new TickCounter()));
		return context.calls;
	}

	private List<String> items(List<String> calls) {
		return calls.stream().filter(call -> call.startsWith("item ")).toList();
	}

	@Test
	void drawsOneRowPerDamageableStackInSlotOrder() {
		player.inventory.slots[40] = new class_1799("Shield", 336, 0);
		player.inventory.slots[38] = new class_1799("Helmet", 165, 0);
		player.inventory.slots[12] = new class_1799("Bow", 384, 0);
		player.inventory.slots[5] = new class_1799("Stick", 0, 0);
		player.inventory.slots[0] = new class_1799("Iron Sword", 250, 50);

		List<String> calls = frame();
		// The background reaches 3 px beyond the start and the item and name sit 1 px above it.
		// The bar is 60 px wide, and its green part is 60 * (250 - 50) / 250 = 48 px, so it ends
		// at 28 + 48 = 76.
		assertEquals(List.of(
			"fill 7 57 95 82 80000000",
			"item Iron Sword 10 59",
			"text \"Iron Sword\" 28 59 FFFFFFFF",
			"fill 28 68 88 74 FF333333",
			"fill 28 68 76 74 FF33CC00",
			"text \"200/250\" 28 75 FFFFFFFF"), calls.subList(0, 6));
		assertEquals(List.of("item Iron Sword 10 59", "item Bow 10 84", "item Helmet 10 109", "item Shield 10 134"), items(calls));
	}

	@Test
	void drawsNothingWithoutAPlayer() {
		player.inventory.slots[0] = new class_1799("Iron Sword", 250, 50);
		client.field_1724 = null;
		assertEquals(List.of(), frame());
	}

	@Test
	void startsASecondColumnWhenTheFirstIsFull() {
		for (int slot = 0; slot < 8; slot++) {
			player.inventory.slots[slot] = new class_1799("Pick " + slot, 100, 0);
		}
		// 180 px hold 7 rows; the 7 rows end 50 px above the bottom, so they start at 15.
		List<String> items = items(frame());
		// Slot 6 closes the first column at 15 + 6 * 25 = 165, drawn 1 px higher. Slot 7 opens a
		// column 200 px to the right.
		assertEquals("item Pick 6 10 164", items.get(6));
		assertEquals("item Pick 7 210 14", items.get(7));
	}

	@Test
	void clampsTheStartIntoTheMargins() {
		player.inventory.slots[0] = new class_1799("Iron Sword", 250, 50);
		HudRenderer.setHudPosition(10, 0);
		assertEquals(List.of("item Iron Sword 10 9"), items(frame()));
		HudRenderer.setHudPosition(10, 500);
		// 500 is lowered so the single 25 px row ends 50 px above the bottom: 240 - 50 - 25 = 165,
		// drawn at 164.
		assertEquals(List.of("item Iron Sword 10 164"), items(frame()));
	}

	@Test
	void drawsAtTheSetPositionAndOpacity() {
		player.inventory.slots[0] = new class_1799("Iron Sword", 250, 50);
		HudRenderer.setHudPosition(100, 100);
		HudRenderer.setHudOpacity(0.5f);
		// Half opacity halves every alpha: FF becomes 80 on text and bars, and 80 becomes 40 on
		// the background.
		assertEquals(List.of(
			"fill 97 97 185 122 40000000",
			"item Iron Sword 100 99",
			"text \"Iron Sword\" 118 99 80FFFFFF",
			"fill 118 108 178 114 80333333",
			"fill 118 108 166 114 8033CC00",
			"text \"200/250\" 118 115 80FFFFFF"), frame());

		HudRenderer.setHudOpacity(5.0f);
		// Opacity is clamped to 0..1, so 5.0 draws like 1.0, and -1.0 leaves the background fully
		// transparent.
		assertEquals("text \"200/250\" 118 115 FFFFFFFF", frame().get(5));
		HudRenderer.setHudOpacity(-1.0f);
		assertEquals("fill 97 97 185 122 00000000", frame().get(0));
	}
}
