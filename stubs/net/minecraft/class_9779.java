// Stand-in for the game's render tick counter; the mod reads nothing from it.
package net.minecraft;

public class class_9779 {
}
