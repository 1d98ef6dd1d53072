// Stands in for Minecraft's text renderer: every character is 6 px wide.
package net.minecraft;

public class TextRenderer {
	public int method_1727(String text) {
		return 6 * text.length();
	}
}
