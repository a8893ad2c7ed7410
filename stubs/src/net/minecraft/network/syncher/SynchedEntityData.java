// Stand-in for Minecraft's SynchedEntityData: an entity's synced values; a change reaches the entity's m_7350_.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private final Entity entity;
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        // Owner ignored; Minecraft assigns per-class ids.
        return new EntityDataAccessor<>(serializer);
    }

    public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
        if (values.putIfAbsent(accessor, value) != null) throw new IllegalArgumentException("Duplicate synced data");
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> accessor) {
        if (!values.containsKey(accessor)) throw new IllegalArgumentException("Synced data was not defined");
        return (T) values.get(accessor);
    }

    public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
        if (!Objects.equals(m_135370_(accessor), value)) {
            values.put(accessor, value);
            // Unlike Minecraft, nothing is marked dirty for sending to clients.
            entity.m_7350_(accessor);
        }
    }
}
