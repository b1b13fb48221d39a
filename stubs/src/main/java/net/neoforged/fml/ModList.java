// Stand-in for NeoForge.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.*;
import java.net.URL;
import java.util.*;

import net.neoforged.neoforgespi.language.IModInfo;

/** Each [[mods]] entry of each META-INF/neoforge.mods.toml on the classpath. */
public final class ModList {
    private static final ModList INSTANCE = new ModList();
    private final List<IModInfo> mods = new ArrayList<>();
    private final Map<String, ModContainer> containers = new HashMap<>();

    private ModList() {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
                Config file = new TomlParser().parse(url);
                for (Config mod : file.<List<Config>>get("mods")) {
                    mods.add(new IModInfo(mod.get("modId"), mod.get("displayName"), () -> file::getOptional, mod::getOptional));
                    containers.put(mod.get("modId"), new ModContainer());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static ModList get() { return INSTANCE; }

    /**
     * Lists only mods from classpath files; NeoForge also lists minecraft and neoforge.
     */
    public List<IModInfo> getMods() { return mods; }

    public Optional<? extends ModContainer> getModContainerById(String modId) { return Optional.ofNullable(containers.get(modId)); }
}
