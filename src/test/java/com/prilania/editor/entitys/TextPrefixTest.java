/*
 * Covers list prefixes on editor lines: a RichTextView built after another continues its list,
 * setPrefixType rewrites the line's leading prefix in place, and TextPrefix works out the next
 * index and keeps or resets the index when the type changes.
 */
package com.prilania.editor.entitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.prilania.editor.widget.view.RichTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextPrefixTest {
    /**
     * Reads the full text of the line, prefix included.
     */
    private static String text(RichTextView v) {
        return v.getEditText().getText().toString();
    }

    @Test
    public void listLinesContinueAndSwitchType() {
        // With no previous line, numbering starts at 1.
        RichTextView first = new RichTextView(RuntimeEnvironment.getApplication(), (RichTextView) null, null);
        first.getEditText().setText("milk");
        first.setPrefixType(PrefixType.NUMBER);
        assertEquals("1. milk", text(first));
        // Passing first as the previous line makes the new, empty line continue its list with 2.
        RichTextView second = new RichTextView(RuntimeEnvironment.getApplication(), first, null);
        assertEquals("2. ", text(second));
        // Each switch replaces the old prefix instead of adding another; NONE leaves the line
        // empty.
        second.setPrefixType(PrefixType.LETTER);
        assertEquals("a. ", text(second));
        second.setPrefixType(PrefixType.DOT);
        assertEquals("● ", text(second));
        second.setPrefixType(PrefixType.RECT);
        assertEquals("■ ", text(second));
        second.setPrefixType(PrefixType.NONE);
        assertEquals("", text(second));
    }

    @Test
    public void nextPrefixCountsPastNineAndWrapsAfterZ() {
        // Numbers count on past one digit, 9 to 10, and letters step from c to d and wrap from z
        // back to a.
        assertEquals("10", TextPrefix.getNextTextPrefix(new TextPrefix(PrefixType.NUMBER, "9")).indexValue);
        assertEquals("d", TextPrefix.getNextTextPrefix(new TextPrefix(PrefixType.LETTER, "c")).indexValue);
        assertEquals("a", TextPrefix.getNextTextPrefix(new TextPrefix(PrefixType.LETTER, "z")).indexValue);
        // A DOT prefix keeps its type for the next line, but its index becomes null.
        TextPrefix dot = TextPrefix.getNextTextPrefix(new TextPrefix(PrefixType.DOT, "3"));
        assertEquals(PrefixType.DOT, dot.prefixType);
        assertNull(dot.indexValue);
    }

    @Test
    public void switchingKeepsAnIndexThatFitsTheNewType() {
        TextPrefix p = new TextPrefix(PrefixType.NUMBER, "3");
        // Passing through DOT and back to NUMBER keeps the index 3.
        p.updatePrefixType(PrefixType.DOT);
        p.updatePrefixType(PrefixType.NUMBER);
        assertEquals("3. ", p.getPrefixStr());
        p = new TextPrefix(PrefixType.LETTER, "c");
        p.updatePrefixType(PrefixType.DOT);
        p.updatePrefixType(PrefixType.LETTER);
        assertEquals("c. ", p.getPrefixStr());
        // The index c has no meaning for NUMBER, so switching to it restarts at 1.
        p.updatePrefixType(PrefixType.NUMBER);
        assertEquals("1", p.indexValue);
    }
}
