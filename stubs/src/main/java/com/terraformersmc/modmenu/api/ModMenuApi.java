// Stand-in for Mod Menu.
package com.terraformersmc.modmenu.api;

import net.minecraft.client.gui.screens.Screen;

/** A "modmenu" entrypoint. */
public interface ModMenuApi {
    Screen createConfigScreen(Screen parent);
}
