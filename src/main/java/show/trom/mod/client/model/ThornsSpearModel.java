/*
 * Static model for the thrown thorns spear. createBodyLayer builds one "group" part holding a
 * 1×29×1 shaft plus flat blade and thorn planes on a 64×64 texture. The constructor keeps only
 * that part, and the render method draws it with the light, overlay and colour it is given. Posing
 * is left empty, so the shape never changes, and any transform beyond the fixed part poses comes
 * from the pose stack handed to rendering.
 */
package show.trom.mod.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

import show.trom.mod.entity.projectile.ThrownThornsSpear;

public class ThornsSpearModel extends EntityModel<ThrownThornsSpear> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("trom", "thorns_spear"), "main");
    private final ModelPart group;

    /**
     * Only "group" is looked up because every other part is its child, so drawing it draws them
     * all.
     */
    public ThornsSpearModel(ModelPart root) {
        this.group = root.m_171324_("group");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The shaft spans y -15 to 14 around the group origin at y 16. The two small cubes beside
        // it have zero depth, so they render as flat planes.
        PartDefinition group = partdefinition.m_171599_("group", CubeListBuilder.m_171558_()
        .m_171514_(0, 18).m_171488_(-0.5F, -15.0F, -0.5F, 1.0F, 29.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(4, 20).m_171488_(0.5F, -6.0F, 0.0F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
        .m_171514_(12, 18).m_171488_(0.5F, 1.0F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), 
        PartPose.m_171419_(0.0F, 16.0F, 0.0F));

        // cube_r1 and cube_r2 share a -0.3927 z-tilt, angling both flat pieces by the same amount
        // off the shaft.
        PartDefinition cube_r1 = group.m_171599_("cube_r1", CubeListBuilder.m_171558_()
        .m_171514_(9, 5).m_171488_(0.0F, -0.25F, -0.5F, 6.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), 
        PartPose.m_171423_(0.0F, -12.0F, -2.0F, 0.0F, 0.0F, -0.3927F));

        PartDefinition cube_r2 = group.m_171599_("cube_r2", CubeListBuilder.m_171558_()
        .m_171514_(14, 0).m_171488_(0.0F, -5.0F, 0.0F, 6.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), 
        PartPose.m_171423_(1.0F, -10.0F, 0.0F, 0.0F, 0.0F, -0.3927F));

        // cube_r3 and cube_r9 are the same 0×9×7 plane turned +0.7854 and -0.7854 about y, so they
        // face opposite diagonals. cube_r4 to cube_r8 use the same ±0.7854 turns for their smaller
        // planes.
        PartDefinition cube_r3 = group.m_171599_("cube_r3", CubeListBuilder.m_171558_()
        .m_171514_(0, 2).m_171488_(-7.0F, -8.0F, 5.0F, 0.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)), 
        PartPose.m_171423_(-1.0F, -16.0F, -11.0F, 0.0F, 0.7854F, 0.0F));

        PartDefinition cube_r4 = group.m_171599_("cube_r4", CubeListBuilder.m_171558_()
        .m_171514_(4, 22).m_171488_(-9.0F, -8.0F, -7.0F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), 
        PartPose.m_171423_(-1.0F, 6.0F, 9.0F, 0.0F, -0.7854F, 0.0F));

        PartDefinition cube_r5 = group.m_171599_("cube_r5", CubeListBuilder.m_171558_()
        .m_171514_(12, 18).m_171488_(9.25F, -8.0F, 6.25F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), 
        PartPose.m_171423_(-13.0F, 5.0F, 4.0F, 0.0F, 0.7854F, 0.0F));

        PartDefinition cube_r6 = group.m_171599_("cube_r6", CubeListBuilder.m_171558_()
        .m_171514_(12, 16).m_171488_(6.5F, -8.0F, -10.5F, 0.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), 
        PartPose.m_171423_(1.0F, 1.0F, 10.0F, 0.0F, 0.7854F, 0.0F));

        PartDefinition cube_r7 = group.m_171599_("cube_r7", CubeListBuilder.m_171558_()
        .m_171514_(12, 19).m_171488_(-8.5F, -8.0F, -7.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), 
        PartPose.m_171423_(1.0F, -1.0F, 11.0F, 0.0F, -0.7854F, 0.0F));

        PartDefinition cube_r8 = group.m_171599_("cube_r8", CubeListBuilder.m_171558_()
        .m_171514_(4, 14).m_171488_(-7.0F, -8.0F, 5.0F, 0.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), 
        PartPose.m_171423_(8.0F, -3.0F, 2.0F, 0.0F, -0.7854F, 0.0F));

        PartDefinition cube_r9 = group.m_171599_("cube_r9", CubeListBuilder.m_171558_()
        .m_171514_(0, -7).m_171488_(-7.0F, -8.0F, 5.0F, 0.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)), 
        PartPose.m_171423_(11.0F, -16.0F, -1.0F, 0.0F, -0.7854F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Left empty: no part is posed, so the limb, age and head values passed in are ignored.
     */
    @Override
    public void m_6973_(ThrownThornsSpear thrownThornsSpear, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int i, int j, float r, float g, float b, float a) {
        // i and j take the places of packed light and overlay from the signature, and they pass
        // straight through with the colour to the single root part.
        group.m_104306_(poseStack, vertexConsumer, i, j, r, g, b, a);
    }
}
