// Stand-in for Minecraft's BossEvent: a boss bar's id, name, progress, colour and screen effects.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    private final UUID id;
    protected Component name;
    protected float progress = 1.0F;
    protected BossBarColor color;
    protected BossBarOverlay overlay;
    /** darkenScreen */
    protected boolean f_18844_;
    protected boolean createWorldFog;

    public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.overlay = overlay;
    }

    public UUID m_18860_() {
        return id;
    }

    public float m_142717_() {
        return progress;
    }

    public void m_142711_(float progress) {
        // Only stored: this stub's ServerBossEvent does not override it to send changes to players
        // as Minecraft's does.
        this.progress = progress;
    }

    public BossEvent m_8321_(boolean darkenScreen) {
        this.f_18844_ = darkenScreen;
        return this;
    }

    public BossEvent m_7003_(boolean createWorldFog) {
        this.createWorldFog = createWorldFog;
        return this;
    }

    public enum BossBarColor {
        PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
    }

    public enum BossBarOverlay {
        PROGRESS
    }
}
