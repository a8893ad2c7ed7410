// Stand-in for Minecraft's KeyframeAnimations: keyframe values, and applying an animation at a time.
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.HierarchicalModel;

public class KeyframeAnimations {
    /** A position offset; up in an animation is down in model space. */
    public static Vector3f m_253126_(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    /** A rotation in degrees, kept in radians. */
    public static Vector3f m_253186_(float x, float y, float z) {
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }

    /** A scale, kept as its difference from 1. */
    public static Vector3f m_253004_(double x, double y, double z) {
        return new Vector3f((float) (x - 1.0), (float) (y - 1.0), (float) (z - 1.0));
    }

    /** Adds each channel's value at that time, times strength, to the part of that name. */
    public static void animate(HierarchicalModel<?> model, AnimationDefinition animation, float seconds, float strength) {
        float length = animation.lengthInSeconds();
        float time = animation.looping() && length > 0 ? seconds % length : Math.min(seconds, length);
        animation.boneAnimations().forEach((bone, channels) -> model.m_142109_().find(bone).ifPresent(part -> {
            for (AnimationChannel channel : channels) {
                Keyframe[] frames = channel.keyframes();
                int i = 0;
                while (i < frames.length - 1 && frames[i + 1].timestamp() <= time) i++;
                Keyframe from = frames[i];
                Keyframe to = frames[Math.min(i + 1, frames.length - 1)];
                float span = to.timestamp() - from.timestamp();
                float alpha = span > 0 ? (time - from.timestamp()) / span : 0.0F;
                channel.target().apply(part, to.interpolation().apply(from.target(), to.target(), alpha).mul(strength));
            }
        }));
    }
}
