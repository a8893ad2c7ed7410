/*
 * Mod entry point: the constructor takes the mod event bus and hands it to the four deferred
 * registers (blocks, items, entity types and particle types) so that their entries get registered.
 */
package show.trom.mod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import show.trom.mod.init.TromBlock;
import show.trom.mod.init.TromEntity;
import show.trom.mod.init.TromItem;
import show.trom.mod.init.TromParticleType;

@Mod("trom")
public class TromMod {

    public TromMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        TromBlock.BLOCKS.register(bus);
        TromItem.ITEMS.register(bus);
        TromEntity.ENTITY_TYPES.register(bus);
        TromParticleType.PARTICLE_TYPES.register(bus);
    }
}
