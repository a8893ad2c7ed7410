// Stand-in for Minecraft's EntityRenderDispatcher: the renderer registered for each entity type.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    public EntityRenderDispatcher() {
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(Minecraft.m_91087_().m_167973_());
        // Builds renderers now; Minecraft builds them on resource reload.
        PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
    }

    public EntityRenderer<?> getRenderer(EntityType<?> type) {
        EntityRenderer<?> renderer = renderers.get(type);
        if (renderer == null) throw new IllegalStateException("No renderer for " + type.m_20675_());
        return renderer;
    }

    @SuppressWarnings("unchecked")
    public <E extends Entity> void render(E entity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer) {
        ((EntityRenderer<E>) getRenderer(entity.m_6095_())).m_7392_(entity, entity.m_146908_(), partialTicks, poseStack, buffer, 15728880);
    }
}
