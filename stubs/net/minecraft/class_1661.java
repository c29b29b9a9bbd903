// Stand-in for the player's inventory: its main stacks.
package net.minecraft;

import java.util.List;

/**
 * Only the added stacks; the game pads its 36 slots with empty stacks.
 */
public record class_1661(List<class_1799> method_67533) {
}
