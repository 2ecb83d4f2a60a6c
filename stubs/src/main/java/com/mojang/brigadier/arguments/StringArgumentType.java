// Stand-in for Brigadier's StringArgumentType (stubs/): a word or quoted string, or the rest of the line.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Only two kinds: Brigadier's single-word form and word() are absent.
 */
public record StringArgumentType(boolean greedy) implements ArgumentType<String> {
    public static StringArgumentType string() { return new StringArgumentType(false); }

    public static StringArgumentType greedyString() { return new StringArgumentType(true); }

    public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }

    public String parse(StringReader reader) throws CommandSyntaxException {
        if (!greedy) return reader.readString();
        String rest = reader.getRemaining();
        reader.cursor = reader.string.length();
        return rest;
    }
}
