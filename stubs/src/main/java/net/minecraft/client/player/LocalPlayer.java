// Stand-in for the Minecraft client.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;

public class LocalPlayer {
    public void sendSystemMessage(Component message) { System.out.println("chat: " + message); }
}
