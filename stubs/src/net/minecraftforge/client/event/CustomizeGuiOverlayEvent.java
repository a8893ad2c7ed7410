// Stand-in for Forge's CustomizeGuiOverlayEvent: posted before the client draws a boss bar.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraftforge.eventbus.api.Event;

public class CustomizeGuiOverlayEvent extends Event {
    private final GuiGraphics guiGraphics;

    CustomizeGuiOverlayEvent(GuiGraphics guiGraphics) {
        this.guiGraphics = guiGraphics;
    }

    public GuiGraphics getGuiGraphics() {
        return guiGraphics;
    }

    /** Canceling it keeps the default bar from being drawn. */
    public static class BossEventProgress extends CustomizeGuiOverlayEvent {
        private final LerpingBossEvent bossEvent;
        private final int x;
        private final int y;

        /**
         * Takes no increment, so unlike Forge's event the spacing to the next bar can't be read or
         * set.
         */
        public BossEventProgress(GuiGraphics guiGraphics, LerpingBossEvent bossEvent, int x, int y) {
            super(guiGraphics);
            this.bossEvent = bossEvent;
            this.x = x;
            this.y = y;
        }

        public LerpingBossEvent getBossEvent() {
            return bossEvent;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }
    }
}
