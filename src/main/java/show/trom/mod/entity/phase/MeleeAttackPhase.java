package show.trom.mod.entity.phase;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/**
 * A timed melee swing. It can start while the user's target is alive and within reach, and hits
 * that target once per run, at the first tick of the [hitFrom, hitTo] window that finds it in
 * reach. After a run it waits cooldown ticks before it can start again.
 */
public class MeleeAttackPhase<T extends Mob & MultiBehaviourUser> {
    final int id;
    final int priority;
    final int duration;
    private final int cooldown;
    private int hitFrom;
    private int hitTo;
    private int cooldownLeft;
    private boolean hit;

    public MeleeAttackPhase(int id, int priority, int duration, int cooldown) {
        this.id = id;
        this.priority = priority;
        this.duration = duration;
        this.cooldown = cooldown;
    }

    /**
     * The window of elapsed ticks (duration minus ticks left) in which the hit can land.
     */
    public MeleeAttackPhase<T> with(int hitFrom, int hitTo) {
        this.hitFrom = hitFrom;
        this.hitTo = hitTo;
        return this;
    }

    /**
     * The same reach as the mobs' melee goals: own width squared plus the target's width.
     */
    private static boolean inReach(Mob user, LivingEntity target) {
        return target != null && target.m_6084_()
                && user.m_20280_(target) <= user.m_20205_() * user.m_20205_() + target.m_20205_();
    }

    boolean canStart(T user) {
        return cooldownLeft <= 0 && inReach(user, user.m_5448_());
    }

    void start() {
        hit = false;
    }

    void coolDown() {
        if (cooldownLeft > 0) cooldownLeft--;
    }

    void tick(T user, int elapsed) {
        if (!hit && elapsed >= hitFrom && elapsed <= hitTo && inReach(user, user.m_5448_())) {
            hit = true;
            user.m_7327_(user.m_5448_());
        }
    }

    void stop() {
        cooldownLeft = cooldown;
    }
}
