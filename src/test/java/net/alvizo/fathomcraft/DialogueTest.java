/*
 * Drives the dialogue command and reads back the box drawn each frame. The command takes a speaker
 * and pipe-separated lines, and the text types out one character per tick. ENTER reveals or
 * advances only on a new press, and long lines wrap and scroll with the arrow keys or the wheel.
 */
package net.alvizo.fathomcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.IntStream;
import org.junit.jupiter.api.Test;

class DialogueTest extends Game {
    /**
     * BOX is the first draw of the dialogue box; ENTER is the prompt shown once a line is fully
     * typed.
     */
    private static final String BOX = "fill 320x80 #88000000 at 53,140", ENTER = "text \"> [ENTER]\" #ff888888 at 313,207";

    /**
     * Cuts the frame from the box fill up to the post pipeline line, or returns an empty list when
     * no box is drawn.
     */
    private static List<String> box(List<String> frame) {
        int i = frame.indexOf(BOX);
        return i < 0 ? List.of() : frame.subList(i, frame.indexOf("post pipeline fathomcraft:vhs"));
    }

    private static String text(String s, int y) { return "text \"" + s + "\" #ffcccccc at 63," + y; }

    @Test
    void dialogueCommandDrawsTheBoxAndTypesOneCharacterPerTickUntilEnterIsShown() {
        // Five ticks type "Stop ", five characters including the space.
        run("/dialogue Guard Stop right there | Who are you?", "tick 5");
        assertEquals(List.of(BOX, "fill 320x1 #ffffffff at 53,140", "fill 1x80 #ffffffff at 53,140", "text \"Guard\" [bold, yellow] #ffffffff at 63,148",
                text("Stop ", 162)), box(run("frame")));
        assertEquals(text("Stop right ther", 162), box(run("tick 10", "frame")).get(4));
        // The sixteenth tick completes "Stop right there", and only then does the prompt appear.
        assertEquals(List.of(text("Stop right there", 162), ENTER), box(run("tick", "frame")).subList(4, 6));
    }

    @Test
    void quotedSpeakerIsOneArgumentAndAMissingMessageIsRefusedWithoutStartingADialogue() {
        // Position 14 falls right after "dialogue Guard", because the message argument is
        // required.
        assertEquals(List.of("Unknown or incomplete command, see below for error at position 14: ...ogue Guard<--[HERE]"), run("/dialogue Guard"));
        assertEquals(List.of(), box(run("tick 5", "frame")));
        // Quotes keep "Old Guard" as one speaker; four ticks type all of "Halt", so the prompt
        // shows.
        assertEquals(List.of("text \"Old Guard\" [bold, yellow] #ffffffff at 63,148", text("Halt", 162), ENTER),
                box(run("/dialogue \"Old Guard\" Halt", "tick 4", "frame")).subList(3, 6));
    }

    @Test
    void onlyANewEnterPressRevealsTheLineThenAdvancesThenClosesAfterTheLastLine() {
        // ENTER held before the dialogue starts is not a press, so typing goes on: three ticks
        // give "Sto".
        run("hold ENTER", "/dialogue Guard Stop right there | Bye", "tick 3");
        assertEquals(text("Sto", 162), box(run("frame")).get(4));
        // Releasing and pressing again makes a new press, which shows the rest of the line at once
        // instead of advancing.
        assertEquals(List.of(text("Stop right there", 162), ENTER), box(run("release ENTER", "tick", "press ENTER", "frame")).subList(4, 6));
        assertEquals(List.of(text("Bye", 162), ENTER), box(run("tick", "hold ENTER", "tick 5", "frame")).subList(4, 6));
        // A new press on the last line closes the dialogue, so no box is drawn.
        assertEquals(List.of(), box(run("release ENTER", "tick", "press ENTER", "frame")));
    }

    @Test
    void longLinesWrapAt300PixelsFollowTheTypingAndScrollWithinTheirBounds() {
        // 80 words from w100 to w179, each four characters plus a space: 80 × 5 − 1 = 399
        // characters.
        String message = String.join(" ", IntStream.range(100, 180).mapToObj(i -> "w" + i).toList());
        assertEquals(text(message.substring(0, 20), 162), box(run("/dialogue Guard " + message, "tick 20", "frame")).get(4));
        List<String> box = box(run("tick 400", "frame"));
        // With all text typed, the view rests at the bottom. Rows hold 10 words, 50 characters
        // with the space, so the five shown rows start at characters 150 and 350, y 162 to 202,
        // and "^" marks text above.
        assertEquals(text(message.substring(150, 199), 162), box.get(4));
        assertEquals(List.of(text(message.substring(350), 202), "text \"^\" #ff888888 at 358,162", ENTER), box.subList(8, 11));
        box = box(run("hold UP", "tick 10", "release UP", "frame"));
        // Holding UP scrolls to the top, where only the " v" marker shows.
        assertEquals(List.of(text(message.substring(0, 49), 162), "text \" v\" #ff888888 at 358,162"), List.of(box.get(4), box.get(9)));
        // The wheel leaves slot 0 selected and scrolls the text one row down instead.
        assertEquals(List.of("selected slot 0"), run("scroll -1"));
        box = box(run("frame"));
        assertEquals(List.of(text(message.substring(50, 99), 162), "text \"^ v\" #ff888888 at 358,162"), List.of(box.get(4), box.get(9)));
        // Holding DOWN returns to the bottom, where only "^" shows.
        assertEquals("text \"^\" #ff888888 at 358,162", box(run("hold DOWN", "tick 10", "release DOWN", "frame")).get(9));
    }
}
