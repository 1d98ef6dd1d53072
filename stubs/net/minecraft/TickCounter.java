// Stands in for Minecraft's render tick counter, which the HUD callback is handed.
package net.minecraft;

public class TickCounter {
}
