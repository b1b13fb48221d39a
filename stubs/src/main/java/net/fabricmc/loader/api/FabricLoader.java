// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import com.google.gson.Gson;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.fabricmc.loader.api.metadata.ModMetadata;

/** One mod for each fabric.mod.json on the classpath. */
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final List<ModContainer> mods = new ArrayList<>();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    ModMetadata metadata = new Gson().fromJson(reader, ModMetadata.class);
                    mods.add(() -> metadata);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() { return INSTANCE; }

    /**
     * Lists only mods read from classpath files; Fabric also lists built-in ones such as minecraft
     * and java.
     */
    public Collection<ModContainer> getAllMods() { return mods; }
}
