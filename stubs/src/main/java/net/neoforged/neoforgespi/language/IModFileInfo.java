// Stand-in for NeoForge.
package net.neoforged.neoforgespi.language;

public interface IModFileInfo {
    IConfigurable getConfig();
}
