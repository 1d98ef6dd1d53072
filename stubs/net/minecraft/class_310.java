// Stands in for Minecraft's client: one instance, whose player is null until a world is joined.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();

	public class_1657 field_1724;
	public final TextRenderer field_1772 = new TextRenderer();
	private final Window window = new Window();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public Window method_22683() {
		return window;
	}
}
