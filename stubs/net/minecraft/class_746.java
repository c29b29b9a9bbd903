// Stand-in for the client player: its item cooldown manager and its inventory.
package net.minecraft;

public record class_746(class_1796 method_7357, class_1661 method_31548) {
}
