// Replacement for Brigadier, the command library.
package com.mojang.brigadier.suggestion;

import java.util.*;
import java.util.concurrent.CompletableFuture;

public final class SuggestionsBuilder {
    private final String remaining;
    private final List<String> suggestions = new ArrayList<>();

    public SuggestionsBuilder(String input, int start) { remaining = input.substring(start); }

    public String getRemainingLowerCase() { return remaining.toLowerCase(Locale.ROOT); }

    /**
     * Adds even text equal to the remaining input, which Brigadier skips.
     */
    public SuggestionsBuilder suggest(String text) {
        suggestions.add(text);
        return this;
    }

    public CompletableFuture<List<String>> buildFuture() { return CompletableFuture.completedFuture(suggestions); }
}
