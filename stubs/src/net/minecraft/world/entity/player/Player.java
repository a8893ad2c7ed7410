// Stand-in for Minecraft's Player: a hotbar, item cooldowns and item use.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    /**
     * Minecraft's player supplier also holds luck and knockback resistance, which are missing
     * here.
     */
    public static AttributeSupplier.Builder m_36340_() {
        return AttributeSupplier.m_22244_().add(Attributes.f_22276_).m_22268_(Attributes.f_22279_, 0.1).add(Attributes.f_22284_)
                .m_22268_(Attributes.f_22281_, 1.0).add(Attributes.f_22283_);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.m_36056_() : super.m_6844_(slot);
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.f_35974_.set(inventory.f_35977_, stack);
        else super.m_8061_(slot, stack);
    }

    /** Using the item in a hand, as a right click does. */
    public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
        // An empty hand holds a null item here, so this throws; item cooldowns are not checked,
        // unlike Minecraft's right-click handling.
        return m_21120_(hand).m_41720_().m_7203_(m_9236_(), this, hand);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        inventory.tick();
        cooldowns.tick();
    }
}
