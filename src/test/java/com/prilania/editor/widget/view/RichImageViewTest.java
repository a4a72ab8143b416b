/*
 * A Robolectric test drives the note editor's image tab through its whole flow. It takes a photo
 * by writing a PNG to the camera's output URI and returning the result, then picks a gallery image
 * served through the FileProvider. It checks that each choice adds a RichImageView card backed by
 * its own file. It then works the photo card's long-press action bar (comment, doodle, viewer) and
 * deletes the picked card. Last, it saves the note and reads it back from the database. The
 * helpers share the activity field and flush the main looper after each click, because dialogs,
 * results and fragment work are posted there.
 */
package com.prilania.editor.widget.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.prilania.editor.dao.DatabaseManager;
import com.prilania.editor.entitys.Note;
import com.prilania.editor.entitys.RichViewInfo;
import com.prilania.editor.ui.mime.note.NoteEditActivity;
import com.prilania.editor.widget.dialog.DoodleDialog;
import com.wyshan.dydbookmea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RichImageViewTest {
    private NoteEditActivity activity;

    /**
     * Runs every message queued on the main looper, so posted dialog, result and fragment work has
     * finished before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a 40 by 30 PNG of one colour and closes the stream; the width 40 is what later
     * assertions read from the shown drawables.
     */
    private static void writePng(OutputStream out, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /** Taps the image tab, picks a menu item and returns what the app started. */
    private IntentForResult chooseFromImageMenu(int item) {
        // Tab 2 opens the image menu; item is the list index, where 0 starts the camera and 1 the
        // picker, as the assertions below show.
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(2).view.performClick();
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
        // This call removes the intent it returns, so each call sees only what the latest choice
        // started.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * Returns the last RichImageView among the container's direct children, or null if there is
     * none; other children are skipped.
     */
    private RichImageView lastCard() {
        ViewGroup container = activity.findViewById(R.id.container);
        RichImageView card = null;
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof RichImageView) card = (RichImageView) container.getChildAt(i);
        }
        return card;
    }

    /**
     * A long press shows the action bar (card_view); index picks a child of flex_box, and the bar
     * must be hidden again after the action.
     */
    private void clickAction(RichImageView card, int index) {
        assertTrue(card.findViewById(R.id.round_image_view).performLongClick());
        assertEquals(View.VISIBLE, card.findViewById(R.id.card_view).getVisibility());
        ((ViewGroup) card.findViewById(R.id.flex_box)).getChildAt(index).performClick();
        idle();
        assertEquals(View.GONE, card.findViewById(R.id.card_view).getVisibility());
    }

    @Test
    public void photoAndPickedImageCardsWithActions() throws Exception {
        // As on a device, the public folders lie inside the external storage the FileProvider serves.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // setup moves the activity through create, start and resume, so its views exist.
        activity = Robolectric.buildActivity(NoteEditActivity.class).setup().get();

        IntentForResult camera = chooseFromImageMenu(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // This authority must match the one passed to FileProvider for the picked file below.
        assertEquals("com.wyshan.dydbookmea", output.getAuthority());
        writePng(activity.getContentResolver().openOutputStream(output), Color.RED);
        // No data intent is passed, so the card can only come from the output URI the app chose.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle();
        RichImageView photo = lastCard();
        File photoFile = new File(photo.getImageFilePath());
        // A width of 40 shows the card displays the bitmap written above.
        assertEquals(40, ((ImageView) photo.findViewById(R.id.round_image_view)).getDrawable().getIntrinsicWidth());

        File gallery = new File(activity.getCacheDir(), "picked.png");
        writePng(new FileOutputStream(gallery), Color.BLUE);
        IntentForResult picker = chooseFromImageMenu(1);
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(activity, "com.wyshan.dydbookmea", gallery)));
        idle();
        RichImageView picked = lastCard();
        assertNotEquals(photo, picked);
        // The picked image must be copied into a new file rather than referenced in place; the
        // next line checks that the bytes are the same.
        assertNotEquals(gallery.getAbsolutePath(), picked.getImageFilePath());
        assertArrayEquals(Files.readAllBytes(gallery.toPath()), Files.readAllBytes(new File(picked.getImageFilePath()).toPath()));

        // smile: comment box
        EditText comment = photo.findViewById(R.id.edit_text);
        clickAction(photo, 0);
        assertEquals(View.VISIBLE, comment.getVisibility());
        comment.setText("sunset");

        // doodle: the board opens on this image and saving writes back into the same file
        clickAction(photo, 1);
        DoodleDialog doodle = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DoodleDialog) doodle = (DoodleDialog) f;
        }
        // The doodle board's base image is the photo, so its drawable is also 40 wide.
        assertEquals(40, ((ImageView) doodle.requireView().findViewById(R.id.base_image)).getDrawable().getIntrinsicWidth());
        View board = doodle.requireView().findViewById(R.id.draw_area);
        doodle.requireView().findViewById(R.id.ic_save).performClick();
        idle();
        assertTrue(doodle.isRemoving() || !doodle.isAdded());
        Bitmap written = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
        // The saved file takes the board's width, which shows the doodle was written over the
        // photo file; the card's path stays the same.
        assertEquals(board.getWidth(), written.getWidth());
        assertEquals(photoFile.getAbsolutePath(), photo.getImageFilePath());

        // image: a viewer for the file
        clickAction(photo, 2);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("image/*", viewer.getType());
        assertEquals("com.wyshan.dydbookmea", viewer.getData().getAuthority());
        // The viewer gets a content URI for the same file, not its raw path.
        assertEquals(photoFile.getName(), viewer.getData().getLastPathSegment());

        // delete: asks, then removes the card
        clickAction(picked, 3);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation text must match exactly.
        assertEquals("确认删除该图片吗？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // After the picked card is removed, the photo is again the last image card.
        assertEquals(photo, lastCard());

        ((EditText) activity.findViewById(R.id.note_title)).setText("trip");
        activity.findViewById(R.id.ic_yes).performClick();
        RichViewInfo info = null;
        for (Note note : DatabaseManager.getInstance(activity).getNoteDao().getAll()) {
            // The entry at index 1 is expected to hold the photo card's data.
            if (note.title.equals("trip")) info = note.richViewInfoList.get(1);
        }
        assertEquals(photoFile.getAbsolutePath(), info.filePath);
        // The comment typed before the doodle step is saved together with the image path.
        assertEquals("sunset", info.comment);
    }
}
