// Stand-in for NeoForge.
package net.neoforged.neoforge.client.gui;

import java.util.Optional;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.*;
import net.neoforged.neoforgespi.language.IModInfo;

public interface IConfigScreenFactory {
    Screen createScreen(ModContainer container, Screen modListScreen);

    /**
     * Reads the configScreen field, where NeoForge looks up the container's registered extension
     * point instead.
     */
    static Optional<IConfigScreenFactory> getForMod(IModInfo mod) { return ModList.get().getModContainerById(mod.getModId()).map(container -> container.configScreen); }
}
