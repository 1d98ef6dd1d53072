/*
 * Registers one mod item at startup and lists it in a creative tab. An identifier made from MOD_ID
 * and the path "seltavex" becomes a registry key. registerItem gives that key to the settings,
 * builds the item with the constructor factory and stores it in the registry. onInitialize keeps
 * the returned instance in a static field, then registers a tab-entries listener that adds that
 * same instance.
 */
package seltavex;

import seltavex.item.InventoryDurabilityDisplayItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InventoryDurabilityDisplay implements ModInitializer {
	public static final String MOD_ID = "inventory-durability-display-nc6pb3ts";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Null until onInitialize assigns it, which happens before the tab listener that reads it is
	 * registered.
	 */
	public static class_1792 InventoryDurabilityDisplay_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Inventory Durability Display Mod with permanent HUD!");

		class_2960 itemId = class_2960.method_60655(MOD_ID, "seltavex");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
		InventoryDurabilityDisplay_ITEM = registerItem(
			itemKey,
			InventoryDurabilityDisplayItem::new,
			new class_1792.class_1793().method_63686(itemKey).method_7889(1));
		
		// Add the item to the creative menu
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			entries.method_45421(InventoryDurabilityDisplay_ITEM);
		});
	}

	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		// The key is attached here as well, so the factory always receives settings that carry the
		// same key used for registration.
		settings = settings.method_63686(key);
		T item = factory.apply(settings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
