// Stand-in for Brigadier's ArgumentBuilder (stubs/): the builders double as the command tree's nodes.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final String name;
    public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    public Command<S> command;

    protected ArgumentBuilder(String name) { this.name = name; }

    /**
     * Appends a same-named child as another node; Brigadier merges such children into one.
     */
    public T then(ArgumentBuilder<S, ?> child) { children.add(child); return (T) this; }

    public T executes(Command<S> command) { this.command = command; return (T) this; }

    public abstract Object parse(StringReader reader) throws CommandSyntaxException;
}
