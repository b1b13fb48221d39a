// Stand-in Fabric client launcher: does the host's part for the mods on the classpath.
package net.fabricmc.loader;

import com.mojang.brigadier.CommandDispatcher;

import java.io.IOException;
import java.util.Collection;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.loader.api.*;
import net.minecraft.client.Minecraft;

public final class FabricClient {
    public static void main(String[] args) throws IOException {
        Collection<ModContainer> mods = FabricLoader.getInstance().getAllMods();
        mods.forEach(mod -> mod.getMetadata().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize));
        mods.forEach(mod -> mod.getMetadata().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient));
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        // Gives null as registry access, where Fabric passes the game's build context.
        ClientCommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null));
        Minecraft.getInstance().chat(dispatcher, new FabricClientCommandSource());
    }
}
