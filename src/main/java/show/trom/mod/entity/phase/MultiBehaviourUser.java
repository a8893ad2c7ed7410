/*
 * Contract for entities that keep an int behaviour state and a tick counter.
 */
package show.trom.mod.entity.phase;

public interface MultiBehaviourUser {

    int getBehaviourState();

    void setBehaviourState(int stage);

    int getBehaviourTicks();

    void setBehaviourTicks(int ticksLeft);

}
