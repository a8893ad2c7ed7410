// Stand-in for Minecraft's Inventory: the hotbar and its selected slot.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final Player player;
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(9, ItemStack.f_41583_));
    public int f_35977_;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack m_36056_() {
        return f_35974_.get(f_35977_);
    }

    /** Each stack gets its inventory tick, selected only in the selected slot. */
    public void tick() {
        for (int slot = 0; slot < f_35974_.size(); slot++) {
            f_35974_.get(slot).m_41666_(player.m_9236_(), player, slot, slot == f_35977_);
        }
    }
}
