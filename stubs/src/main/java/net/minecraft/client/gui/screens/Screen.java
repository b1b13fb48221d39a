// Stand-in for the Minecraft client.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

/**
 * Keeps only a title, unlike Minecraft's Screen.
 */
public abstract class Screen {
    private final Component title;

    protected Screen(Component title) { this.title = title; }

    public Component getTitle() { return title; }
}
