// Stand-in for Minecraft's AnimationState: whether an animation runs, and the tick it started at.
package net.minecraft.world.entity;

public class AnimationState {
    private boolean started;
    private int startTick;

    public void m_216977_(int tick) {
        started = true;
        startTick = tick;
    }

    public void m_216973_() {
        started = false;
    }

    public void m_216982_(int tick) {
        if (!started) m_216977_(tick);
    }

    public boolean isStarted() {
        return started;
    }

    public int startTick() {
        return startTick;
    }
}
