// Stand-in for Minecraft's LivingEntity: attributes, health and damage, effects, held items and item use.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private LivingEntity lastHurtByMob;
    private ItemStack useItem = ItemStack.f_41583_;
    private InteractionHand useHand = InteractionHand.MAIN_HAND;
    private int useItemRemaining;
    /** What the renderer passes to the model as limb swing and its amount. */
    public float limbSwing;
    public float limbSwingAmount;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.m_22297_(type);
        this.health = m_21233_();
    }

    public double m_21133_(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    protected SoundEvent m_5592_() {
        return null;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().m_5776_() || !m_6084_()) return false;
        if (source.m_7639_() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        // Full damage every call: no armour, absorption, resistance or hurt-invulnerability ticks
        // as in Minecraft.
        m_21153_(health - amount);
        m_5496_(m_7975_(source), 1.0F, 1.0F);
        if (health <= 0) {
            m_5496_(m_5592_(), 1.0F, 1.0F);
            // Removed at once; Minecraft runs its death handling and keeps the body for the death
            // animation first.
            m_146870_();
        }
        return true;
    }

    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // Replaces any current instance; Minecraft merges with it, keeping the longer or stronger
        // effect.
        effects.put(effect.effect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(MobEffect effect) {
        return effects.get(effect);
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) {
            useItem = stack;
            useHand = hand;
            useItemRemaining = stack.m_41720_().m_8105_(stack);
        }
    }

    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    public ItemStack m_21211_() {
        return useItem;
    }

    /** getUsedItemHand */
    public InteractionHand m_7655_() {
        return useHand;
    }

    /** broadcastBreakEvent: tells clients to show an item breaking; there are none here. */
    public void m_21190_(InteractionHand hand) {
    }

    public int m_21252_() {
        return m_6117_() ? useItem.m_41720_().m_8105_(useItem) - useItemRemaining : 0;
    }

    /** Letting go of the item in use: the item gets the ticks that were left. */
    public void releaseUsingItem() {
        if (m_6117_()) useItem.m_41720_().m_5551_(useItem, m_9236_(), this, useItemRemaining);
        useItem = ItemStack.f_41583_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Counts below zero; Minecraft ends the use when it hits zero, for items that do not act
        // on release.
        if (m_6117_()) useItemRemaining--;
        m_8107_();
    }

    public void m_8107_() {
    }
}
