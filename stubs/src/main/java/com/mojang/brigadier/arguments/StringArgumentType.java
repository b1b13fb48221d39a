// Replacement for Brigadier, the command library.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.function.Function;

public final class StringArgumentType {
    /** Takes the rest of the input, spaces included. */
    public static Function<String, String> greedyString() { return input -> input; }

    public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }
}
