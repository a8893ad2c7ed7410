/*
 * A thrown spear projectile built on AbstractArrow. Both constructors apply the same three
 * settings: 8.5 passed to m_36781_, sound f_12514_, and creative-only pickup. One takes an entity
 * type for spawning, and the other takes a shooter and uses the registered THROWN_THORNS_SPEAR
 * type.
 */
package show.trom.mod.entity.projectile;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import show.trom.mod.init.TromEntity;

public class ThrownThornsSpear extends AbstractArrow {

    public ThrownThornsSpear(EntityType<? extends ThrownThornsSpear> pEntityType, Level pLevel /*本世界*/) {
        super(pEntityType, pLevel);

        this.m_36781_(8.5);
        this.m_36740_(SoundEvents.f_12514_);
        // With CREATIVE_ONLY, only creative-mode players can pick the spear up; keep these three
        // settings matching the other constructor.
        this.f_36705_ = Pickup.CREATIVE_ONLY;
    }

    public ThrownThornsSpear(Level pLevel /*本世界*/, LivingEntity pShooter /*发射者*/) {
        super(TromEntity.THROWN_THORNS_SPEAR.get() /*获取 TromEntity 的投掷荆棘矛*/, pShooter /*发射者*/, pLevel /*本世界*/);

        this.m_36781_(8.5);
        this.m_36740_(SoundEvents.f_12514_);
        this.f_36705_ = Pickup.CREATIVE_ONLY;
    }

    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }
}
