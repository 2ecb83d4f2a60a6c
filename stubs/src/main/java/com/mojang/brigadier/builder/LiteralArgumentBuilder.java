// Stand-in for Brigadier's LiteralArgumentBuilder (stubs/): matches its name as a whole word.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    public LiteralArgumentBuilder(String name) { super(name); }

    public Object parse(StringReader reader) {
        int start = reader.cursor;
        while (reader.canRead() && reader.peek() != ' ') reader.cursor++;
        return reader.string.substring(start, reader.cursor).equals(name) ? name : null;
    }
}
