// Stand-in for Minecraft's ItemStack: an item, a count and a damage value.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private int damage;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public void m_41721_(int damage) {
        this.damage = damage;
    }

    public int getDamageValue() {
        return damage;
    }

    /** hurtAndBreak: on a server the damage grows by amount; at the item's durability onBroken runs and the stack breaks. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.m_9236_().m_5776_()) return;
        damage += amount;
        if (damage >= item.m_41462_()) {
            onBroken.accept(entity);
            count--;
            damage = 0;
        }
    }

    public void m_41666_(Level level, Entity entity, int slot, boolean selected) {
        if (!m_41619_()) item.m_6883_(this, level, entity, slot, selected);
    }

    /** The hover name, then the item's own lines, then ItemTooltipEvent on the Forge bus. */
    public List<Component> getTooltipLines(Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        lines.add(Component.m_237115_(item.m_5524_()));
        item.m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag));
        return lines;
    }
}
