// Stand-in for the game's item, known here by its registry id.
package net.minecraft;

public record class_1792(class_2960 id) {
}
