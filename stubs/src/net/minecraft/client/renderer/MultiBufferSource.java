// Stand-in for Minecraft's MultiBufferSource: a buffer per render type; BufferSource records what each is given.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        public final Map<RenderType, List<Vector3f>> vertices = new LinkedHashMap<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            List<Vector3f> list = vertices.computeIfAbsent(type, t -> new ArrayList<>());
            return (x, y, z) -> list.add(new Vector3f(x, y, z));
        }
    }
}
