/*
 * Client-side model for the ancient golem. createBodyLayer describes a 128×128-textured mesh of
 * body, arms, tilted chest, head and legs, and the baked root is handed to the constructor. Each
 * frame, the entity's idle and melee animation states plus its walking pose the parts, and then
 * the three top-level parts are drawn. Arms, chest and head hang under body, so whatever moves
 * body carries them too. The legs are separate root children and move on their own.
 */
package show.trom.mod.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

import show.trom.mod.client.animation.definitions.AncientGolemAnimation;
import show.trom.mod.entity.AncientGolem;

public class AncientGolemModel<T extends AncientGolem> extends HierarchicalModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("trom", "ancient_golem"), "main");
    public final ModelPart root;
    private final ModelPart body;
    private final ModelPart right_leg;
    private final ModelPart left_leg;

    /**
     * These three names must match top-level parts created in createBodyLayer. Arms, chest and
     * head are not looked up because they are reached through body.
     */
    public AncientGolemModel(ModelPart root) {
        this.root = root;
        this.body = root.m_171324_("body");
        this.right_leg = root.m_171324_("right_leg");
        this.left_leg = root.m_171324_("left_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Body is turned about half a turn (3.1416, close to π) around y, so its children's
        // offsets, such as the head at z 12.5, land on the opposite side in world space. The legs
        // sit outside body and are not turned.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

        PartDefinition left_arm = body.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(28, 20).m_171488_(-3.5F, -6.0F, -3.5F, 7.0F, 22.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-11.5F, -16.0F, 7.5F));

        // body3 has no cubes of its own and only adds a 0.1745 x-tilt. cube_r1 under it adds
        // 0.3927 more, so the chest cubes lean by the sum of the two.
        PartDefinition body3 = body.m_171599_("body3", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -8.0F, -6.5F, 0.1745F, 0.0F, 0.0F));

        PartDefinition cube_r1 = body3.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.5F, -4.5F, -1.0F, 17.0F, 9.0F, 11.0F, new CubeDeformation(0.0F)).m_171514_(0, 49).m_171488_(-5.5F, -4.5F, -8.0F, 11.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.8362F, 7.7451F, 0.3927F, 0.0F, 0.0F));

        PartDefinition right_arm = body.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-3.5F, -6.0F, -3.5F, 7.0F, 22.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(11.5F, -16.0F, 7.5F));

        PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(48, 41).m_171488_(-4.0F, -5.0F, -4.0F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-1.0F, 1.0F, 4.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, -15.0F, 12.5F));

        // The legs sit at x ±6.5 and y 16, mirroring each other. They share one cube shape and
        // differ only in texture offset.
        PartDefinition left_leg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(56, 0).m_171488_(-2.5F, -4.0F, -2.5F, 5.0F, 12.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.5F, 16.0F, 6.5F));

        PartDefinition right_leg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(56, 17).m_171488_(-2.5F, -4.0F, -2.5F, 5.0F, 12.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.5F, 16.0F, 6.5F));

        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    @Override
    public void m_6973_(AncientGolem entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Every part is reset first, so the animations below start from the default pose each
        // frame instead of building on the previous frame's result.
        m_142109_().m_171331_().forEach((ModelPart part) -> {
            part.m_233569_();
        });

        // Idle and melee are timed by ageInTicks and come from the entity's own animation states.
        // Walk is driven by limbSwing and limbSwingAmount instead of time, with both factors at
        // 1F.
        this.m_233381_(entity.idleAnimationState, AncientGolemAnimation.idle, ageInTicks);
        this.m_233381_(entity.meleeAnimationState, AncientGolemAnimation.attack, ageInTicks);
        this.m_267799_(AncientGolemAnimation.walk, limbSwing, limbSwingAmount, 1F, 1F);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only the three root children are drawn, and arms, chest and head render as part of body.
        body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    public ModelPart m_142109_() {
        return root;
    }
}
