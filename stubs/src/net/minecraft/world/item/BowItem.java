// Stand-in for Minecraft's BowItem (no arrows are shot here).
package net.minecraft.world.item;

public class BowItem extends Item {
    public BowItem(Properties properties) {
        super(properties);
    }
}
