// Stand-in for Brigadier's RequiredArgumentBuilder (stubs/): parses through its argument type.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private final ArgumentType<T> type;

    /**
     * Public here; Brigadier's constructor is private and reached through the static argument
     * factory.
     */
    public RequiredArgumentBuilder(String name, ArgumentType<T> type) { super(name); this.type = type; }

    public Object parse(StringReader reader) throws CommandSyntaxException { return type.parse(reader); }
}
