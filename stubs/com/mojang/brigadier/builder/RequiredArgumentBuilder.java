/*
 * Suggestions ignore the partial word: the provider gets a builder that holds no input, and its
 * whole list is added, whereas Brigadier's builder carries the typed text.
 */
package com.mojang.brigadier.builder;

import java.util.List;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

/** Stand-in for Brigadier's RequiredArgumentBuilder: a named argument of a type, with optional suggestions. */
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private final String name;
    private final ArgumentType<T> type;
    private SuggestionProvider<S> suggestionsProvider;

    private RequiredArgumentBuilder(String name, ArgumentType<T> type) {
        this.name = name;
        this.type = type;
    }

    public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) {
        return new RequiredArgumentBuilder<>(name, type);
    }

    public RequiredArgumentBuilder<S, T> suggests(SuggestionProvider<S> provider) {
        this.suggestionsProvider = provider;
        return this;
    }

    @Override
    protected RequiredArgumentBuilder<S, T> getThis() {
        return this;
    }

    @Override
    public boolean accept(String word, CommandContext<S> context) throws CommandSyntaxException {
        context.arguments.put(name, type.parse(word));
        return true;
    }

    @Override
    public void suggest(String partial, CommandContext<S> context, List<String> suggestions)
            throws CommandSyntaxException {
        if (suggestionsProvider != null) {
            suggestions.addAll(suggestionsProvider.getSuggestions(context, new SuggestionsBuilder()).join());
        }
    }
}
