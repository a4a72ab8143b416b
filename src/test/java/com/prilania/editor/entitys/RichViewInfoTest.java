/*
 * Builds four editor blocks of different kinds in a set-up NoteEditActivity, wraps each in a
 * RichViewInfo, stores a Note holding them in an in-memory Room database, and reads it back. The
 * text block is rebuilt into a RichTextView attached to the editor's container, and its text,
 * prefix, gravity, style, size, colour and paint flags are compared with the source view's. The
 * audio, image and file blocks are checked field by field, and the Converters gson compares the
 * stored text block with one captured again from the rebuilt view.
 */
package com.prilania.editor.entitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.room.Room;

import com.prilania.editor.dao.DatabaseManager;
import com.prilania.editor.ui.mime.note.NoteEditActivity;
import com.prilania.editor.widget.view.RichAudioView;
import com.prilania.editor.widget.view.RichFileView;
import com.prilania.editor.widget.view.RichImageView;
import com.prilania.editor.widget.view.RichTextView;
import com.wyshan.dydbookmea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RichViewInfoTest {
    @Test
    public void noteBlocksSurviveTheDatabaseRoundTrip() {
        NoteEditActivity editor = Robolectric.buildActivity(NoteEditActivity.class).setup().get();
        // The null previous-line argument is cast to RichTextView to pick that constructor over
        // the one taking a RichViewInfo, which the restore step uses.
        RichTextView text = new RichTextView(editor, (RichTextView) null, null);
        EditText et = text.getEditText();
        et.setText("buy milk");
        // Set after the text, so the prefix 1. is put in front of the existing words, as the
        // restored text check expects.
        text.setPrefixType(PrefixType.NUMBER);
        text.setGravity(Gravity.CENTER);
        et.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        et.setTextColor(0xFF3366CC);
        // setFlags replaces every paint flag, so anti-aliasing has to be listed next to underline
        // to keep it.
        et.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        Note note = new Note();
        // Both dates get the same value, so the stored note's addedDate can be compared directly
        // with the original.
        note.modifiedDate = note.addedDate;
        note.richViewInfoList.addAll(Arrays.asList(new RichViewInfo(text),
                new RichViewInfo(new RichAudioView(editor, "/music/a.mp3", 125)),
                new RichViewInfo(new RichImageView(editor, "/pictures/b.jpg", "a cat")),
                new RichViewInfo(new RichFileView(editor, "/documents/c.pdf", FileType.AUDIO))));

        // allowMainThreadQueries lets insert and getAll run on the test thread.
        DatabaseManager db = Room.inMemoryDatabaseBuilder(editor, DatabaseManager.class)
                .allowMainThreadQueries().build();
        db.getNoteDao().insert(note);
        // The database is new and in memory, so the first row read back is this note.
        Note stored = db.getNoteDao().getAll().get(0);
        db.close();
        assertEquals(note.addedDate, stored.addedDate);
        List<RichViewInfo> blocks = stored.richViewInfoList;

        RichTextView restored = new RichTextView(editor, blocks.get(0), null);
        ((ViewGroup) editor.findViewById(R.id.container)).addView(restored);
        shadowOf(Looper.getMainLooper()).idle();
        EditText r = restored.getEditText();
        assertEquals("1. buy milk", r.getText().toString());
        assertEquals("1. ", restored.getTextPrefix().getPrefixStr());
        assertEquals(Gravity.CENTER, r.getGravity());
        assertEquals(Typeface.BOLD, r.getTypeface().getStyle());
        // Sizes are compared in pixels with a half-pixel tolerance.
        assertEquals(et.getTextSize(), r.getTextSize(), 0.5f);
        assertEquals(0xFF3366CC, r.getCurrentTextColor());
        assertEquals(et.getPaint().getFlags(), r.getPaint().getFlags());
        Converters json = new Converters();
        // The two blocks must serialize to the same JSON, which also covers fields this test does
        // not assert one by one.
        assertEquals(json.gson.toJson(blocks.get(0)), json.gson.toJson(new RichViewInfo(restored)));

        assertEquals(RichViewType.RICH_AUDIO_VIEW, blocks.get(1).richViewType);
        assertEquals("/music/a.mp3", blocks.get(1).filePath);
        // Long.valueOf gives a boxed value to compare with the block's Long duration.
        assertEquals(Long.valueOf(125), blocks.get(1).duration);
        assertEquals("a cat", blocks.get(2).comment);
        assertEquals("/pictures/b.jpg", blocks.get(2).filePath);
        // The file block was created with FileType.AUDIO and must keep that type whatever the
        // file's extension.
        assertEquals(FileType.AUDIO, blocks.get(3).fileType);
        assertEquals("/documents/c.pdf", blocks.get(3).filePath);
    }
}
