/*
 * Registers client-side chat commands at client start, one root per loaded mod, named "emc:" plus
 * the mod id. Run with no argument, the command asks Mod Menu for that mod's config screen and
 * opens it, or prints a red notice when there is none. Run with an argument, it offers the
 * SUGGESTIONS as completions and answers "source", "issues" or "homepage" with a clickable link
 * from the mod's metadata contact entries. The loop only adds listeners. The commands are built
 * when Fabric fires the registration event, and each lambda reads its captured mod's metadata both
 * then and at run time.
 */
package com.melnemex.easymodcommands.fabric.client;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.terraformersmc.modmenu.ModMenu;

import java.net.URI;
import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;

public final class EasyModCommandsFabricClient implements ClientModInitializer {
    /**
     * These are the completion candidates for the argument form, matched by lowercase prefix in
     * the suggestion provider; "source" is answered from the contact key "sources".
     */
    private static final String[] SUGGESTIONS = {
            "source",
            "issues",
            "homepage"
    };

    @Override
    public void onInitializeClient() {
        // Each lambda captures this iteration's mod, so every registered command answers for its
        // own mod rather than the last one in the loop.
        for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
            // Two callbacks are registered for every loaded mod, and each lambda captures its own
            // mod. For a mod with id "foo", this gives "emc:foo" and "emc:foo <argument>".
            ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(
                    ClientCommands.literal("emc:" + mod.getMetadata().getId())
                            .executes(context -> {
                                // The screen switch, and the missing-screen feedback, are handed
                                // to the client's executor as a task instead of being done inline
                                // in the command callback.
                                Minecraft.getInstance().execute(() -> {
                                    // The null argument is the parent screen passed to Mod Menu; a
                                    // null result means the mod offers no config screen and leads
                                    // to the red message below.
                                    Screen configScreen = ModMenu.getConfigScreen(mod.getMetadata().getId(), null);
                                    if (configScreen != null) {
                                        Minecraft.getInstance().setScreen(configScreen);
                                    } else {
                                        context.getSource().sendFeedback(Component.literal(
                                                "No config screen found for mod " + mod.getMetadata().getName() + " (" + mod.getMetadata().getId() + ")"
                                        ).withStyle(ChatFormatting.RED));
                                    }
                                });
                                // Brigadier reads the returned int as a success count, and 1 is
                                // returned whether or not a config screen exists.
                                return 1;
                            })
            ));
            // This second registration uses the same literal name, so Brigadier merges it into the
            // existing node and only adds the greedy argument child beneath it.
            ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(
                    ClientCommands.literal("emc:" + mod.getMetadata().getId())
                            .then(
                                    ClientCommands.argument("argument", StringArgumentType.greedyString())
                                            .executes(context -> {
                                                Screen configScreen = ModMenu.getConfigScreen(mod.getMetadata().getId(), null);
                                                if (configScreen != null) {
                                                    Minecraft.getInstance().setScreen(configScreen);
                                                } else {
                                                    context.getSource().sendFeedback(Component.literal(
                                                            "No config screen found for mod " + mod.getMetadata().getName() + " (" + mod.getMetadata().getId() + ")"
                                                    ).withStyle(ChatFormatting.RED));
                                                }
                                                return 1;
                                            })
                                            .suggests((context, builder) -> {
                                                // Matching is case-insensitive: typing "IS" gives
                                                // remaining "is", which only "issues" starts with,
                                                // while an empty remainder offers all three.
                                                String remaining = builder.getRemainingLowerCase();
                                                for (String suggestion : SUGGESTIONS) {
                                                    if (suggestion.toLowerCase().startsWith(remaining)) {
                                                        builder.suggest(suggestion);
                                                    }
                                                }
                                                // The future is already complete, since every
                                                // suggestion was added synchronously above.
                                                return builder.buildFuture();
                                            })
                                            .executes(context -> {
                                                // greedyString takes everything after the literal,
                                                // spaces included, but the switch compares exactly
                                                // and case-sensitively, so "Source" or "source x"
                                                // falls through to default.
                                                String argument = StringArgumentType.getString(context, "argument");

                                                // All three lookups run up front, though at most one
                                                // is used; each Optional is empty when the metadata
                                                // has no contact entry under that key.
                                                Optional<String> source = mod.getMetadata().getContact().get("sources");
                                                Optional<String> issues = mod.getMetadata().getContact().get("issues");
                                                Optional<String> homepage = mod.getMetadata().getContact().get("homepage");

                                                // Replies here go to the local player as system
                                                // messages, not through the source's feedback call
                                                // used for the missing-config-screen case.
                                                LocalPlayer player = context.getSource().getPlayer();

                                                switch (argument) {
                                                    case "source":
                                                        if (source.isPresent()) {
                                                            // The link text is the raw contact value, and
                                                            // clicking it opens that value through an OpenUrl
                                                            // event. parseInt("3B82F6", 16) gives 3900150, i.e.
                                                            // RGB 59, 130, 246. URI.create throws
                                                            // IllegalArgumentException on a value that is not a
                                                            // valid URI, which aborts the command.
                                                            player.sendSystemMessage(Component.literal(source.get())
                                                                    .withStyle(s -> s.withClickEvent(new ClickEvent.OpenUrl(URI.create(source.get()))))
                                                                    .withColor(Integer.parseInt("3B82F6", 16))
                                                                    .withStyle(ChatFormatting.UNDERLINE));
                                                        } else {
                                                            // Without a sources entry the player sees, for a mod
                                                            // named Foo with id foo, "No source was found for
                                                            // mod Foo (foo)" in red.
                                                            player.sendSystemMessage(Component.literal(
                                                                    "No source was found for mod " + mod.getMetadata().getName() + " (" + mod.getMetadata().getId() + ")"
                                                            ).withStyle(ChatFormatting.RED));
                                                        }
                                                        break;
                                                    case "issues":
                                                        // The link formatting matches the source branch,
                                                        // built from the issues contact entry.
                                                        if (issues.isPresent()) {
                                                            player.sendSystemMessage(Component.literal(issues.get())
                                                                    .withStyle(s -> s.withClickEvent(new ClickEvent.OpenUrl(URI.create(issues.get()))))
                                                                    .withColor(Integer.parseInt("3B82F6", 16))
                                                                    .withStyle(ChatFormatting.UNDERLINE));
                                                        } else {
                                                            player.sendSystemMessage(Component.literal(
                                                                    "No issue link was found for mod " + mod.getMetadata().getName() + " (" +  mod.getMetadata().getId() + ")"
                                                            ).withStyle(ChatFormatting.RED));
                                                        }
                                                        break;
                                                    case "homepage":
                                                        // The homepage entry gets the same underlined,
                                                        // coloured, clickable formatting as the other two
                                                        // branches.
                                                        if (homepage.isPresent()) {
                                                            player.sendSystemMessage(Component.literal(homepage.get())
                                                                    .withStyle(s -> s
                                                                            .withClickEvent(new ClickEvent.OpenUrl(URI.create(homepage.get())))
                                                                    )
                                                                    .withColor(Integer.parseInt("3B82F6", 16))
                                                                    .withStyle(ChatFormatting.UNDERLINE));
                                                        } else {
                                                            player.sendSystemMessage(Component.literal(
                                                                    "No homepage was found for mod " + mod.getMetadata().getName() + " (" +  mod.getMetadata().getId() + ")"
                                                            ).withStyle(ChatFormatting.RED));
                                                        }
                                                        break;
                                                    // An unrecognised argument sends no message at all,
                                                    // yet the command still reports success by returning
                                                    // 1.
                                                    default:
                                                        break;
                                                }

                                                return 1;
                                    })
                            )
            ));
        }
    }
}
