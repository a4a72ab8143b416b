/*
 * Exercises the note editor end to end against a cleared database. open builds NoteEditActivity
 * from an intent that carries a Note under EXTRA_SRC_NOTE, or nothing for a new note, and keeps
 * both the controller and the activity. The editor's blocks are children of the container layout,
 * and para reads a child as a RichTextView. tab, tool and pick click parts of the formatting
 * panel, then idle the looper. yes clicks the save button; the tests then check whether the editor
 * finished and what the database holds.
 */
package com.prilania.editor.ui.mime.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prilania.editor.dao.DatabaseManager;
import com.prilania.editor.dao.NoteDao;
import com.prilania.editor.entitys.Converters;
import com.prilania.editor.entitys.EditState;
import com.prilania.editor.entitys.Note;
import com.prilania.editor.entitys.PrefixType;
import com.prilania.editor.entitys.RichViewInfo;
import com.prilania.editor.widget.view.RichTextView;
import com.wyshan.dydbookmea.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoteEditActivityTest {
    private NoteDao dao;
    /**
     * Kept so a test can apply a configuration change to the same activity.
     */
    private ActivityController<NoteEditActivity> controller;
    private NoteEditActivity editor;

    @Before
    public void emptyDb() {
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        // Each test starts with no notes, so dao.getAll().get(0) is the note saved or inserted in
        // that test.
        db.clearAllTables();
        dao = db.getNoteDao();
    }

    private void open(Note note) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteEditActivity.class);
        // Without the extra the editor opens a new note with a single empty paragraph.
        if (note != null) intent.putExtra(NoteEditActivity.EXTRA_SRC_NOTE, note);
        controller = Robolectric.buildActivity(NoteEditActivity.class, intent).setup();
        editor = controller.get();
        idle();
    }

    private static void idle() {
        // Advances the main looper by 500 ms, running every task due within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private LinearLayout container() {
        return editor.findViewById(R.id.container);
    }

    private RichTextView para(int i) {
        // Casts whatever child sits at index i. Cards such as audio and file views also live in
        // the container, so only indexes of text paragraphs may be passed.
        return (RichTextView) container().getChildAt(i);
    }

    private static EditText edit(RichTextView p) {
        return p.getEditText();
    }

    private static String text(RichTextView p) {
        return p.getEditText().getText().toString();
    }

    private void tab(int i) {
        ((TabLayout) editor.findViewById(R.id.tab_layout)).getTabAt(i).view.performClick();
        idle();
    }

    private void pick(int picker, int item) {
        ((RecyclerView) editor.findViewById(picker).findViewById(R.id.color_picker_recycler)).getChildAt(item).performClick();
        idle();
    }

    private void tool(int i) {
        ((RecyclerView) editor.findViewById(R.id.text_shape_recycler)).getChildAt(i).performClick();
        idle();
    }

    private static void type(RichTextView p, String s) {
        edit(p).setText(s);
        // The cursor is placed at the end, so Enter splits after all the text and the new
        // paragraph holds nothing but any list prefix.
        edit(p).setSelection(s.length());
    }

    private static void enter(RichTextView p) {
        // Only the key-down event is sent, and it is enough for the editor to add a paragraph
        // after this one.
        edit(p).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    private void yes() {
        editor.findViewById(R.id.ic_yes).performClick();
        idle();
    }

    @Test
    public void textPanelFormatsParagraphsAndSaveRebuildsTheNote() {
        open(null);
        // A new note shows today's date in the "M月dd日" pattern.
        assertEquals(DateFormat.format("M月dd日", new Date()).toString(), ((TextView) editor.findViewById(R.id.date)).getText().toString());
        assertEquals(1, container().getChildCount());
        RichTextView p1 = para(0);
        assertEquals("", text(p1));
        type(p1, "first");
        // Tab 5 opens the text panel that tool, the seek bar and the pickers act on.
        tab(5);

        tool(0);
        assertEquals(Typeface.BOLD, edit(p1).getTypeface().getStyle());
        tool(0);
        // Bold was turned off again first, so turning italic on leaves ITALIC alone, and turning
        // italic off leaves NORMAL.
        tool(1);
        assertEquals(Typeface.ITALIC, edit(p1).getTypeface().getStyle());
        tool(1);
        assertEquals(Typeface.NORMAL, edit(p1).getTypeface().getStyle());
        tool(2);
        // Underline on, then off, clears the flag.
        tool(2);
        assertEquals(0, edit(p1).getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
        tool(5);
        // Right alignment sets gravity on the paragraph view, and left alignment replaces it.
        assertEquals(Gravity.RIGHT, (int) p1.getGravity());
        tool(5);
        tool(4);
        tool(3);
        assertEquals(Gravity.LEFT, (int) p1.getGravity());
        tool(6);
        assertEquals("\tfirst", text(p1));
        tool(7);
        String[] lists = {"a. first", "1. first", "● first", "■ first"};
        // Each list tool adds its prefix to the text and a second tap removes it, restoring
        // "first". Tool 8 gives letters, 9 numbers, and 10 and 11 the two bullets.
        for (int i = 0; i < 4; i++) {
            tool(8 + i);
            assertEquals(lists[i], text(p1));
            tool(8 + i);
            assertEquals("first", text(p1));
        }

        // The paragraph's final formatting: bold, underline, centred, size 30 from the seek bar,
        // the first text color and the second background.
        tool(0);
        tool(2);
        tool(4);
        SeekBar size = editor.findViewById(R.id.seek_bar);
        size.setProgress(30);
        // Setting the progress alone does not apply the size, so the stop-tracking callback is
        // invoked by hand.
        shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
        pick(R.id.color_picker, 0);
        pick(R.id.background_picker, 1);
        tool(9);
        // Numbered list: Enter at the end of "1. first" opens a new paragraph that starts with "2.
        // ".
        enter(p1);
        assertEquals("2. ", text(para(1)));
        // Tool 8 switches the newly focused line from "2. " to "a. ", and Enter after it continues
        // with "b. ".
        tool(8);
        enter(para(1));
        assertEquals("b. ", text(para(2)));
        edit(p1).requestFocus();
        // Enter on the first line again inserts a fresh "2. " right after it. The lettered lines
        // move down one place and keep their letters.
        enter(p1);
        assertEquals("1. first|2. |a. |b. ", text(para(0)) + "|" + text(para(1)) + "|" + text(para(2)) + "|" + text(para(3)));

        // Saving without a title shows a toast and writes nothing.
        yes();
        // ToastUtils shows its text in a custom toast view.
        assertEquals("请输入笔记标题", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertTrue(dao.getAll().isEmpty());
        ((EditText) editor.findViewById(R.id.note_title)).setText("Plan");
        yes();
        // With a title, the save finishes the editor and stores one note.
        assertTrue(editor.isFinishing());
        Note saved = dao.getAll().get(0);
        // Background picker item 1 is stored as R.mipmap.background1.
        assertEquals(R.mipmap.background1, (int) saved.background);
        assertEquals(4, saved.richViewInfoList.size());

        open(saved);
        // Reopening shows five children for the four saved blocks. The text checks below read
        // indexes 0 to 3.
        assertEquals(5, container().getChildCount());
        assertEquals("b. ", text(para(3)));
        p1 = para(0);
        assertEquals("1. first", text(p1));
        assertEquals(Typeface.BOLD, edit(p1).getTypeface().getStyle());
        assertTrue((edit(p1).getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertEquals(Gravity.CENTER_HORIZONTAL, edit(p1).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(0xFFF5354B, edit(p1).getCurrentTextColor());
        // Size is compared in pixels as 30 sp times scaledDensity, within half a pixel; at a
        // scaledDensity of 1 that is 30 px.
        assertEquals(30f * editor.getResources().getDisplayMetrics().scaledDensity, edit(p1).getTextSize(), 0.5f);
        assertEquals(PrefixType.NUMBER, p1.getTextPrefix().prefixType);

        ((EditText) editor.findViewById(R.id.note_title)).setText("Plan 2");
        // Saving an opened note updates it in place: there is still one row, with the new title
        // and the same background.
        yes();
        List<Note> notes = dao.getAll();
        assertEquals(1, notes.size());
        assertEquals("Plan 2", notes.get(0).title);
        assertEquals(R.mipmap.background1, (int) notes.get(0).background);
        // The stored gravity is Gravity.CENTER, while the view check above masks it down to
        // CENTER_HORIZONTAL.
        assertEquals(Gravity.CENTER, notes.get(0).richViewInfoList.get(0).textGravity);
    }

    @Test
    public void editModeChecksOffAndRemovesFinishedParagraphs() {
        // The note holds only an audio card and a file card. Opening adds a text paragraph after
        // them, so index 2 is the first text line.
        List<RichViewInfo> cards = new Converters().revert("[{richViewType:'RICH_AUDIO_VIEW',filePath:'/a.wav',duration:5},"
                + "{richViewType:'RICH_FILE_VIEW',filePath:'/b.txt',fileType:'NORMAL'}]");
        dao.insert(new Note(null, "List", null, new Date(), new Date(), cards));
        open(dao.getAll().get(0));
        type(para(2), "milk");
        enter(para(2));
        type(para(3), "bread");
        // The delete buttons are fetched now so the same views can be checked after saving.
        View audioDelete = container().getChildAt(0).findViewById(R.id.ic_delete);
        View fileDelete = container().getChildAt(1).findViewById(R.id.ic_delete);

        // Tab 1 toggles checklist edit mode. The view model reports EDITABLE, text lines show
        // check boxes and cards show delete buttons.
        tab(1);
        assertEquals(EditState.EDITABLE, new androidx.lifecycle.ViewModelProvider(editor).get(NoteEditViewModel.class).editStateValue.getValue());
        assertEquals(View.VISIBLE, para(2).findViewById(R.id.check_box).getVisibility());
        assertEquals(View.VISIBLE, para(3).findViewById(R.id.check_box).getVisibility());
        assertEquals(View.VISIBLE, audioDelete.getVisibility());
        assertEquals(View.VISIBLE, fileDelete.getVisibility());

        // Checking "bread" marks it FINISHED and strikes it through.
        para(3).findViewById(R.id.check_box).performClick();
        assertEquals(EditState.FINISHED, para(3).getEditState());
        assertTrue((edit(para(3)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // Leaving edit mode by its tab: the checked line shows and reports NORMAL.
        tab(1);
        assertEquals(EditState.NORMAL, para(3).getEditState());
        tab(1);
        // Back in edit mode the line reads NORMAL, so it is checked again before saving.
        para(3).findViewById(R.id.check_box).performClick();

        yes();
        // The first save, made in edit mode, keeps the editor open. The checked "bread" text is
        // gone, leaving an empty line, and the check boxes and card delete buttons hide.
        assertFalse(editor.isFinishing());
        assertEquals(4, container().getChildCount());
        assertEquals("milk", text(para(2)));
        assertEquals("", text(para(3)));
        assertEquals(View.GONE, para(2).findViewById(R.id.check_box).getVisibility());
        assertEquals(View.GONE, fileDelete.getVisibility());

        yes();
        // A second save, outside edit mode, finishes the editor and stores all four blocks,
        // including the empty line.
        assertTrue(editor.isFinishing());
        assertEquals(4, dao.getAll().get(0).richViewInfoList.size());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void linesFocusedAfterTheTextPanelClosedAndEnterInALongNoteKeepTheCursor() {
        open(null);
        tab(5);
        // Checklist tab, far from the text panel's page; each Enter focuses a new line.
        tab(1);
        // Each Enter adds and focuses a new line, so thirty rounds leave 31 lines, with the last
        // one empty.
        for (int i = 0; i < 30; i++) {
            type(para(i), "line " + i);
            enter(para(i));
        }
        RichTextView last = para(30);
        assertTrue(edit(last).hasFocus());
        android.widget.ScrollView scroll = editor.findViewById(R.id.scroll_view);
        assertTrue(scroll.getScrollY() > 0);
        // The scroll view must rest at its bottom: the container height minus the viewport height.
        // For example, 3000 px of lines in a 1000 px view gives a scrollY of 2000.
        assertEquals(container().getHeight() - scroll.getHeight(), scroll.getScrollY());

        // A rotation keeps the editor, its lines and the panels it calls into.
        RuntimeEnvironment.setQualifiers("+land");
        // Robolectric's configurationChange recreates the activity unless the activity handles the
        // change itself, so the identity check shows the editor kept its instance.
        controller.configurationChange();
        assertTrue(controller.get() == editor && para(30) == last);
        // The size is set directly on the line, and opening the panel must read it back into the
        // seek bar as 25.
        edit(last).setTextSize(25);
        // A line whose typeface was never set reads as the normal style.
        edit(last).setTypeface(null);
        tab(5);
        assertEquals(25, ((SeekBar) editor.findViewById(R.id.seek_bar)).getProgress());
        pick(R.id.color_picker, 0);
        // The first swatch's color is applied to the focused last line.
        assertEquals(0xFFF5354B, edit(last).getCurrentTextColor());

        // Underlined through the panel, left and selected again: one tap takes the underline off.
        tool(2);
        edit(para(29)).requestFocus();
        edit(last).requestFocus();
        tool(2);
        assertEquals(0, edit(last).getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
    }
}
