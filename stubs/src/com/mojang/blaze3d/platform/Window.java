// Stand-in for Minecraft's Window: its gui-scaled size, which the host sets.
package com.mojang.blaze3d.platform;

public class Window {
    public int guiScaledWidth = 427;
    public int guiScaledHeight = 240;

    public int m_85445_() {
        return guiScaledWidth;
    }

    public int m_85446_() {
        return guiScaledHeight;
    }
}
