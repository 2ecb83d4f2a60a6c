// Stand-in for Brigadier's StringReader (stubs/): a cursor over the command line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    public final String string;
    /**
     * Public here; Brigadier keeps the cursor private behind getCursor and setCursor, while these
     * stub parsers move it directly.
     */
    public int cursor;

    public StringReader(String string) { this.string = string; }

    public boolean canRead() { return cursor < string.length(); }

    public char peek() { return string.charAt(cursor); }

    public String getRemaining() { return string.substring(cursor); }

    public CommandSyntaxException error(String message) {
        return new CommandSyntaxException(message + " at position " + cursor + ": " + (cursor > 10 ? "..." : "") + string.substring(Math.max(0, cursor - 10), cursor) + "<--[HERE]");
    }

    public String readString() throws CommandSyntaxException {
        int start = cursor;
        if (!canRead() || (peek() != '"' && peek() != '\'')) {
            while (canRead() && String.valueOf(peek()).matches("[\\w.+-]")) cursor++;
            return string.substring(start, cursor);
        }
        char quote = string.charAt(cursor++);
        StringBuilder out = new StringBuilder();
        while (canRead()) {
            char c = string.charAt(cursor++);
            if (c == quote) return out.toString();
            if (c == '\\' && canRead()) {
                if (peek() != quote && peek() != '\\') throw error("Invalid escape sequence '" + peek() + "' in quoted string");
                c = string.charAt(cursor++);
            }
            out.append(c);
        }
        cursor = start;
        throw error("Unclosed quoted string");
    }
}
