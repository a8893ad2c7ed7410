// Stand-in for Minecraft's CompoundTag: only the UUID entries that loading an entity reads.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
    private final Map<String, UUID> uuids = new HashMap<>();

    public void putUUID(String key, UUID value) {
        uuids.put(key, value);
    }

    public UUID getUUID(String key) {
        return uuids.get(key);
    }
}
