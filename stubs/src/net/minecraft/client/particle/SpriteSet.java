// Stand-in for Minecraft's SpriteSet: the sprites of an animated particle.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
    /** The sprite for an age within a lifetime, first to last. */
    TextureAtlasSprite m_5819_(int age, int lifetime);

    TextureAtlasSprite m_213979_(RandomSource random);
}
