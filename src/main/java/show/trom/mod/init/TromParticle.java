/*
 * Registers the client-only sprite-based provider for the rose petal particle type during the mod
 * bus provider-registration event, so spawned particles can be drawn.
 */
package show.trom.mod.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import show.trom.mod.client.particle.RosePetals;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TromParticle {

    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        // ROSE_PETALS.get() resolves here because particle types are registered before this event
        // fires.
        event.registerSpriteSet(TromParticleType.ROSE_PETALS.get(), RosePetals::provider);
    }

}
