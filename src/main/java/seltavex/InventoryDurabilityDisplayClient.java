package seltavex;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;

@Environment(EnvType.CLIENT)
public class InventoryDurabilityDisplayClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		InventoryDurabilityDisplay.LOGGER.info("Initializing Inventory Durability Display Client with permanent HUD!");
		
		// Register the HUD renderer
		HudRenderCallback.EVENT.register((drawContext, tickCounter) -> 
			HudRenderer.renderDurabilityHud(drawContext));
	}
	
	@Environment(EnvType.CLIENT)
	public static class HudRenderer {
		// HUD position settings
		private static int hudX = 10; // Left side by default
		private static int hudY = 60;
		private static float hudOpacity = 1.0f;
		
		// Layout constants
		private static final int BAR_WIDTH = 60;
		private static final int BAR_HEIGHT = 6;
		private static final int ITEM_SPACING = 25;
		private static final int ITEM_ICON_SIZE = 16;
		private static final int TEXT_COLOR = 0xFFFFFFFF;
		private static final int ITEM_NAME_COLOR = 0xFFFFFFFF;
		private static final int BACKGROUND_COLOR = 0x80000000;
		private static final int MARGIN_TOP = 10;
		private static final int MARGIN_BOTTOM = 50;
		private static final int MAX_ITEMS_PER_COLUMN = 10;
		
		/**
		 * Main rendering method called every frame
		 */
		public static void renderDurabilityHud(class_332 context) {
			// This is read again each frame, and the player is null until a world is joined.
			class_310 client = class_310.method_1551();
			if (client.field_1724 == null) {
				return; // No player, don't render
			}
			
			class_1657 player = client.field_1724;
			// The list order is the display order: hotbar, main inventory, slots 36-39, then slot
			// 40. The inventory must have at least 41 slots.
			List<class_1799> damageableItems = new ArrayList<>();
			
			// Collect damageable items from inventory
			// Check hotbar slots (0-8)
			for (int i = 0; i < 9; i++) {
				class_1799 stack = player.method_31548().method_5438(i);
				if (shouldShowDurability(stack)) {
					damageableItems.add(stack);
				}
			}
			
			// Check main inventory slots (9-35)
			for (int i = 9; i < 36; i++) {
				class_1799 stack = player.method_31548().method_5438(i);
				if (shouldShowDurability(stack)) {
					damageableItems.add(stack);
				}
			}
			
			// Check armor slots (36-39)
			for (int i = 36; i < 40; i++) {
				class_1799 stack = player.method_31548().method_5438(i);
				if (shouldShowDurability(stack)) {
					damageableItems.add(stack);
				}
			}
			
			// Check offhand slot (40)
			class_1799 offhandStack = player.method_31548().method_5438(40);
			if (shouldShowDurability(offhandStack)) {
				damageableItems.add(offhandStack);
			}
			
			if (damageableItems.isEmpty()) {
				return; // No damageable items, don't render
			}
			
			// Calculate available vertical space and determine layout
			int screenHeight = client.method_22683().method_4502();
			// For example, a height of 240 leaves 180 px, so 180 / 25 = 7 rows per column. Below
			// 85 px the quotient is 0 or less, and every entry then starts a new column.
			int availableHeight = screenHeight - MARGIN_TOP - MARGIN_BOTTOM;
			
			// Calculate maximum items that fit in a single column
			int maxItemsInColumn = Math.min(MAX_ITEMS_PER_COLUMN, availableHeight / ITEM_SPACING);
			
			// Height taken by the first column
			int totalItemsToShow = Math.min(damageableItems.size(), maxItemsInColumn);
			int totalHudHeight = totalItemsToShow * ITEM_SPACING;
			
			// Clamp the starting Y position so the block stays within the margins
			int startY = Math.max(MARGIN_TOP, Math.min(hudY, screenHeight - totalHudHeight - MARGIN_BOTTOM));
			int currentX = hudX;
			int currentY = startY;
			int itemsInCurrentColumn = 0;
			
			for (class_1799 stack : damageableItems) {
				// Check if we need to move to a new column
				if (itemsInCurrentColumn >= maxItemsInColumn) {
					// Move to next column (multiple columns)
					currentX += 200; // width
					currentY = startY;
					itemsInCurrentColumn = 0;
				}
				
				renderDurabilityBar(context, stack, currentX, currentY);
				currentY += ITEM_SPACING;
				itemsInCurrentColumn++;
			}
		}
		
		/**
		 * Determines if an item should show durability information
		 */
		private static boolean shouldShowDurability(class_1799 stack) {
			// Rejecting maxDamage <= 0 keeps the divisor in renderDurabilityBar positive.
			if (stack.method_7960() || !stack.method_7963() || stack.method_7936() <= 0) {
				return false;
			}

			return true; // Show all damageable items
		}
		
		/**
		 * Renders a durability bar for a single item
		 */
		private static void renderDurabilityBar(class_332 context, class_1799 stack, int x, int y) {
			class_310 client = class_310.method_1551();
			
			int maxDamage = stack.method_7936();
			int currentDamage = stack.method_7919();
			int durability = maxDamage - currentDamage;
			// For example, 250 max and 50 damage gives 200/250 = 0.8, a fill of round(60*0.8) = 48
			// px, and red 51 / green 204.
			float durabilityPercent = (float) durability / maxDamage;
			
			// Calculate bar color based on durability
			int barColor = getDurabilityColor(durabilityPercent);
			
			// Calculate bar width based on durability
			int barFillWidth = Math.round(BAR_WIDTH * durabilityPercent);
			
			// Apply opacity to colors
			int backgroundColor = applyOpacity(BACKGROUND_COLOR, hudOpacity);
			int barColorWithOpacity = applyOpacity(barColor, hudOpacity);
			int textColor = applyOpacity(TEXT_COLOR, hudOpacity);
			int itemNameColor = applyOpacity(ITEM_NAME_COLOR, hudOpacity);
			
			// Calculate total width needed for the longest element
			String itemName = stack.method_7964().getString();
			int itemNameWidth = client.field_1772.method_1727(itemName);
			
			String durabilityText = durability + "/" + maxDamage;
			int durabilityWidth = client.field_1772.method_1727(durabilityText);
			
			// Use the maximum width among all UI rectangles
			int maxElementWidth = Math.max(Math.max(itemNameWidth, durabilityWidth), BAR_WIDTH);
			// The row is 22 px (icon plus gap) plus the widest of the name, the text and the bar.
			int totalWidth = Math.max(ITEM_ICON_SIZE + 6 + maxElementWidth, ITEM_ICON_SIZE + 6 + BAR_WIDTH);
			
			// Draw background
			context.method_25294(x - 3, y - 3, x + totalWidth + 3, y + BAR_HEIGHT + ITEM_ICON_SIZE, backgroundColor);
			
			// Render item icon
			context.method_51427(stack, x, y - 1);
			
			// Render item name above the bar
			context.method_51433(client.field_1772, itemName, x + ITEM_ICON_SIZE + 2, y - 1, itemNameColor, false);
			
			// Draw durability bar background
			int barStartX = x + ITEM_ICON_SIZE + 2;
			// The bar occupies y+8 to y+14, and the text below starts at y+15.
			context.method_25294(barStartX, y + 8, barStartX + BAR_WIDTH, y + 8 + BAR_HEIGHT, 
					applyOpacity(0xFF333333, hudOpacity));
			
			// Draw durability bar fill
			if (barFillWidth > 0) {
				// A zero-width fill is skipped.
				context.method_25294(barStartX, y + 8, barStartX + barFillWidth, y + 8 + BAR_HEIGHT, barColorWithOpacity);
			}
			
			// Draw durability text
			context.method_51433(client.field_1772, durabilityText, barStartX, y + BAR_HEIGHT + 9, textColor, false);
		}
		
		/**
		 * Calculates the color of the durability bar based on remaining durability
		 */
		private static int getDurabilityColor(float durabilityPercent) {
			// Clamp to valid range
			durabilityPercent = class_3532.method_15363(durabilityPercent, 0.0f, 1.0f);
			
			// Red at 0%, green at 100%
			int red = Math.round(255 * (1.0f - durabilityPercent));
			// Both channels stay within 0..255, so the shifted fields never overlap.
			int green = Math.round(255 * durabilityPercent);
			int blue = 0;
			
			return 0xFF000000 | (red << 16) | (green << 8) | blue;
		}
		
		/**
		 * Applies opacity to a color by modifying its alpha channel
		 */
		private static int applyOpacity(int color, float opacity) {
			opacity = class_3532.method_15363(opacity, 0.0f, 1.0f);
			// The arithmetic shift sign-extends, so & 0xFF is needed to isolate alpha. The
			// existing alpha is scaled, not replaced: 0x80 at 0.5 gives 0x40, and a color with
			// zero alpha stays at zero.
			int alpha = Math.round(((color >> 24) & 0xFF) * opacity);
			return (alpha << 24) | (color & 0xFFFFFF);
		}
		
		// Configuration methods
		/**
		 * Sets the HUD position
		 */
		public static void setHudPosition(int x, int y) {
			hudX = x;
			// Only Y is clamped at render time; X is used exactly as given.
			hudY = y;
		}
		
		/**
		 * Sets the HUD opacity (0.0f to 1.0f)
		 */
		public static void setHudOpacity(float opacity) {
			hudOpacity = class_3532.method_15363(opacity, 0.0f, 1.0f);
		}
	}
}
