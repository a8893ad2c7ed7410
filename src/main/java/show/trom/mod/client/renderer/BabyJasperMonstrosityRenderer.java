/*
 * Draws the baby jasper monstrosity with a skin picked per entity from its displayed name, plus a
 * glowing overlay layer. The layer built in the constructor rebuilds the model every frame and
 * passes it through the base model's m_102624_. It applies the same animation calls as the base
 * pass, then draws the model with the glow texture. m_5478_ looks up the base texture by name and
 * falls back to DEFAULT.
 */
package show.trom.mod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import show.trom.mod.client.model.BabyJasperMonstrosityModel;
import show.trom.mod.entity.BabyJasperMonstrosity;

@OnlyIn(Dist.CLIENT)
public class BabyJasperMonstrosityRenderer extends MobRenderer<BabyJasperMonstrosity, BabyJasperMonstrosityModel<BabyJasperMonstrosity>> {
	/**
	 * One static texture for each skin, shared by all renderer instances; m_5478_ maps names to
	 * these, for example "Sir_Pebble" to MR_HORN and "LittleMaple" to XIAOBAILING.
	 */
	private static final ResourceLocation DEFAULT = new ResourceLocation("trom:textures/entity/baby_jasper_monstrosity/baby_jasper_monstrosity.png");
	private static final ResourceLocation MR_HORN = new ResourceLocation("trom:textures/entity/baby_jasper_monstrosity/sir_pebble.png");
	private static final ResourceLocation BOW = new ResourceLocation("trom:textures/entity/baby_jasper_monstrosity/baby_jasper_monstrosity_with_bow.png");
	private static final ResourceLocation HEADSET = new ResourceLocation("trom:textures/entity/baby_jasper_monstrosity/baby_jasper_monstrosity_with_headset.png");
	private static final ResourceLocation CREEPER = new ResourceLocation("trom:textures/entity/baby_jasper_monstrosity/baby_creeper.png");
	private static final ResourceLocation ZOMBIE = new ResourceLocation("trom:textures/entity/baby_jasper_monstrosity/baby_zombie.png");
	private static final ResourceLocation SKELETON = new ResourceLocation("trom:textures/entity/baby_jasper_monstrosity/baby_skeleton.png");
	private static final ResourceLocation ENDERMAN = new ResourceLocation("trom:textures/entity/baby_jasper_monstrosity/baby_enderman.png");
	private static final ResourceLocation RED = new ResourceLocation("trom:textures/entity/baby_jasper_monstrosity/red.png");
	private static final ResourceLocation XIAOBAILING = new ResourceLocation("trom:textures/entity/baby_jasper_monstrosity/little_maple.png");


	public BabyJasperMonstrosityRenderer(EntityRendererProvider.Context context) {
		// As in the other mob renderers, 0.5f is the shadow radius given to MobRenderer.
		super(context, new BabyJasperMonstrosityModel<>(context.m_174023_(BabyJasperMonstrosityModel.LAYER_LOCATION)), 0.5f);
		this.m_115326_(new RenderLayer<>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("trom:textures/entity/baby_jasper_monstrosity/baby_jasper_monstrosity_glow.png");
			@Override
			public void m_6494_(PoseStack matrixStack, MultiBufferSource buffer, int packedLight, BabyJasperMonstrosity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
				EntityModel<BabyJasperMonstrosity> model = new BabyJasperMonstrosityModel<>(Minecraft.m_91087_().m_167973_().m_171103_(BabyJasperMonstrosityModel.LAYER_LOCATION));
				// Passing the new model through m_102624_ first and animating it with the
				// renderer's own arguments keeps the overlay posed like the body it covers.
				this.m_117386_().m_102624_(model);
				model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
				model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

				// All four colour factors are 1f, so the glow texture is drawn untinted; the
				// overlay value comes from LivingEntityRenderer.m_115338_ with the entity and 0.
				model.m_7695_(matrixStack, vertexconsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0), 1f, 1f, 1f, 1f);
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(BabyJasperMonstrosity entity) {
		// the skin is chosen by the entity's (name-tag) name
		String skin = ChatFormatting.m_126649_(entity.m_7755_().getString());
		// Matching is exact and case-sensitive, so "sir_pebble", or "Creeper" with a trailing
		// space, falls back to DEFAULT. The literal sits on the left of equals, so a null result
		// never throws. Each name is distinct, so the order of the checks does not change the
		// outcome.
		if ("Sir_Pebble".equals(skin))
			return MR_HORN;

		if ("Alex".equals(skin))
			return BOW;

		if ("Cool Guy".equals(skin))
			return HEADSET;

		if ("Creeper".equals(skin))
			return CREEPER;

		if ("Zombie".equals(skin))
			return ZOMBIE;

		if ("Skeleton".equals(skin))
			return SKELETON;

		if ("Ender".equals(skin))
			return ENDERMAN;

		if ("Red".equals(skin))
			return RED;

		if ("LittleMaple".equals(skin))
			return XIAOBAILING;

		// Reached when the processed name matches none of the nine strings above.
		return DEFAULT;
	}
}
