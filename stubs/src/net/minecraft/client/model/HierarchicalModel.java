// Stand-in for Minecraft's HierarchicalModel: a model with one root part that keyframe animations move.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_();

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        m_142109_().m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
    }

    /** A started animation, at the seconds since it started. */
    protected void m_233381_(AnimationState state, AnimationDefinition animation, float ageInTicks) {
        if (state.isStarted()) KeyframeAnimations.animate(this, animation, (ageInTicks - state.startTick()) / 20.0F, 1.0F);
    }

    /** The walk, with the limb swing as its time and its amount as its strength. */
    protected void m_267799_(AnimationDefinition animation, float limbSwing, float limbSwingAmount, float maxSpeed, float scaleFactor) {
        KeyframeAnimations.animate(this, animation, limbSwing * maxSpeed / 20.0F, Math.min(limbSwingAmount * scaleFactor, 1.0F));
    }
}
