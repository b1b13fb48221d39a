// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.event.Event;

public interface ClientCommandRegistrationCallback {
    Event<ClientCommandRegistrationCallback> EVENT = new Event<>();

    /** registryAccess: the game's command build context, unused here. */
    void register(CommandDispatcher<FabricClientCommandSource> dispatcher, Object registryAccess);
}
