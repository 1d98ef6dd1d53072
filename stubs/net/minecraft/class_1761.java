// Stands in for Minecraft's item group; only its keys are used here.
package net.minecraft;

public class class_1761 {
}
