/*
 * Spear item built with m_41487_(1), m_41503_(1472) and Rarity.RARE. m_7203_ starts using the held
 * stack, and m_5551_ later either pushes a sneaking user along their look direction, scaled by how
 * long the spear was held, or spawns a ThrownThornsSpear, damages the stack and plays a sound. In
 * the main hand it adds two attribute modifiers to the inherited ones. It returns 2.0f from
 * m_8102_ for any block state and shows rose-petal particles while selected.
 */
package show.trom.mod.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import show.trom.mod.entity.projectile.ThrownThornsSpear;
import show.trom.mod.init.TromParticleType;

public class ThornsSpear extends Item {

    public ThornsSpear() {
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
            // Inherited main-hand modifiers go in first, keyed alongside the reused ids f_41374_
            // and f_41375_. The values are 7.5 and -1.8 here, against 5.5 and -1.5 on
            // ThornsBowBlade.
            builder.putAll(super.m_7167_(equipmentSlot));
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Item modifier", 7.5, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Item modifier", -1.8, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return super.m_7167_(equipmentSlot);
    }

    public int m_8105_(ItemStack itemstack) {
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.SPEAR;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        ItemStack itemstack = entity.m_21120_(hand);
        // Nothing is thrown or pushed here; that work happens in m_5551_. This method only starts
        // use on the hand and returns the same stack it read from that hand.
        entity.m_6672_(hand);
        return InteractionResultHolder.m_19096_(itemstack);
    }

    /**
     * Same curve as ThornsBowBlade: f = charge / 10, then (f² + 5f) / 5, capped at 1.0. Charge 9
     * or more therefore gives 1.0.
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
        if (selected) {
            world.m_6493_(TromParticleType.ROSE_PETALS.get(), true, entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 2.0), entity.m_20186_() + 2.5, entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 2.0), 0.0, 0.0, 0.0);
        }
        super.m_6883_(itemstack, world, entity, slot, selected);
    }

    @Override
    public void m_5551_(ItemStack itemstack, Level level, LivingEntity entityLiving, int timeLeft) {
        // i is how far timeLeft has fallen below the 72000 returned by m_8105_. For example,
        // timeLeft 71995 gives i = 5 and f = 0.55.
        int i = this.m_8105_(itemstack) - timeLeft;
        float f = getSprintVelocity(i);
        Vec3 lookVector = entityLiving.m_20154_();
        double dx = lookVector.f_82479_;
        double dy = lookVector.f_82480_;
        double dz = lookVector.f_82481_;
        // Sneaking lunges the user along the look direction; otherwise the spear is thrown
        if (entityLiving.m_6144_()) {
            // The push is the look vector scaled by 1.5 × f, so f = 1.0 with a look of (0, 0, 1)
            // pushes by (0, 0, 1.5). This branch casts to Player and calls m_41524_ with this item
            // and 20 on its m_36335_(). It neither damages the stack nor calls super.
            entityLiving.m_246865_(new Vec3(f * 1.5 * dx, f * 1.5 * dy, f * 1.5 * dz));
            ((Player) entityLiving).m_36335_().m_41524_(itemstack.m_41720_(), 20);
        } else {
            ThrownThornsSpear thrownSpear = new ThrownThornsSpear(level, entityLiving);
            // The throw passes fixed 0.0F, 2.0F and 1.0F and never uses f, so hold time affects
            // only the lunge.
            thrownSpear.m_37251_(entityLiving, entityLiving.m_146909_(), entityLiving.m_146908_(), 0.0F, 2.0F, 1.0F);
            level.m_7967_(thrownSpear);
            // The stack is neither shrunk nor removed here. Its only change is m_41622_ with
            // amount 1, whose callback calls m_21190_ with the user's m_7655_().
            itemstack.m_41622_(1, entityLiving, entity -> entity.m_21190_(entity.m_7655_()));
            // This cast, like the one in the sneaking branch, requires the user to be a Player;
            // any other LivingEntity would throw ClassCastException.
            level.m_6269_((Player) entityLiving, entityLiving, SoundEvents.f_12520_, SoundSource.PLAYERS, 1.0f, 1.0f);
            super.m_5551_(itemstack, level, entityLiving, timeLeft);
        }
    }
}
