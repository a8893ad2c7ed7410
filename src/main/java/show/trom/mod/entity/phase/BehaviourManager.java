package show.trom.mod.entity.phase;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Mob;

/**
 * Runs a user's phases through its synced state and ticks. With state 0 the cooldowns count down
 * and the first ready phase by priority (lowest number first) starts; a running phase counts its
 * ticks down and ends at 0, back to state 0.
 */
public class BehaviourManager<T extends Mob & MultiBehaviourUser> {
    private final T user;
    private final List<MeleeAttackPhase<T>> phases;

    public BehaviourManager(T user, List<MeleeAttackPhase<T>> phases) {
        this.user = user;
        this.phases = phases.stream().sorted(Comparator.comparingInt(phase -> phase.priority)).toList();
    }

    /**
     * Called once per server tick while the user has AI.
     */
    public void tick() {
        int state = user.getBehaviourState();
        if (state == 0) {
            phases.forEach(MeleeAttackPhase::coolDown);
            for (MeleeAttackPhase<T> phase : phases) {
                if (phase.canStart(user)) {
                    phase.start();
                    // Ticks first, so the state change that m_7350_ sees comes with them.
                    user.setBehaviourTicks(phase.duration);
                    user.setBehaviourState(phase.id);
                    return;
                }
            }
            return;
        }
        for (MeleeAttackPhase<T> phase : phases) {
            if (phase.id == state) {
                int ticksLeft = user.getBehaviourTicks() - 1;
                user.setBehaviourTicks(ticksLeft);
                phase.tick(user, phase.duration - ticksLeft);
                if (ticksLeft <= 0) {
                    user.setBehaviourState(0);
                    phase.stop();
                }
            }
        }
    }
}
