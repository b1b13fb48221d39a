// Stand-in for NeoForge.
package net.neoforged.neoforgespi.language;

import java.util.Optional;

/** The top-level entries of a mod file. */
public interface IConfigurable {
    Optional<?> getConfigElement(String key);
}
