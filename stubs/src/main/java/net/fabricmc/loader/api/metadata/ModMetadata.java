// Stand-in for Fabric Loader.
package net.fabricmc.loader.api.metadata;

import java.util.*;

/** Read from a fabric.mod.json by Gson. */
public final class ModMetadata {
    private String id;
    private String name;
    private Map<String, String> contact = Map.of();
    private Map<String, List<String>> entrypoints = Map.of();

    public String getId() { return id; }

    public String getName() { return name; }

    public ContactInformation getContact() { return key -> Optional.ofNullable(contact.get(key)); }

    /**
     * Builds new instances per call from plain class names; Fabric caches entrypoints on
     * FabricLoader.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> created = new ArrayList<>();
        for (String className : entrypoints.getOrDefault(key, List.of())) {
            try {
                created.add(type.cast(Class.forName(className).getConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return created;
    }
}
