/*
 * Holds one dialogue entry: who speaks, the message text, and the color that DialogueManager
 * applies to the speaker's name when it draws the box.
 */
package net.alvizo.fathomcraft.client.dialogue;

import net.minecraft.class_124;

public class DialogueLine {
    private final String speaker;
    private final String message;
    private final class_124 color;

    public DialogueLine(String speaker, String message, class_124 color) {
        this.speaker = speaker;
        this.message = message;
        this.color = color;
    }

    public String getSpeaker() { return speaker; }
    public String getMessage() { return message; }
    public class_124 getColor() { return color; }
}
