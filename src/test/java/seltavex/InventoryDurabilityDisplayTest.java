/*
 * Tests the common entrypoint. After one run, the item must be the same instance stored in the
 * item registry, stack to 1 and be added to the tools group. On use it must succeed, send a
 * message only in a client world, and show a glint.
 */
package seltavex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.ItemGroupEntries;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import seltavex.item.InventoryDurabilityDisplayItem;

class InventoryDurabilityDisplayTest {
	@BeforeAll
	static void initialize() {
		// Runs only once, because each run adds another tools-group listener and the group would
		// then list the item twice.
		new InventoryDurabilityDisplay().onInitialize();
	}

	@Test
	void registersTheItemAndAddsItToTheToolsGroup() {
		class_1792 item = class_7923.field_41178.entries.get(class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655("inventory-durability-display-nc6pb3ts", "seltavex")));
		assertInstanceOf(InventoryDurabilityDisplayItem.class, item);
		assertSame(InventoryDurabilityDisplay.InventoryDurabilityDisplay_ITEM, item);
		assertEquals(1, item.maxCount);

		ItemGroupEntries tools = new ItemGroupEntries();
		// Fires the tools group's listeners into fresh entries to capture what they add.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners.forEach(listener -> listener.accept(tools));
		assertEquals(List.of(item), tools.items);
	}

	@Test
	void usingTheItemTellsAClientPlayerOnly() {
		class_1792 item = InventoryDurabilityDisplay.InventoryDurabilityDisplay_ITEM;
		class_1657 player = new class_1657();
		// A server world still succeeds but sends no message.
		assertEquals(class_1269.field_5812, item.method_7836(new class_1937(false), player, class_1268.MAIN_HAND));
		assertEquals(List.of(), player.messages);

		assertEquals(class_1269.field_5812, item.method_7836(new class_1937(true), player, class_1268.MAIN_HAND));
		assertEquals(1, player.messages.size());
		assertTrue(player.messages.get(0).getKey().getString().startsWith("Inventory Durability Display is permanently active!"));
		// The second value is the overlay flag, so the text is shown above the hotbar rather than
		// in chat.
		assertTrue(player.messages.get(0).getValue());
		// The glint shows even for the empty stack.
		assertTrue(item.method_7886(class_1799.EMPTY));
	}
}
