// Stand-in for Minecraft's TextRenderer (stubs/): every character is 6 pixels wide.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    public int method_1727(String s) { return s.length() * 6; }

    public List<class_5481> method_1728(class_2561 text, int width) {
        List<class_5481> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.getString().split(" ", -1)) {
            // Words wider than the width stay whole here; Minecraft breaks them mid-word.
            if (line.length() > 0 && method_1727(line + " " + word) > width) { lines.add(new class_5481(line.toString())); line.setLength(0); }
            else if (line.length() > 0) line.append(' ');
            line.append(word);
        }
        if (line.length() > 0 || lines.isEmpty()) lines.add(new class_5481(line.toString()));
        return lines;
    }
}
