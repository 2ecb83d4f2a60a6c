/*
 * Runs a client-side dialogue box that reveals text letter by letter, using static shared state: a
 * queue of DialogueLine entries, the index of the line being shown, and how many of its characters
 * are revealed. tick is meant to run once per client tick; it reveals the next character, polls
 * Enter to finish or advance the line, and polls the arrow keys to scroll, and onMouseScroll also
 * scrolls. render draws the box each frame and clamps the scroll offset. An index of -1, or one
 * past the end of the queue, means no dialogue, and isActive guards every entry point.
 */
package net.alvizo.fathomcraft.client.dialogue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5481;

import org.lwjgl.glfw.GLFW;

public class DialogueManager {
    private static final List<DialogueLine> dialogueQueue = new ArrayList<>();
    private static int currentLineIndex = -1;
    private static int visibleChars = 0;
    private static int tickCounter = 0;
    private static int scrollOffset = 0;
    /**
     * Ticks per revealed character: at 1, every tick reveals one more character; at 3, every third
     * tick would.
     */
    private static final int DISP_COOLDOWN = 1;
    /**
     * True while Enter is treated as already held. A press counts only after this has gone false,
     * so holding Enter down fires one interaction.
     */
    private static boolean isInputActive = false;

    private static final int BOX_WIDTH = 320;
    private static final int BOX_HEIGHT = 80;
    private static final int MAX_VISIBLE_LINES = 5;
    private static final int LINE_HEIGHT = 10;

    public static void startDialogue(List<DialogueLine> lines) {
        dialogueQueue.clear(); 
        dialogueQueue.addAll(lines);
        currentLineIndex = 0;
        visibleChars = 0;
        tickCounter = 0;
        scrollOffset = 0;
        // Starts as held, so an Enter still pressed from whatever opened the dialogue is ignored
        // until it is released.
        isInputActive = true; 
    }

    /**
     * Appends the line. If a dialogue is already showing, the line waits its turn; otherwise
     * display starts fresh at index 0.
     */
    public static void queueDialogue(DialogueLine line) {
        dialogueQueue.add(line);
        if (currentLineIndex == -1) {
            currentLineIndex = 0;
            visibleChars = 0;
            tickCounter = 0;
            scrollOffset = 0;
            isInputActive = true;
        }
    }

    public static void tick(class_310 client) {
        if (!isActive()) return;
        DialogueLine currentLine = dialogueQueue.get(currentLineIndex);

        // Revealing stops at the message length, so visibleChars never goes past it here.
        if (visibleChars < currentLine.getMessage().length()) {
            tickCounter++;
            if (tickCounter >= DISP_COOLDOWN) {
                visibleChars++;
                tickCounter = 0;
                autoScrollToBottom(client);
            }
        }

        long window = client.method_22683().method_4490();
        boolean enterPressed = GLFW.glfwGetKey(window, GLFW.GLFW_KEY_ENTER) == GLFW.GLFW_PRESS;

        // Only the change from released to pressed calls handleInteraction; the else branch
        // re-arms detection once the key is let go.
        if (enterPressed && !isInputActive) {
            handleInteraction();
            isInputActive = true;
        } else if (!enterPressed) {
            isInputActive = false;
        }

        // The keys are polled every tick, so holding Up or Down moves one wrapped line per tick,
        // and render applies the bounds later.
        if (GLFW.glfwGetKey(window, GLFW.GLFW_KEY_UP) == GLFW.GLFW_PRESS) {
            scrollOffset--;
        } else if (GLFW.glfwGetKey(window, GLFW.GLFW_KEY_DOWN) == GLFW.GLFW_PRESS) {
            scrollOffset++;
        }
    }

    public static void onMouseScroll(double amount) {
        if (!isActive()) return;
        // Positive amounts scroll toward the top and negative amounts toward the bottom; zero does
        // nothing.
        if (amount > 0) {
            scrollOffset--;
        } else if (amount < 0) {
            scrollOffset++;
        }
    }

    private static void autoScrollToBottom(class_310 client) {
        DialogueLine line = dialogueQueue.get(currentLineIndex);
        // Wraps the revealed text at BOX_WIDTH - 20 = 300, as render does, so the newest typed line
        // stays in view.
        List<class_5481> wrappedLines = client.field_1772.method_1728(class_2561.method_43470(line.getMessage().substring(0, visibleChars)), BOX_WIDTH - 20);
        if (wrappedLines.size() > MAX_VISIBLE_LINES) {
            scrollOffset = wrappedLines.size() - MAX_VISIBLE_LINES;
        }
    }

