// Stand-in for Minecraft's MeleeAttackGoal: hits the target every 20 ticks while it is within reach (no chasing here).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
    }

    /** Squared attack reach. */
    protected double m_6639_(LivingEntity target) {
        // Minecraft doubles the mob's m_20205_ before squaring; here a value of 0.6 gives 0.36,
        // not 1.44, plus the target's.
        return f_25540_.m_20205_() * f_25540_.m_20205_() + target.m_20205_();
    }

    @Override
    public void tick() {
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        LivingEntity target = f_25540_.m_5448_();
        if (target != null && target.m_6084_() && ticksUntilNextAttack == 0 && f_25540_.m_20280_(target) <= m_6639_(target)) {
            f_25540_.m_7327_(target);
            ticksUntilNextAttack = 20;
        }
    }
}
