// Stand-in for NeoForge.
package net.neoforged.fml;

import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class ModContainer {
    /** Set by the mod. */
    public IConfigScreenFactory configScreen;
}
