// Stand-in for NeoForge.
package net.neoforged.neoforgespi.language;

/** A [[mods]] entry of a neoforge.mods.toml. */
public record IModInfo(String getModId, String getDisplayName, IModFileInfo getOwningFile, IConfigurable getConfig) {
}
