/*
 * Literal suggestions here match the prefix case-sensitively; Brigadier compares in lowercase.
 */
package com.mojang.brigadier.builder;

import java.util.List;

import com.mojang.brigadier.context.CommandContext;

/** Stand-in for Brigadier's LiteralArgumentBuilder: a fixed word. */
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    protected LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    @Override
    protected LiteralArgumentBuilder<S> getThis() {
        return this;
    }

    @Override
    public boolean accept(String word, CommandContext<S> context) {
        return literal.equals(word);
    }

    @Override
    public void suggest(String partial, CommandContext<S> context, List<String> suggestions) {
        if (literal.startsWith(partial)) {
            suggestions.add(literal);
        }
    }
}
