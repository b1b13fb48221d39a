/*
 * Adds client-side commands that let the player reach each loaded mod's config screen and metadata
 * links. The constructor runs the shared setup, and the static event handler runs when client
 * commands are registered. For each mod it registers "emc:<modid>" twice under the same literal,
 * so Brigadier combines them into one node. That node has a bare form, which opens the mod's
 * config screen or reports that none exists, and an argument form, which prints the issue-tracker
 * or homepage link taken from the mod's metadata.
 */
package com.melnemex.easymodcommands.neoforge;

import com.melnemex.easymodcommands.ExampleMod;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import java.net.URI;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforgespi.language.IModInfo;

@Mod(value = "easy_mod_commands", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "easy_mod_commands", value = Dist.CLIENT)
public final class EasyModCommandsNeoforge {
    /**
     * Offered as completions for the argument form, matched by case-insensitive prefix.
     */
    private static final String[] SUGGESTIONS = {"issues", "homepage"};

    public EasyModCommandsNeoforge() {
        // Run our common setup.
        ExampleMod.init();
    }

    @SubscribeEvent
    public static void registerCommands(RegisterClientCommandsEvent event) {
        for (IModInfo mod : ModList.get().getMods()) {
            event.getDispatcher().register(LiteralArgumentBuilder.<CommandSourceStack>literal("emc:" + mod.getModId()).executes(context -> {
                // Opening the screen is queued onto the client thread, so the command returns
                // before the screen appears.
                Minecraft.getInstance().execute(() -> {
                    Optional<IConfigScreenFactory> configScreen = IConfigScreenFactory.getForMod(mod);
                    Optional<? extends ModContainer> container = ModList.get().getModContainerById(mod.getModId());

                    // Both are required because createScreen takes the mod's container as input.
                    if (configScreen.isPresent() && container.isPresent()) {
                        Minecraft.getInstance().setScreen(configScreen.get().createScreen(container.get(), null));
                    } else {
                        Minecraft.getInstance().player.sendSystemMessage(
                                Component.literal("No config screen found for mod " + mod.getDisplayName() + " (" + mod.getModId() + ")").withColor(Integer.parseInt("3B82F6", 16)));
                    }
                });

                // Returning 1 reports success to Brigadier even when only the "not found" message
                // was sent.
                return 1;
            }));

            // greedyString consumes the rest of the input, spaces included, so "issues now"
            // arrives as one argument and matches neither branch below.
            event.getDispatcher().register(LiteralArgumentBuilder.<CommandSourceStack>literal("emc:" + mod.getModId()).then(RequiredArgumentBuilder.<CommandSourceStack, String>argument("argument", StringArgumentType.greedyString()).suggests((context, builder) -> {
                String lowercase = builder.getRemainingLowerCase();
                // For example, typing "HO" gives the remaining text "ho", so only "homepage" is
                // suggested.
                for (String s : SUGGESTIONS) if (s.toLowerCase().startsWith(lowercase)) builder.suggest(s);
                return builder.buildFuture();
            }).executes(context -> {
                String argument = StringArgumentType.getString(context, "argument");
                // These metadata entries are assumed to hold strings.
                Optional<String> issues = mod.getOwningFile().getConfig().getConfigElement("issueTrackerURL");
                Optional<String> homepage = mod.getConfig().getConfigElement("displayURL");
                LocalPlayer player = Minecraft.getInstance().player;

                // The comparison is exact and case-sensitive, so "Issues" or any other text sends
                // nothing.
                if (argument.equals("issues")) {
                    if (issues.isPresent()) {
                        // The link is shown as underlined, colored text that opens the URL on
                        // click; URI.create throws IllegalArgumentException if the stored text is
                        // not a valid URI.
                        player.sendSystemMessage(Component.literal(issues.get()).withStyle(s -> s.withClickEvent(new ClickEvent.OpenUrl(URI.create(issues.get())))).withColor(Integer.parseInt("3B82F6", 16)).withStyle(ChatFormatting.UNDERLINE));
                    } else {
                        player.sendSystemMessage(Component.literal("No issue link was found for mod " + mod.getDisplayName() + " (" + mod.getModId() + ")").withStyle(ChatFormatting.RED));
                    }
                } else if (argument.equals("homepage")) {
                    if (homepage.isPresent()) {
                        player.sendSystemMessage(Component.literal(homepage.get()).withStyle(s -> s.withClickEvent(new ClickEvent.OpenUrl(URI.create(homepage.get())))).withColor(Integer.parseInt("3B82F6", 16)).withStyle(ChatFormatting.UNDERLINE));
                    } else {
                        player.sendSystemMessage(Component.literal("No homepage was found for mod " + mod.getDisplayName() + " (" + mod.getModId() + ")").withStyle(ChatFormatting.RED));
                    }
                }

                // Returns 1 even when the argument matched neither option and nothing was sent.
                return 1;
            })));
        }
    }
}