    private static void handleInteraction() {
        if (!isActive()) return;
        DialogueLine line = dialogueQueue.get(currentLineIndex);

        // The first press completes the line at once; a press on a fully shown line moves to the
        // next one, or closes the box after the last.
        if (visibleChars < line.getMessage().length()) {
            visibleChars = line.getMessage().length();
        } else {
            if (currentLineIndex < dialogueQueue.size() - 1) {
                currentLineIndex++;
                visibleChars = 0;
                tickCounter = 0;
                scrollOffset = 0;
            } else {
                closeDialogue();
            }
        }
    }

    /**
     * Setting the index to -1 makes isActive false, which stops tick, render and scrolling.
     */
    private static void closeDialogue() {
        dialogueQueue.clear();
        currentLineIndex = -1;
        visibleChars = 0;
        scrollOffset = 0;
    }

    public static boolean isActive() {
        return currentLineIndex != -1 && currentLineIndex < dialogueQueue.size();
    }

    public static void render(class_332 context, float tickDelta) {
        if (!isActive()) return;

        class_310 client = class_310.method_1551();
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();

        DialogueLine line = dialogueQueue.get(currentLineIndex);

        // Wrapping the full message fixes the scroll range and the indicator, so they do not grow
        // as text appears; the revealed prefix below is wrapped separately for what is actually
        // drawn.
        List<class_5481> wrappedLines = client.field_1772.method_1728(
                class_2561.method_43470(line.getMessage()),
                BOX_WIDTH - 20
        );

        String visibleText = line.getMessage().substring(0, Math.min(visibleChars, line.getMessage().length()));

        List<class_5481> visibleWrappedLines = client.field_1772.method_1728(
                class_2561.method_43470(visibleText),
                BOX_WIDTH - 20
        );

        // Centers the 320-wide box horizontally and lifts its bottom edge 20 pixels above the
        // bottom of the screen.
        int x = (screenWidth - BOX_WIDTH) / 2;
        int y = screenHeight - BOX_HEIGHT - 20;

        // A translucent dark background, then one-pixel white strips along the top and left edges.
        context.method_25294(x, y, x + BOX_WIDTH, y + BOX_HEIGHT, 0x88000000);
        context.method_25294(x, y, x + BOX_WIDTH, y + 1, 0xFFFFFFFF);
        context.method_25294(x, y, x + 1, y + BOX_HEIGHT, 0xFFFFFFFF);

        context.method_51439(
                client.field_1772,
                class_2561.method_43470(line.getSpeaker()).method_27692(class_124.field_1067).method_27692(line.getColor()),
                x + 10, y + 8,
                0xFFFFFFFF,
                false
        );

        // The Up key and the wheel can push the offset below zero between frames, so it is
        // corrected here before drawing.
        if (scrollOffset < 0) scrollOffset = 0;
        // Borne le defilement au dernier ecran de texte, meme pour les messages courts.
        int maxScroll = Math.max(0, wrappedLines.size() - MAX_VISIBLE_LINES);
        if (scrollOffset > maxScroll) {
            scrollOffset = maxScroll;
        }

        int drawY = y + 22;
        int linesDrawn = 0;
        // Draws at most five revealed lines starting at scrollOffset, 10 pixels apart from y + 22,
        // below the speaker name.
        for (int i = scrollOffset; i < visibleWrappedLines.size() && linesDrawn < MAX_VISIBLE_LINES; i++, linesDrawn++) {
            context.method_51430(
                    client.field_1772,
                    visibleWrappedLines.get(i),
                    x + 10, drawY,
                    0xFFCCCCCC,
                    false
            );
            drawY += LINE_HEIGHT;
        }

        if (wrappedLines.size() > MAX_VISIBLE_LINES) {
            // For example, 8 wrapped lines give a maximum offset of 3: at offset 0 only " v"
            // shows, at 3 only "^", and in between both show.
            String scrollInd = (scrollOffset > 0 ? "^" : "") + (scrollOffset < wrappedLines.size() - MAX_VISIBLE_LINES ? " v" : "");
            context.method_51433(client.field_1772, scrollInd, x + BOX_WIDTH - 15, y + 22, 0xFF888888, false);
        }

        // The Enter prompt appears only once the whole message is revealed, which is also when
        // Enter advances rather than completing the line.
        if (visibleChars == line.getMessage().length()) {
            context.method_51433(
                    client.field_1772,
                    "> [ENTER]",
                    x + BOX_WIDTH - 60, y + BOX_HEIGHT - 13,
                    0xFF888888,
                    false
            );
        }
    }
}
