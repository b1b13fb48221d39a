// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.builder.*;

import java.util.function.Function;

public final class ClientCommands {
    public static LiteralArgumentBuilder<FabricClientCommandSource> literal(String name) { return LiteralArgumentBuilder.literal(name); }

    /**
     * Takes a parsing function, not a Brigadier ArgumentType.
     */
    public static <T> RequiredArgumentBuilder<FabricClientCommandSource, T> argument(String name, Function<String, T> type) { return RequiredArgumentBuilder.argument(name, type); }
}
