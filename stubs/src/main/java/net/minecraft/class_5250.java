// Stand-in for Minecraft's MutableText (stubs/): literal or translated through the mod's en_us.json.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_5250 implements class_2561 {
    private static Map<String, String> lang;
    private final String text;
    private final boolean translatable;
    public final List<class_124> styles = new ArrayList<>();

    class_5250(String text, boolean translatable) { this.text = text; this.translatable = translatable; }
    public class_5250 method_27692(class_124 f) { styles.add(f); return this; }

    @SuppressWarnings("unchecked")
    @Override public String getString() {
        if (!translatable) return text;
        // Reads only this mod's en_us file, while Minecraft looks keys up in the loaded language
        // from all resources.
        if (lang == null) lang = new Gson().fromJson(new InputStreamReader(class_2960.method_60655("fathomcraft", "lang/en_us.json").open(), StandardCharsets.UTF_8), Map.class);
        return lang.getOrDefault(text, text);
    }
    @Override public String toString() { return '"' + getString() + '"' + (styles.isEmpty() ? "" : " " + styles); }
}
