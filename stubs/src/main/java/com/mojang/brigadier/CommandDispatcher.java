// Stand-in for Brigadier's CommandDispatcher (stubs/): walks the tree one space-separated argument at a time.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node = root;
        while (reader.canRead()) {
            int start = reader.cursor;
            ArgumentBuilder<S, ?> match = null;
            CommandSyntaxException error = null;
            // Takes the first child that parses, in registration order, and reports the first
            // error; Brigadier parses every child that fits and keeps the best result.
            for (ArgumentBuilder<S, ?> child : node.children) {
                reader.cursor = start;
                try {
                    Object value = child.parse(reader);
                    if (value == null) continue;
                    if (reader.canRead() && reader.peek() != ' ') throw reader.error("Expected whitespace to end one argument, but found trailing data");
                    arguments.put(child.name, value);
                    match = child;
                    break;
                } catch (CommandSyntaxException e) { if (error == null) error = e; }
            }
            if (match == null) {
                reader.cursor = start;
                throw error != null ? error : reader.error("Unknown or incomplete command, see below for error");
            }
            node = match;
            if (reader.canRead()) reader.cursor++;
        }
        if (node.command == null) throw reader.error("Unknown or incomplete command, see below for error");
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
