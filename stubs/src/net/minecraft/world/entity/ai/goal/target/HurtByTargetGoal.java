// Stand-in for Minecraft's HurtByTargetGoal: targets the living entity that last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    private final PathfinderMob mob;
    private final Class<?>[] toIgnoreDamage;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        this.mob = mob;
        this.toIgnoreDamage = toIgnoreDamage;
    }

    @Override
    public void tick() {
        LivingEntity attacker = mob.m_21188_();
        if (attacker != null && attacker.m_6084_()) {
            for (Class<?> ignored : toIgnoreDamage) {
                if (ignored.isInstance(attacker)) return;
            }
            // Retargets on every tick the attacker lives; Minecraft reacts once to each new hurt.
            mob.m_6710_(attacker);
        }
    }
}
