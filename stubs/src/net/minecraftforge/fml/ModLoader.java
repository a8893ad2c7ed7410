// Stand-in for Forge's mod loading: what the game does when it loads a mod (see ../shared/HOST.md, "Start").
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static final List<String> MOD_IDS = new ArrayList<>();

    /** Finds each mods.toml on the class path and loads its mod; later calls do nothing. */
    public static synchronized List<String> load() {
        if (!MOD_IDS.isEmpty()) return MOD_IDS;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        try {
            for (Path toml : resources("META-INF/mods.toml")) {
                Matcher id = MOD_ID.matcher(Files.readString(toml));
                if (!id.find()) throw new IllegalStateException("No modId in " + toml);
                String modId = id.group(1);
                Path root = toml.getParent().getParent();
                List<Class<?>> subscribers = new ArrayList<>();
                Class<?> modClass = null;
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                        String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                        Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
                        Mod mod = type.getAnnotation(Mod.class);
                        Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                        if (mod != null && mod.value().equals(modId)) modClass = type;
                        if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) subscribers.add(type);
                    }
                }
                if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") beside " + toml);
                modClass.getDeclaredConstructor().newInstance();
                for (Class<?> subscriber : subscribers) {
                    boolean modBusSubscriber = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
                    (modBusSubscriber ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
                }
                MOD_IDS.add(modId);
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Loading the mods failed", e);
        }
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent());
        // These client events are posted on every run, while Forge posts particle provider and
        // entity renderer events only on the client.
        modBus.post(new RegisterParticleProvidersEvent());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        return MOD_IDS;
    }

    /** Every folder or file of that name on the class path, read in place (jars included). */
    public static List<Path> resources(String name) {
        List<Path> found = new ArrayList<>();
        try {
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources(name))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) {
                    try {
                        FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException e) {
                        // opened before
                    }
                }
                found.add(Path.of(uri));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    public static void main(String[] args) {
        List<String> mods = load();
        System.out.println("Loaded mods: " + mods);
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
            List<String> names = registry.getEntries().stream().map(e -> e.getKey())
                    .filter(key -> mods.contains(key.getNamespace())).map(Object::toString).toList();
            if (!names.isEmpty()) System.out.println(registry.getRegistryName() + " (" + names.size() + "): " + String.join(", ", names));
        }
        EntityRenderDispatcher dispatcher = new EntityRenderDispatcher();
        System.out.println("Entity renderers:");
        EntityRenderDispatcher.PROVIDERS.keySet().forEach(type -> System.out.println("  " + ForgeRegistries.ENTITY_TYPES.getKey(type)
                + " -> " + dispatcher.getRenderer(type).getClass().getSimpleName()));
        System.out.println("Model layers:");
        EntityModelSet.LAYERS.keySet().forEach(layer -> System.out.println("  " + layer));
    }
}
