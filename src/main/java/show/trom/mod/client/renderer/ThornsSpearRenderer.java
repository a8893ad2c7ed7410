/*
 * Draws a thrown thorns spear with one model baked in the constructor and reused every frame. The
 * model is turned to match the projectile's facing before it is drawn.
 */
package show.trom.mod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import show.trom.mod.client.model.ThornsSpearModel;
import show.trom.mod.entity.projectile.ThrownThornsSpear;

public class ThornsSpearRenderer extends EntityRenderer<ThrownThornsSpear> {
	ResourceLocation ENTITY_TEXTURE = new ResourceLocation("trom:textures/entity/projectile/thorns_spear.png");
	ThornsSpearModel model;

	public ThornsSpearRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.model = new ThornsSpearModel(context.m_174023_(ThornsSpearModel.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(ThrownThornsSpear entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// Pushing here and popping before the super call keeps both rotations confined to the
		// spear model.
		poseStack.m_85836_();

		//rotation
		poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entity.f_19859_, entity.m_146908_()) - 90.0F));
		// Each angle is blended by partialTicks between its previous and current value and then
		// offset. A blended 30 from f_19859_ and m_146908_() enters the first rotation as -60; a
		// blended 10 from f_19860_ and m_146909_() enters this one as 100.
		poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_()) + 90.0F));

		// The render type comes from the model's own m_103119_ with the spear texture, and drawing
		// uses the default overlay with all colour factors at 1.0F.
		VertexConsumer vertexconsumer = bufferSource.m_6299_(this.model.m_103119_(ENTITY_TEXTURE));
		this.model.m_7695_(poseStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(ThrownThornsSpear entity) {
		return ENTITY_TEXTURE;
	}
}
