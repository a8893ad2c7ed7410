/*
 * A spinning client-side petal particle. The constructor fixes its size, lifetime and other
 * fields, damps the spawn velocity and takes a first sprite from the shared SpriteSet. Each
 * m_5989_ tick then advances the rotation and steps through ten sprite frames.
 * RosePetalsParticleProvider holds one SpriteSet and builds a new RosePetals for every spawn
 * request; the static provider method creates such a provider.
 */
package show.trom.mod.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RosePetals extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	private final float angularAcceleration;
	private float angularVelocity;

	protected RosePetals(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2F, 0.2F);
		this.f_107663_ *= 2.2F;
		this.f_107225_ = 21;
		this.f_107226_ = 0.6F;
		this.f_107219_ = true;
		// Incoming velocity is damped to 55 percent on each axis, so a spawn speed of 1.0 starts
		// as 0.55.
		this.f_107215_ = vx * 0.55;
		this.f_107216_ = vy * 0.55;
		this.f_107217_ = vz * 0.55;
		this.angularVelocity = 0.21F;
		this.angularAcceleration = 0.0F;
		this.m_108339_(spriteSet);
	}

	public static RosePetalsParticleProvider provider(SpriteSet spriteSet) {
		return new RosePetalsParticleProvider(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		return 15728880;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107432_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// The old value is saved before adding, so the field pair spans one tick of spin; with
		// angularAcceleration fixed at 0, the step stays 0.21 every tick.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
		// The frame only changes while f_107220_ is false; for f_107224_ values 0 and 1 the frame
		// is 1, for 18 and 19 it is 10, and at 20 it wraps back to 1.
		if (!this.f_107220_) {
			// cycle through the 10 petal sprites, two ticks per frame
			this.m_108337_(this.spriteSet.m_5819_(f_107224_ / 2 % 10 + 1, 10));
		}
	}

	public static class RosePetalsParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public RosePetalsParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new RosePetals(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}
}
