// Stand-in for Minecraft's Particle: position, motion, age and lifetime, roll.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    protected final ClientLevel f_107208_;
    protected double x;
    protected double y;
    protected double z;
    /** xd, yd, zd: the motion per tick. */
    protected double f_107215_;
    protected double f_107216_;
    protected double f_107217_;
    /** hasPhysics */
    protected boolean f_107219_;
    /** removed */
    protected boolean f_107220_;
    /** age and lifetime, in ticks */
    protected int f_107224_;
    protected int f_107225_;
    /** gravity */
    protected float f_107226_;
    /** oRoll and roll */
    protected float f_107204_;
    protected float f_107231_;
    protected float width;
    protected float height;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107208_ = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.f_107225_ = 60;
    }

    protected void m_107250_(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** Ages the particle, ends it at its lifetime, and moves it. */
    public void m_5989_() {
        if (f_107224_++ >= f_107225_) {
            f_107220_ = true;
            return;
        }
        f_107216_ -= 0.04 * f_107226_;
        x += f_107215_;
        y += f_107216_;
        z += f_107217_;
    }

    public boolean m_107276_() {
        return !f_107220_;
    }

    public float roll() {
        return f_107231_;
    }

    public int m_6355_(float partialTick) {
        return 0;
    }

    public abstract ParticleRenderType m_7556_();
}
