/*
 * Draws the ancient golem as a mob and adds a second, glowing pass. The base model is baked once
 * in the constructor, m_7546_ scales it up and m_5478_ supplies the base texture. An added render
 * layer then redraws the same geometry with a glow texture on top.
 */
package show.trom.mod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

import show.trom.mod.client.model.AncientGolemModel;
import show.trom.mod.entity.AncientGolem;

public class AncientGolemRenderer extends MobRenderer<AncientGolem, AncientGolemModel<AncientGolem>> {
	public AncientGolemRenderer(EntityRendererProvider.Context context) {
		// The third argument, 0.5f, is the shadow radius passed to MobRenderer.
		super(context, new AncientGolemModel<>(context.m_174023_(AncientGolemModel.LAYER_LOCATION)), 0.5f);
		// Each call builds a fresh model from the client's model set and hands it to the parent
		// model's m_102624_. It then runs both animation calls with the same per-frame arguments
		// as the base pass, so the glow lines up with the body before it is drawn.
		this.m_115326_(new RenderLayer<>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("trom:textures/entity/ancient_golem/ancient_golem_glow.png");

			@Override
			public void m_6494_(PoseStack matrixStack, MultiBufferSource buffer, int packedLight, AncientGolem entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
				EntityModel<AncientGolem> model = new AncientGolemModel<>(Minecraft.m_91087_().m_167973_().m_171103_(AncientGolemModel.LAYER_LOCATION));
				this.m_117386_().m_102624_(model);
				model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
				model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

				model.m_7695_(matrixStack, vertexconsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0), 1f, 1f, 1f, 1f);

			}
		});
	}

	@Override
	protected void m_7546_(AncientGolem entity, PoseStack matrixStackIn, float partialTickTime) {
		// Scaling every axis by 1.5 makes the golem one and a half times the size its model
		// defines.
		matrixStackIn.m_85841_(1.5f, 1.5f, 1.5f);
	}

	@Override
	public ResourceLocation m_5478_(AncientGolem entity) {
		return new ResourceLocation("trom:textures/entity/ancient_golem/ancient_golem.png");
	}
}
