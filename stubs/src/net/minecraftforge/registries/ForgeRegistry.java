// Stand-in for Forge's ForgeRegistry: one game registry, names to values in registration order.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final ResourceLocation name;
    private final Function<ResourceLocation, V> vanilla;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    /** vanilla, when given, supplies the game's own value for a minecraft: name. */
    ForgeRegistry(String name, Function<ResourceLocation, V> vanilla) {
        this.name = new ResourceLocation(name);
        this.vanilla = vanilla;
    }

    public ResourceLocation getRegistryName() {
        return name;
    }

    /**
     * Registration is accepted at any time here, while Forge freezes its registries after loading
     * and rejects later entries.
     */
    public void register(ResourceLocation key, V value) {
        if (entries.putIfAbsent(key, value) != null) {
            throw new IllegalStateException("Duplicate registration " + key + " in " + name);
        }
    }

    public V getValue(ResourceLocation key) {
        V value = entries.get(key);
        return value == null && vanilla != null && key.getNamespace().equals("minecraft") ? vanilla.apply(key) : value;
    }

    public ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> entry : entries.entrySet()) {
            if (entry.getValue() == value) return entry.getKey();
        }
        return null;
    }

    public Set<Map.Entry<ResourceLocation, V>> getEntries() {
        return entries.entrySet();
    }
}
