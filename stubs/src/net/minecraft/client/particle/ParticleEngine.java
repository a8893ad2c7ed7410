// Stand-in for Minecraft's ParticleEngine: the particle providers, each with the sprite set its json names.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
    public static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();
    private static final Pattern TEXTURES = Pattern.compile("\"textures\"\\s*:\\s*\\[([^\\]]*)\\]");
    private static final Pattern NAME = Pattern.compile("\"([^\"]+)\"");

    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    public static <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation key = ForgeRegistries.PARTICLE_TYPES.getKey(type);
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        try {
            // Reads the json and checks each png at registration; Minecraft fills the sprite set
            // later, on resource reload.
            Path json = resource("assets/" + key.getNamespace() + "/particles/" + key.getPath() + ".json");
            Matcher textures = TEXTURES.matcher(Files.readString(json));
            if (!textures.find()) throw new IllegalStateException("No textures in " + json);
            Matcher name = NAME.matcher(textures.group(1));
            while (name.find()) {
                ResourceLocation sprite = new ResourceLocation(name.group(1));
                resource("assets/" + sprite.getNamespace() + "/textures/particle/" + sprite.getPath() + ".png");
                // Makes a sprite from its name alone; Minecraft takes it from the stitched
                // particle atlas.
                sprites.add(new TextureAtlasSprite(sprite));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        PROVIDERS.put(type, registration.create(new SpriteSet() {
            @Override
            public TextureAtlasSprite m_5819_(int age, int lifetime) {
                return sprites.get(age * (sprites.size() - 1) / lifetime);
            }

            @Override
            public TextureAtlasSprite m_213979_(net.minecraft.util.RandomSource random) {
                return sprites.get((int) (random.nextDouble() * sprites.size()));
            }
        }));
    }

    private static Path resource(String name) {
        List<Path> found = ModLoader.resources(name);
        if (found.isEmpty()) throw new IllegalStateException("Missing resource " + name);
        return found.get(0);
    }
}
