// Stand-in for Minecraft's VertexConsumer: takes vertices already moved through the pose.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void vertex(float x, float y, float z);
}
