// Stands in for Minecraft's draw context: it keeps every call, in order, as a line of text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<String> calls = new ArrayList<>();

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		calls.add(String.format("fill %d %d %d %d %08X", x1, y1, x2, y2, color));
	}

	public void method_51427(class_1799 stack, int x, int y) {
		calls.add(String.format("item %s %d %d", stack.method_7964().getString(), x, y));
	}

	public void method_51433(TextRenderer renderer, String text, int x, int y, int color, boolean shadow) {
		calls.add(String.format("text \"%s\" %d %d %08X", text, x, y, color));
	}
}
