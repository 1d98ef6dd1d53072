// Stands in for Minecraft's entries of an item group, which keep what is added.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class ItemGroupEntries {
	public final List<class_1792> items = new ArrayList<>();

	public void method_45421(class_1792 item) {
		items.add(item);
	}
}
