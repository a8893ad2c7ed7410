// Stand-in for Minecraft's ResourceKey: the name of an entry in a registry.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
    public static <T> ResourceKey<T> create(String name) {
        return new ResourceKey<>(new ResourceLocation(name));
    }
}
