// Replacement for Brigadier, the command library.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.*;

public final class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private RequiredArgumentBuilder(String name, Function<String, T> type) { super(name, type); }

    public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, Function<String, T> type) { return new RequiredArgumentBuilder<>(name, type); }

    /**
     * Takes a provider of plain string lists, where Brigadier's providers build Suggestions.
     */
    public RequiredArgumentBuilder<S, T> suggests(BiFunction<CommandContext<S>, SuggestionsBuilder, CompletableFuture<List<String>>> suggestions) {
        this.suggestions = suggestions;
        return this;
    }
}
