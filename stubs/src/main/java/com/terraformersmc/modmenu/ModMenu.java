// Stand-in for Mod Menu.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.*;
import net.minecraft.client.gui.screens.Screen;

public final class ModMenu {
    /** The screen the mod's "modmenu" entrypoint gives, or null when it has none. */
    public static Screen getConfigScreen(String modId, Screen parent) {
        for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
            if (mod.getMetadata().getId().equals(modId)) {
                for (ModMenuApi api : mod.getMetadata().getEntrypoints("modmenu", ModMenuApi.class)) {
                    return api.createConfigScreen(parent);
                }
            }
        }
        return null;
    }
}
