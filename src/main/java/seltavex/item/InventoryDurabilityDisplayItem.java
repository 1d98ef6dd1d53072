/*
 * Defines the item class that the initializer registers through its constructor reference. Using
 * the item only sends a fixed text message to the user and returns class_1269.field_5812.
 * method_7886 returns true for every stack.
 */
package seltavex.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class InventoryDurabilityDisplayItem extends class_1792 {
    public InventoryDurabilityDisplayItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The message is sent only when world.field_9236 is set; otherwise nothing happens and the
        // same result is returned.
        if (world.field_9236) {
            // The HUD is permanent, so using the item only shows an info message
            user.method_7353(class_2561.method_43470("Inventory Durability Display is permanently active! " + 
                "The HUD is always visible and shows durability for all your items."), true);
        }
        
        return class_1269.field_5812;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }
}
