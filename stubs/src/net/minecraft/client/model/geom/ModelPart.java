// Stand-in for Minecraft's ModelPart: a posed part with boxes and children, drawn through a PoseStack.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.stream.Stream;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
    /** x, y, z offset in sixteenths of a block */
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    /** xRot, yRot, zRot in radians */
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
    /** xScale, yScale, zScale */
    public float f_233553_ = 1.0F;
    public float f_233554_ = 1.0F;
    public float f_233555_ = 1.0F;
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose initialPose;

    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose initialPose) {
        this.cubes = cubes;
        this.children = children;
        this.initialPose = initialPose;
        m_233569_();
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    /** This part and all its descendants. */
    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public Optional<ModelPart> find(String name) {
        if (children.containsKey(name)) return Optional.of(children.get(name));
        return children.values().stream().map(child -> child.find(name)).flatMap(Optional::stream).findFirst();
    }

    /** resetPose: back to the pose it was baked with. */
    public void m_233569_() {
        f_104200_ = initialPose.x();
        f_104201_ = initialPose.y();
        f_104202_ = initialPose.z();
        f_104203_ = initialPose.xRot();
        f_104204_ = initialPose.yRot();
        f_104205_ = initialPose.zRot();
        f_233553_ = f_233554_ = f_233555_ = 1.0F;
    }

    public void offsetPos(Vector3f by) {
        f_104200_ += by.x;
        f_104201_ += by.y;
        f_104202_ += by.z;
    }

    public void offsetRotation(Vector3f by) {
        f_104203_ += by.x;
        f_104204_ += by.y;
        f_104205_ += by.z;
    }

    public void offsetScale(Vector3f by) {
        f_233553_ += by.x;
        f_233554_ += by.y;
        f_233555_ += by.z;
    }

    /**
     * Unlike Minecraft, there is no visibility check, and light, overlay and colour are ignored.
     */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        poseStack.m_85837_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        poseStack.pose().rotateZYX(f_104205_, f_104204_, f_104203_);
        poseStack.m_85841_(f_233553_, f_233554_, f_233555_);
        for (float[] c : cubes) {
            // Emits only each box's eight corners, where Minecraft emits textured, lit quads with
            // normals.
            for (int corner = 0; corner < 8; corner++) {
                Vector3f v = poseStack.pose().transformPosition(new Vector3f(c[(corner & 1) == 0 ? 0 : 3], c[(corner & 2) == 0 ? 1 : 4], c[(corner & 4) == 0 ? 2 : 5]).div(16.0F));
                consumer.vertex(v.x, v.y, v.z);
            }
        }
        for (ModelPart child : children.values()) child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
        poseStack.m_85849_();
    }
}
