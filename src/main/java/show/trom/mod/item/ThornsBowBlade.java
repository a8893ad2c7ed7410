/*
 * A bow-based item built with m_41487_(1), m_41503_(1472) and Rarity.RARE that also carries melee
 * attributes. In the main hand it adds two attribute modifiers to the inherited ones. It returns a
 * flat 2.0f from m_8102_ for every block state, and it spawns rose-petal particles above its
 * holder while selected.
 */
package show.trom.mod.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import show.trom.mod.init.TromParticleType;

public class ThornsBowBlade extends BowItem {

    public ThornsBowBlade() {
        super(new Item.Properties().m_41487_(1).m_41503_(1472).m_41497_(Rarity.RARE));
    }

    @Override
    public int m_6473_() {
        return 22;
    }

    @Override
    public float m_8102_(ItemStack itemstack, BlockState state) {
        return 2.0f;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
        if (equipmentSlot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            // The inherited main-hand modifiers are copied in first, so the result holds them plus
            // the two below. Those two reuse the inherited ids f_41374_ and f_41375_. A new
            // immutable map is built on every main-hand call.
            builder.putAll(super.m_7167_(equipmentSlot));
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Item modifier", 5.5, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Item modifier", -1.5, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        // Every slot other than MAINHAND gets the inherited map unchanged.
        return super.m_7167_(equipmentSlot);
    }

    public int m_8105_(ItemStack itemstack) {
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.BOW;
    }

    /**
     * Charge 5 gives f = 0.5, then (0.25 + 2.5) / 5 = 0.55, and charge 8 gives 0.928. From charge
     * 9 on, (0.81 + 4.5) / 5 ≈ 1.06 is capped to 1.0. Charge 0 gives 0, and negative charges are
     * not clamped: -10 gives -0.8.
     */
    public float getSprintVelocity(int charge) {
        float f = (float) charge / 10.0F;
        f = (f * f + f * 5) / 5.0F;
        if (f > 1.0F) {
            f = 1.0F;
        }
        return f;
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        // Particles spawn only when selected is true. Each of the two axis offsets comes from its
        // own newly made RandomSource.m_216327_(), and the particle velocity is zero.
        if (selected) {
            world.m_6493_(TromParticleType.ROSE_PETALS.get(), true, entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 2.0), entity.m_20186_() + 2.5, entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 2.0), 0.0, 0.0, 0.0);
        }
        // super runs after the particle step whether or not selected is true.
        super.m_6883_(itemstack, world, entity, slot, selected);
    }
}
