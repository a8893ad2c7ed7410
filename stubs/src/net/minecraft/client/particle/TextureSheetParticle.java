// Stand-in for Minecraft's TextureSheetParticle: a particle drawn with one sprite at a time.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public abstract class TextureSheetParticle extends Particle {
    /** quadSize */
    protected float f_107663_ = 0.1F;
    private TextureAtlasSprite sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    protected void m_108339_(SpriteSet sprites) {
        // Uses a fresh random on each call, where Minecraft uses the particle's own random.
        m_108337_(sprites.m_213979_(RandomSource.m_216327_()));
    }

    protected void m_108337_(TextureAtlasSprite sprite) {
        this.sprite = sprite;
    }

    public TextureAtlasSprite getSprite() {
        return sprite;
    }
}
