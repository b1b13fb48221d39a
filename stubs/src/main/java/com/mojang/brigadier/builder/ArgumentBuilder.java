// Replacement for Brigadier, the command library.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.*;

/** A node: a literal word, or an argument (with a type) that takes the rest of the input. */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final String name;
    private final Function<String, ?> type;
    private final Map<String, ArgumentBuilder<S, ?>> children = new LinkedHashMap<>();
    private ToIntFunction<CommandContext<S>> command;
    BiFunction<CommandContext<S>, SuggestionsBuilder, CompletableFuture<List<String>>> suggestions;

    ArgumentBuilder(String name, Function<String, ?> type) {
        this.name = name;
        this.type = type;
    }

    /** A child of the same name is merged: a new command replaces the old; the children join. */
    public T then(ArgumentBuilder<S, ?> child) {
        ArgumentBuilder<S, ?> node = children.putIfAbsent(child.name, child);
        if (node != null) {
            node.command = child.command == null ? node.command : child.command;
            child.children.values().forEach(node::then);
        }
        return self();
    }

    public T executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return self();
    }

    @SuppressWarnings("unchecked")
    T self() { return (T) this; }

    /** The command that the input reaches below this node, or null. */
    public ToIntFunction<CommandContext<S>> find(String input, Map<String, Object> arguments) {
        if (input.isEmpty()) {
            return command;
        }
        for (ArgumentBuilder<S, ?> child : children.values()) {
            if (child.type != null) {
                arguments.put(child.name, child.type.apply(input));
                return child.command;
            }
            String rest = input.equals(child.name) ? "" : input.startsWith(child.name + " ") ? input.substring(child.name.length() + 1) : null;
            ToIntFunction<CommandContext<S>> found = rest == null ? null : child.find(rest, arguments);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Adds what the arguments below this node suggest for the input. */
    public void suggest(String input, int start, CommandContext<S> context, List<String> found) {
        for (ArgumentBuilder<S, ?> child : children.values()) {
            if (child.type == null && input.startsWith(child.name + " ", start)) {
                child.suggest(input, start + child.name.length() + 1, context, found);
            } else if (child.suggestions != null) {
                found.addAll(child.suggestions.apply(context, new SuggestionsBuilder(input, start)).join());
            }
        }
    }
}
