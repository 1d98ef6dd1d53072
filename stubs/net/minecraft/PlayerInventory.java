// Stands in for Minecraft's player inventory: slots 0-40, empty until a caller fills them.
package net.minecraft;

import java.util.Arrays;

public class PlayerInventory {
	public final class_1799[] slots = new class_1799[41];

	public PlayerInventory() {
		Arrays.fill(slots, class_1799.EMPTY);
	}

	public class_1799 method_5438(int slot) {
		return slots[slot];
	}
}
