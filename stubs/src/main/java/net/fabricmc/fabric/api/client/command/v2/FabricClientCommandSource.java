// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

/**
 * Fabric declares this as an interface.
 */
public class FabricClientCommandSource {
    public LocalPlayer getPlayer() { return Minecraft.getInstance().player; }

    public void sendFeedback(Component message) { getPlayer().sendSystemMessage(message); }
}
