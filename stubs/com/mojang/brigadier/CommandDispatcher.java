/*
 * Walks a typed line from a hidden root, taking at each word the first child, in registration
 * order, that accepts it. Brigadier instead prefers a matching literal over argument nodes, so
 * here an argument registered first takes literal words.
 */
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Stand-in for Brigadier's CommandDispatcher: parses a typed line word by word through the
 * registered literal and argument nodes, runs the command of the node it ends on, and gives Tab
 * suggestions.
 */
public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        root.then(command);
        return command;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S, ?> node = root;
        for (String word : input.trim().split(" +")) {
            node = child(node, word, context);
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return node.getCommand().run(context);
    }

    /** Suggestions for the last, unfinished word of the input. */
    public List<String> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        String[] words = input.split(" ", -1);
        ArgumentBuilder<S, ?> node = root;
        for (int i = 0; i < words.length - 1; i++) {
            node = child(node, words[i], context);
        }
        List<String> suggestions = new ArrayList<>();
        for (ArgumentBuilder<S, ?> child : node.getArguments()) {
            child.suggest(words[words.length - 1], context, suggestions);
        }
        return suggestions;
    }

    private ArgumentBuilder<S, ?> child(ArgumentBuilder<S, ?> node, String word, CommandContext<S> context)
            throws CommandSyntaxException {
        for (ArgumentBuilder<S, ?> child : node.getArguments()) {
            if (child.accept(word, context)) {
                return child;
            }
        }
        throw new CommandSyntaxException("Unknown or incomplete command at '" + word + "'");
    }
}
