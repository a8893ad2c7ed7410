// Stand-in for Minecraft's LerpingBossEvent: the client's copy of a boss bar, same id and progress.
package net.minecraft.client.gui.components;

import net.minecraft.world.BossEvent;

public class LerpingBossEvent extends BossEvent {
    public LerpingBossEvent(BossEvent from) {
        super(from.m_18860_(), null, BossBarColor.PURPLE, BossBarOverlay.PROGRESS);
        m_142711_(from.m_142717_());
    }
}
