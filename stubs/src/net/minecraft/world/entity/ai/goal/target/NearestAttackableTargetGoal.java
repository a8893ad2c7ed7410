// Stand-in for Minecraft's NearestAttackableTargetGoal: a mob with no living target takes the nearest one in follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final boolean mustSee;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
        this.mustSee = mustSee;
    }

    @Override
    public void tick() {
        if (mob.m_5448_() != null && mob.m_5448_().m_6084_()) return;
        double range = mob.m_21133_(Attributes.f_22277_);
        // Searches every tick in a box grown by the range on all axes; Minecraft searches about
        // one tick in ten and grows it by 4 vertically.
        mob.m_9236_().m_45976_(targetType, mob.m_20191_().m_82400_(range)).stream()
                .filter(e -> e != mob && e.m_6084_() && mob.m_20280_(e) <= range * range && (!mustSee || mob.m_21574_().m_148306_(e)))
                .min(Comparator.comparingDouble(mob::m_20280_)).ifPresent(mob::m_6710_);
    }
}
