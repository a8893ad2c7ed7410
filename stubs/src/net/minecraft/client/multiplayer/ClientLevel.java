// Stand-in for Minecraft's ClientLevel: the client's level, which also makes, keeps and ticks particles.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public final List<Particle> particles = new ArrayList<>();

    @Override
    public boolean m_5776_() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void m_6493_(ParticleOptions options, boolean force, double x, double y, double z, double xd, double yd, double zd) {
        // Ignores force; Minecraft hands particles to its particle engine instead.
        ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) ParticleEngine.PROVIDERS.get(options.m_6012_());
        Particle particle = provider == null ? null : provider.m_6966_(options, this, x, y, z, xd, yd, zd);
        if (particle != null) particles.add(particle);
    }

    @Override
    public void tick() {
        super.tick();
        // Ticks and culls particles here, not in a particle engine as Minecraft does.
        particles.forEach(Particle::m_5989_);
        particles.removeIf(particle -> !particle.m_107276_());
    }
}
