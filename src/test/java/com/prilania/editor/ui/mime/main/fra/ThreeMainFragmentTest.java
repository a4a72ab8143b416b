/*
 * Tests the notes tab against the app database. Before each test the tables are cleared, three
 * notes are inserted, and the main screen is built and switched to the notes page; page then holds
 * that fragment's root view for every later lookup. The list is read through rowTitles, which sees
 * only rows laid out as children. The h1000dp qualifier gives a tall screen so the rows checked
 * here are laid out. search, sortBy and tap each end with idle so work queued on the main looper
 * runs before the next assertion.
 */
package com.prilania.editor.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.editor.dao.DatabaseManager;
import com.prilania.editor.dao.NoteDao;
import com.prilania.editor.entitys.Note;
import com.prilania.editor.entitys.Converters;
import com.prilania.editor.ui.mime.main.MainActivity;
import com.prilania.editor.ui.mime.note.NoteEditActivity;
import com.wyshan.dydbookmea.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ThreeMainFragmentTest {
    private NoteDao dao;
    private ActivityController<MainActivity> main;
    /**
     * Stays null if no ThreeMainFragment is attached, and every later lookup then throws.
     */
    private View page;

    @Before
    public void notes() {
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        // Clearing first means the counts below start from exactly these three notes.
        db.clearAllTables();
        dao = db.getNoteDao();
        // Added and modified days run in opposite orders (Apple 3 and 1, Banana 1 and 3, Apricot 2
        // and 2), so the two sort options give orders that differ from insertion order. Only Apple
        // has an image block.
        dao.insert(note("Apple", 3, 1, true));
        dao.insert(note("Banana", 1, 3, false));
        dao.insert(note("Apricot", 2, 2, false));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.rb_three).performClick();
        idle();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof ThreeMainFragment) page = f.getView();
        }
    }

    private static Note note(String title, long added, long modified, boolean image) {
        // The block list is parsed by Converters.revert into RichViewInfo items: an optional image
        // block, a text block "<title> text", then a second text block. A row content of exactly
        // "Apple text" shows that only the first text block is used.
        String blocks = "[" + (image ? "{richViewType:'RICH_IMAGE_VIEW',filePath:'/sdcard/a.jpg'}," : "")
                + "{richViewType:'RICH_TEXT_VIEW',content:'" + title + " text'},{richViewType:'RICH_TEXT_VIEW',content:'second'}]";
        // Days become epoch milliseconds at 86400000 per day, so day 3 is 259200000.
        return new Note(null, title, null, new Date(added * 86400000L), new Date(modified * 86400000L), new Converters().revert(blocks));
    }

    private static void idle() {
        // Runs main-looper tasks due within the next 100 ms, not only those already due, so short
        // posted delays also complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private RecyclerView list() {
        return page.findViewById(R.id.recycler);
    }

    private String rowTitles() {
        StringBuilder s = new StringBuilder();
        // Children are read in layout order, which is the displayed order for this vertical list.
        for (int i = 0; i < list().getChildCount(); i++) {
            s.append(((TextView) list().getChildAt(i).findViewById(R.id.title)).getText()).append(' ');
        }
        return s.toString().trim();
    }

    private void search(String query) {
        EditText edit = page.findViewById(R.id.edit_text);
        edit.setText(query);
        // Fires the keyboard's search action directly. An empty query brings back the full list,
        // as the second call below shows.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private void sortBy(int option) {
        page.findViewById(R.id.ic_sort).performClick();
        // Chooses the option by its index in the sort dialog's item list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
        idle();
    }

    private void tap(View check) {
        // Marks the check box pressed before clicking it, the state a real touch leaves on it.
        check.setPressed(true);
        check.performClick();
        idle();
    }

    @Test
    public void listShowsSearchesSortsAndOpensNotes() {
        assertEquals("3篇笔记", text(R.id.count));
        View apple = list().getChildAt(0);
        assertEquals("Apple", ((TextView) apple.findViewById(R.id.title)).getText().toString());
        assertEquals("Apple text", ((TextView) apple.findViewById(R.id.content)).getText().toString());
        assertEquals(View.VISIBLE, apple.findViewById(R.id.note_image).getVisibility());
        assertEquals(View.GONE, list().getChildAt(1).findViewById(R.id.note_image).getVisibility());
        // Apple's row shows day 1, which is its modified date rather than its added day 3,
        // formatted in the local time zone.
        assertEquals(android.text.format.DateFormat.format("yyyy年MM月dd日 HH:mm:ss", new Date(86400000L)).toString(),
                ((TextView) apple.findViewById(R.id.date)).getText().toString());

        search("Ap");
        assertEquals("2篇笔记", text(R.id.count));
        assertEquals("Apple Apricot", rowTitles());
        search("");
        assertEquals("Apple Banana Apricot", rowTitles());

        // Each option gives a fixed order for these three notes: option 1 gives Banana, Apricot,
        // Apple, and option 0 gives Apple, Apricot, Banana.
        sortBy(1);
        assertEquals("Banana Apricot Apple", rowTitles());
        sortBy(0);
        assertEquals("Apple Apricot Banana", rowTitles());

        // After sortBy(0) the third row is Banana, so the started editor must carry Banana as its
        // source note.
        list().getChildAt(2).performClick();
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(NoteEditActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Banana", ((Note) open.getSerializableExtra(NoteEditActivity.EXTRA_SRC_NOTE)).title);

        page.findViewById(R.id.ic_add).performClick();
        Intent add = shadowOf(main.get()).getNextStartedActivity();
        // A new note is started with no source note. The editor is then run from that same intent,
        // given a title and saved.
        assertNull(add.getSerializableExtra(NoteEditActivity.EXTRA_SRC_NOTE));
        NoteEditActivity editor = Robolectric.buildActivity(NoteEditActivity.class, add).setup().get();
        ((EditText) editor.findViewById(R.id.note_title)).setText("Cherry");
        editor.findViewById(R.id.ic_yes).performClick();
        // The new note appears only after a pause and resume, so the page reloads its list when it
        // resumes.
        main.pause().resume();
        idle();
        assertEquals("4篇笔记", text(R.id.count));
        // The reloaded list is back in insertion order rather than the option 0 order chosen
        // earlier.
        assertEquals("Apple Banana Apricot Cherry", rowTitles());

        // A note with no text block shows no text in a row that showed another note's.
        dao.insert(new Note(null, "Empty", null, new Date(0), new Date(0), new ArrayList<>()));
        main.pause().resume();
        idle();
        // Option 1 puts Empty at child 0, a row that showed another note before the reload.
        sortBy(1);
        assertEquals("Empty", ((TextView) list().getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("", ((TextView) list().getChildAt(0).findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void manageSelectsAndDeletesCheckedNotes() {
        // Manage mode starts from the filtered list, so select-all covers only the two "Ap" notes.
        search("Ap");
        // Manage mode hides the header title and shows the bottom bar with its select-all box and
        // counter.
        page.findViewById(R.id.aa_bj_gd).performClick();
        idle();
        assertEquals(View.GONE, page.findViewById(R.id.title).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.bottom_area).getVisibility());
        assertEquals("已选择0项", text(R.id.count_text));
        CheckBox all = page.findViewById(R.id.bottom_area).findViewById(R.id.check_box);
        // Select-all toggles: the first tap selects both filtered notes, and the second clears
        // them.
        tap(all);
        assertEquals("已选择2项", text(R.id.count_text));
        tap(all);
        assertEquals("已选择0项", text(R.id.count_text));

        // Child 0 of the filtered list is Apple, so Apple is the note deleted below.
        CheckBox apple = list().getChildAt(0).findViewById(R.id.check_box);
        assertEquals(View.VISIBLE, apple.getVisibility());
        tap(apple);
        assertEquals("已选择1项", text(R.id.count_text));

        page.findViewById(R.id.ic_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认删除这1篇笔记吗？", shadowOf(confirm).getMessage().toString());
        // Confirming deletes the note and leaves manage mode. The "Ap" filter is still applied, so
        // only Apricot remains.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Apricot", rowTitles());
        assertEquals(View.GONE, page.findViewById(R.id.bottom_area).getVisibility());
        // Banana and Apricot remain in the database. Banana appears again once the filter is
        // cleared.
        assertEquals(2, dao.getAll().size());
        search("");
        assertEquals("2篇笔记", text(R.id.count));
        assertEquals("Banana Apricot", rowTitles());
    }
}
