// Stand-in for Minecraft's LivingEntityRenderer: scale, pose and draw the model, then its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M f_115290_;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
        this.shadowRadius = shadowRadius;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    @Override
    public M m_7200_() {
        return f_115290_;
    }

    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
    }

    /** No hurt flash here, so always no overlay. */
    public static int m_115338_(LivingEntity entity, float whiteOverlay) {
        return OverlayTexture.f_118083_;
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        // Unlike Minecraft, no body rotation, flip or offset is applied before the model is posed.
        m_7546_(entity, poseStack, partialTicks);
        float age = entity.f_19797_ + partialTicks;
        f_115290_.m_6839_(entity, entity.limbSwing, entity.limbSwingAmount, partialTicks);
        // Passes zero head yaw and pitch, and never sets attack time, riding or young, unlike
        // Minecraft.
        f_115290_.m_6973_(entity, entity.limbSwing, entity.limbSwingAmount, age, 0.0F, 0.0F);
        f_115290_.m_7695_(poseStack, buffer.m_6299_(f_115290_.m_103119_(m_5478_(entity))), packedLight, m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        for (RenderLayer<T, M> layer : layers) {
            layer.m_6494_(poseStack, buffer, packedLight, entity, entity.limbSwing, entity.limbSwingAmount, partialTicks, age, 0.0F, 0.0F);
        }
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
}
