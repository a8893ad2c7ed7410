/*
 * Builds a sword item from an anonymous Tier that returns fixed numbers, with the values 1 and
 * -2.9f and Rarity.EPIC properties. Its m_6282_ result comes from the no-argument
 * Ingredient.m_151265_ call, where the Olivine and Steel tools pass their material item. Each
 * m_6883_ call for the stack can apply a mob effect to a living holder.
 */
package show.trom.mod.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class MisfortuneScythe extends SwordItem {

    public MisfortuneScythe() {
        super(
                new Tier() {
                    @Override
                    public int m_6609_() {
                        return 1862;
                    }

                    @Override
                    public float m_6624_() {
                        return 14.0f;
                    }

                    @Override
                    public float m_6631_() {
                        return 10.5f;
                    }

                    @Override
                    public int m_6604_() {
                        return 5;
                    }

                    @Override
                    public int m_6601_() {
                        return 22;
                    }

                    @Override
                    public Ingredient m_6282_() {
                        return Ingredient.m_151265_();
                    }
                },
                1,
                -2.9f,
                new Item.Properties().m_41497_(Rarity.EPIC)
        );
    }

    @Override
    public void m_6883_(ItemStack itemStack, Level world, Entity entity, int slot, boolean selected) {
        // super runs before the null check, so the inherited behaviour happens even when entity is
        // null.
        super.m_6883_(itemStack, world, entity, slot, selected);
        if (entity == null)
            return;
        // Neither slot nor selected is consulted, so the effect is applied wherever the stack
        // sits. It is applied only when m_9236_().m_5776_() on the holder is false.
        if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_()) {
            // The effect has duration 10 and amplifier 5, is not ambient and is visible. Because
            // the duration is so short, the effect outlasts the most recent call only briefly.
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 10, 5, false, true));
        }
    }
}
