// Stand-in for Minecraft's Language: the en_us lang files on the class path, key to text.
package net.minecraft.locale;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.fml.ModLoader;

public final class Language {
    private static final Pattern ENTRY = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static Map<String, String> table;

    /**
     * Reads only the en_us files, and only once, while Minecraft's instance follows the selected
     * language.
     */
    public static synchronized String getOrDefault(String key) {
        if (table == null) {
            table = new HashMap<>();
            for (Path assets : ModLoader.resources("assets")) {
                try (Stream<Path> namespaces = Files.list(assets)) {
                    for (Path lang : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                        Matcher m = ENTRY.matcher(Files.readString(lang));
                        while (m.find()) {
                            // Undoes only escaped quotes and backslashes, unlike Minecraft's full
                            // JSON parsing.
                            table.put(m.group(1), m.group(2).replace("\\\"", "\"").replace("\\\\", "\\"));
                        }
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return table.getOrDefault(key, key);
    }
}
