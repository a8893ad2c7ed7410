// Stand-in for Minecraft's TieredItem: durability, enchantability and repair from its tier, and the main-hand modifiers of a weapon or tool.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class TieredItem extends Item {
    private final Tier tier;
    private final Multimap<Attribute, AttributeModifier> mainHandModifiers;

    /** attackDamage is added to the tier's damage bonus; attackSpeed is taken as it is. */
    protected TieredItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(properties.defaultDurability(tier.m_6609_()));
        this.tier = tier;
        this.mainHandModifiers = ImmutableMultimap.of(
                Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", attackDamage + tier.m_6631_(), AttributeModifier.Operation.ADDITION),
                Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
    }

    public Tier m_43314_() {
        return tier;
    }

    @Override
    public int m_6473_() {
        return tier.m_6601_();
    }

    public boolean isValidRepairItem(ItemStack stack, ItemStack repair) {
        return tier.m_6282_().test(repair);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? mainHandModifiers : super.m_7167_(slot);
    }
}
