// Stand-in for Minecraft's DiggerItem: a tool (no block mining here).
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {
    protected DiggerItem(float attackDamage, float attackSpeed, Tier tier, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }
}
