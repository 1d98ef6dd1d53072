// Stands in for Minecraft's player: an inventory, and the messages sent to it with their overlay flag.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_1657 {
	public final PlayerInventory inventory = new PlayerInventory();
	public final List<Map.Entry<class_2561, Boolean>> messages = new ArrayList<>();

	public PlayerInventory method_31548() {
		return inventory;
	}

	public void method_7353(class_2561 message, boolean overlay) {
		messages.add(Map.entry(message, overlay));
	}
}
