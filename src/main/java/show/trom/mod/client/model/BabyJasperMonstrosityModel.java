/*
 * Client-side model for the baby jasper monstrosity, laid out like the golem model.
 * createBodyLayer builds a 64×64-textured mesh, and the constructor keeps body and both legs from
 * the baked root. Each frame, every part is reset and then reposed from the entity's idle and
 * melee states and its walk, and the three root children are drawn. Most pieces pair a core cube
 * with a slightly inflated copy, giving a second textured layer over the same shape.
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

import show.trom.mod.client.animation.definitions.BabyJasperMonstrosityAnimation;
import show.trom.mod.entity.BabyJasperMonstrosity;

public class BabyJasperMonstrosityModel<T extends BabyJasperMonstrosity> extends HierarchicalModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("trom", "baby_jasper_monstrosity"), "main");
    public final ModelPart root;
    private final ModelPart body;
    private final ModelPart right_leg;
    private final ModelPart left_leg;

    /**
     * These names must equal the root-level names given in createBodyLayer. Head, arms, eyes and
     * cube_r1 are reached through body.
     */
    public BabyJasperMonstrosityModel(ModelPart root) {
        this.root = root;
        this.body = root.m_171324_("body");
        this.right_leg = root.m_171324_("right_leg");
        this.left_leg = root.m_171324_("left_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        

        // The second cube repeats the first's bounds exactly but adds a 0.1 inflation and its own
        // texture offset, so it renders as a slightly larger shell around the core. The legs use
        // the same core-plus-shell pairing.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_()
        .m_171514_(0, 13).m_171488_(-3.5F, -4.5F, -3.5F, 7.0F, 5.0F, 7.0F, new CubeDeformation(0.0F))
        .m_171514_(28, 52).m_171488_(-3.5F, -4.5F, -3.5F, 7.0F, 5.0F, 7.0F, new CubeDeformation(0.1F))
        .m_171514_(48, 34).m_171488_(-2.5F, -6.5F, 3.5F, 5.0F, 5.0F, 3.0F, new CubeDeformation(0.1F)), 
        PartPose.m_171419_(0.0F, 19.5F, -1.0F));

        // The arms hang off body at x ∓3.5, and their cubes mirror each other. The right arm spans
        // x -6 to 0 and the left arm 0 to 6, each ending in a 1-wide cap.
        PartDefinition right_arm = body.m_171599_("right_arm", CubeListBuilder.m_171558_()
        .m_171514_(21, 0).m_171488_(-5.0F, -1.5F, -2.0F, 5.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(14, 25).m_171488_(-6.0F, -1.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), 
        PartPose.m_171419_(-3.5F, -4.0F, 0.5F));

        PartDefinition left_arm = body.m_171599_("left_arm", CubeListBuilder.m_171558_()
        .m_171514_(21, 13).m_171488_(0.0F, -1.5F, -2.0F, 5.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(20, 29).m_171488_(5.0F, -1.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), 
        PartPose.m_171419_(3.5F, -4.0F, 0.5F));

        // Head layers three nearly identical 7-wide boxes at deformations 0.05, 0 and 0.1. Cubes
        // with a zero size on one axis (for example 7×1×0) render as flat planes. The pairs at
        // texture (10, 34) and (22, 36) reuse one texture region for the left and right copies.
        PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_()
        .m_171514_(36, 20).m_171488_(-3.5F, -6.0F, -6.5F, 7.0F, 7.0F, 7.0F, new CubeDeformation(0.05F))
        .m_171514_(0, 0).m_171488_(-3.5F, -6.0F, -6.5F, 7.0F, 6.0F, 7.0F, new CubeDeformation(0.0F))
        .m_171514_(50, 42).m_171488_(-3.5F, -2.0F, -6.4F, 7.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
        .m_171514_(39, 0).m_171488_(3.5F, -5.0F, -4.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(35, 10).m_171488_(-6.5F, -5.0F, -4.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(36, 5).m_171488_(4.5F, -7.0F, -4.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(39, 15).m_171488_(-6.5F, -7.0F, -4.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(10, 34).m_171488_(-5.5F, -6.0F, -5.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(10, 34).m_171488_(3.5F, -6.0F, -5.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(22, 36).m_171488_(3.0F, -7.0F, -4.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
        .m_171514_(22, 36).m_171488_(-5.0F, -7.0F, -4.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
        .m_171514_(22, 39).m_171488_(-5.0F, -9.0F, -4.0F, 10.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
        .m_171514_(21, 43).m_171488_(-5.0F, -4.0F, -6.8F, 10.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 51).m_171488_(-3.5F, -6.0F, -6.5F, 7.0F, 6.0F, 7.0F, new CubeDeformation(0.1F)),
        PartPose.m_171419_(0.0F, -3.5F, 3.0F));

        // cube_r1 is a flat 7×3 plane set near the head's upper front and turned on all three axes
        // at once.
        PartDefinition cube_r1 = head.m_171599_("cube_r1", CubeListBuilder.m_171558_()
        .m_171514_(0, 35).m_171488_(-3.5F, -1.0239F, 0.0F, 7.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), 
        PartPose.m_171423_(3.4772F, -6.4761F, -6.1772F, -0.791F, -0.5137F, 0.4337F));

        // Eyes are a child of head placed at z -6.6, at the head's front face, where the head
        // cubes begin at z -6.5. Being a child, they follow every head movement.
        PartDefinition eyes = head.m_171599_("eyes", CubeListBuilder.m_171558_()
        .m_171514_(0, 33).m_171488_(-1.0F, -1.8333F, 0.05F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
        .m_171514_(4, 33).m_171488_(-3.5F, 0.1667F, 0.05F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
        .m_171514_(2, 33).m_171488_(2.5F, 0.1667F, 0.05F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), 
        PartPose.m_171419_(0.0F, -2.1667F, -6.6F));

        // The legs sit at x ±2 and y 20, outside body, and again pair a core cube with a
        // 0.1-inflated copy.
        PartDefinition left_leg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_()
        .m_171514_(0, 25).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(50, 51).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.1F)), 
        PartPose.m_171419_(2.0F, 20.0F, -0.5F));

        PartDefinition right_leg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_()
        .m_171514_(24, 21).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(50, 43).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.1F)), 
        PartPose.m_171419_(-2.0F, 20.0F, -0.5F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(BabyJasperMonstrosity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The same ModelPart objects are reposed on every call, so resetting them first keeps
        // animation offsets from accumulating across frames.
        m_142109_().m_171331_().forEach((ModelPart part) -> {
            part.m_233569_();
        });

        // Idle and melee are timed by ageInTicks through the entity's own states. The walk clip
        // follows limb swing instead of time, with both factors at 1F.
        this.m_233381_(entity.idleAnimationState, BabyJasperMonstrosityAnimation.idle, ageInTicks);
        this.m_233381_(entity.meleeAnimationState, BabyJasperMonstrosityAnimation.attack, ageInTicks);
        this.m_267799_(BabyJasperMonstrosityAnimation.walk, limbSwing, limbSwingAmount, 1F, 1F);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Drawing these three root children covers the whole model, because head, arms, eyes and
        // cube_r1 all descend from body.
        body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    public ModelPart m_142109_() {
        return root;
    }
}
