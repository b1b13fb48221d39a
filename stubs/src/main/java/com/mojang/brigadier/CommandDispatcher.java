// Replacement for Brigadier, the command library.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.*;
import java.util.function.ToIntFunction;

public final class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    /** A command that is there already is merged with this one. */
    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    /** Input is a command without its slash; an unknown or incomplete command is an error. */
    public int execute(String input, S source) {
        Map<String, Object> arguments = new HashMap<>();
        ToIntFunction<CommandContext<S>> command = root.find(input, arguments);
        if (command == null) {
            throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        }
        return command.applyAsInt(new CommandContext<>(source, arguments));
    }

    public List<String> getCompletionSuggestions(String input, S source) {
        List<String> suggestions = new ArrayList<>();
        root.suggest(input, 0, new CommandContext<>(source, Map.of()), suggestions);
        return suggestions;
    }
}
