/*
 * Creates a deferred particle-type register in the "trom" namespace holding one simple particle
 * type, rose_petals, which exists only after the register is attached to the mod event bus.
 */
package show.trom.mod.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TromParticleType {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "trom");

    /**
     * Passing false leaves these particles subject to the client's normal particle limiting.
     */
    public static final RegistryObject<SimpleParticleType> ROSE_PETALS = PARTICLE_TYPES.register("rose_petals", () -> new SimpleParticleType(false));

}
