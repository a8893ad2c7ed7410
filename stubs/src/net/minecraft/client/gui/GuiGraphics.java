// Stand-in for Minecraft's GuiGraphics: records the textures it is asked to blit.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public record Blit(ResourceLocation texture, int x, int y, int width, int height) {
    }

    private final PoseStack pose = new PoseStack();
    public final List<Blit> blits = new ArrayList<>();

    public PoseStack m_280168_() {
        return pose;
    }

    /**
     * Unlike Minecraft, draws nothing: records texture, position and size, and ignores u, v.
     */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        blits.add(new Blit(texture, x, y, width, height));
    }
}
