// Stand-in for Minecraft's ParticleRenderType: f_107432_ is the translucent particle sheet.
package net.minecraft.client.particle;

public interface ParticleRenderType {
    ParticleRenderType f_107432_ = new ParticleRenderType() {
    };
}
