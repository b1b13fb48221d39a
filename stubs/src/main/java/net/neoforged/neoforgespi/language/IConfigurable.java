// Stand-in for NeoForge.
package net.neoforged.neoforgespi.language;

import java.util.Optional;

/** The entries of a mod file, or of one mod in it. */
public interface IConfigurable {
    <T> Optional<T> getConfigElement(String key);
}
