/*
 * Hooks into the client's render setup. Three model layers are declared with their body-layer
 * factories, then each of the seven entity types from TromEntity is given a renderer. The golem,
 * the baby and the thrown spear get their own renderers.
 */
package show.trom.mod.init;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import show.trom.mod.client.model.AncientGolemModel;
import show.trom.mod.client.model.BabyJasperMonstrosityModel;
import show.trom.mod.client.model.ThornsSpearModel;
import show.trom.mod.client.renderer.AncientGolemRenderer;
import show.trom.mod.client.renderer.BabyJasperMonstrosityRenderer;
import show.trom.mod.client.renderer.ThornsSpearRenderer;

/**
 * Client-only: model layers and entity renderers. The mobs without a model of their own get
 * NoopRenderer, so that a client can still hold them in its level.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TromRenderer {

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each LAYER_LOCATION key is the one ClientTest bakes through the client's model set, so
        // it can compare the renderers' output with the bare model.
        event.registerLayerDefinition(AncientGolemModel.LAYER_LOCATION, AncientGolemModel::createBodyLayer);
        event.registerLayerDefinition(BabyJasperMonstrosityModel.LAYER_LOCATION, BabyJasperMonstrosityModel::createBodyLayer);
        event.registerLayerDefinition(ThornsSpearModel.LAYER_LOCATION, ThornsSpearModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Model layers are registered before this event, so the renderers can bake them.
        event.registerEntityRenderer(TromEntity.ANCIENT_GOLEM.get(), AncientGolemRenderer::new);
        event.registerEntityRenderer(TromEntity.BABY_JASPER_MONSTROSITY.get(), BabyJasperMonstrosityRenderer::new);
        // The spear's renderer draws the ThornsSpearModel layer. ClientTest checks that the spear
        // is turned by its yaw and pitch.
        event.registerEntityRenderer(TromEntity.THROWN_THORNS_SPEAR.get(), ThornsSpearRenderer::new);
        event.registerEntityRenderer(TromEntity.CRYSTAL_KNIGHT.get(), NoopRenderer::new);
        event.registerEntityRenderer(TromEntity.CRYSTAL_SKELETON.get(), NoopRenderer::new);
        event.registerEntityRenderer(TromEntity.JASPER_MONSTROSITY.get(), NoopRenderer::new);
        event.registerEntityRenderer(TromEntity.KING_OF_THE_CRYSTAL.get(), NoopRenderer::new);
    }
}
