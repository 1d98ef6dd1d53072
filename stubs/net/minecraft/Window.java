// Stands in for Minecraft's window, whose scaled height a caller can set.
package net.minecraft;

public class Window {
	public int scaledHeight = 240;

	public int method_4502() {
		return scaledHeight;
	}
}
