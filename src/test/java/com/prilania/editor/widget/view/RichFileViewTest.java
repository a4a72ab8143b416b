/*
 * Adds three picked files to a note through the editor's attach tab (a plain document, an audio
 * file and a video) and checks the cards they become. Each pick is answered with a content URI
 * whose cursor gives the file name and whose stream gives 1536 × (i + 1) zero bytes. The editor
 * copies each file into the public Documents folder and shows a cover, name, today's date and
 * size. The video card is then opened through the FileProvider and deleted after a confirmation
 * that the first press cancels.
 */
package com.prilania.editor.widget.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prilania.editor.ui.mime.note.NoteEditActivity;
import com.wyshan.dydbookmea.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RichFileViewTest {

    private void tap(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** FileProvider keeps its roots in a static cache, which would point into another test's folders. */
    @Before
    @After
    public void forgetFileProviderRoots() {
        // getStaticField is given the map type so clear() can be called on the result; clearing
        // before and after each test keeps no cached root from one test to the next.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @Test
    public void pickedFilesBecomeCardsThatOpenAndDelete() {
        NoteEditActivity activity = Robolectric.buildActivity(NoteEditActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        ContentResolver resolver = activity.getContentResolver();
        // Attach-menu item i requests a pick of types[i], and names[i] is the name its picked file
        // reports.
        String[] types = {"*/*", "audio/*", "video/*"};
        String[] names = {"doc.txt", "song.mp3", "clip.mp4"};
        // A solid green 8 × 8 frame, so the video cover can be recognised exactly.
        Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GREEN);
        File docs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        // As on a device, the public folders lie in the external storage.
        ShadowEnvironment.setExternalStorageDirectory(docs.getParentFile().toPath());
        // The shadow answers getFrameAtTime() with the frame stored at time 1.
        ShadowMediaMetadataRetriever.addFrame(new File(docs, names[2]).getAbsolutePath(), 1, frame);
        for (int i = 0; i < 3; i++) {
            // Tab 4 opens the attach menu as an alert dialog; item i chooses the kind of file.
            tap(tabs.getTabAt(4).view);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            assertEquals(types[i], pick.intent.getType());
            // A separate URI per pick, so each keeps its own cursor and stream.
            Uri uri = Uri.parse("content://picker/" + i);
            String name = names[i];
            shadowOf(resolver).setCursor(uri, new BaseCursor() {
                @Override public boolean moveToNext() { return true; }
                @Override public String getString(int column) { return name; }
                @Override public void close() { }
            });
            // Sizes are 1536, 3072 and 4608 zero bytes.
            shadowOf(resolver).registerInputStream(uri, new ByteArrayInputStream(new byte[1536 * (i + 1)]));
            // Delivers the picker's result straight to the activity, as if this URI had been
            // chosen.
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
            shadowOf(getMainLooper()).idle();
        }

        LinearLayout container = activity.findViewById(R.id.container);
        List<RichFileView> cards = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof RichFileView) cards.add((RichFileView) container.getChildAt(i));
        }
        assertEquals(3, cards.size());
        // Expected covers in pick order: the generic file icon, the music icon and the stored
        // video frame.
        Bitmap[] covers = {BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_file),
                BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_music_file), frame};
        for (int i = 0; i < 3; i++) {
            RoundedImageView cover = cards.get(i).findViewById(R.id.file_cover);
            assertTrue(((RoundedDrawable) cover.getDrawable()).getSourceBitmap().sameAs(covers[i]));
        }

        RichFileView video = cards.get(2);
        File copy = new File(docs, "clip.mp4");
        assertEquals(copy.getAbsolutePath(), video.getFilePath());
        // The third pick has 1536 × 3 = 4608 bytes.
        assertEquals(4608, copy.length());
        assertEquals("clip.mp4", ((TextView) video.findViewById(R.id.file_name)).getText().toString());
        // The added date is today's, formatted as yyyy.MM.dd.
        assertEquals(DateFormat.format("yyyy.MM.dd", new Date()).toString(), ((TextView) video.findViewById(R.id.added_date)).getText().toString());
        // 4608 / 1024 = 4.5, shown as 4.50KB.
        assertEquals("4.50KB", ((TextView) video.findViewById(R.id.file_size)).getText().toString());

        tap(video.findViewById(R.id.file_cover));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The file is shared through the app's FileProvider authority with read permission
        // granted, and opened with the same video type it was picked under.
        assertEquals(FileProvider.getUriForFile(activity, "com.wyshan.dydbookmea", copy), open.getData());
        assertEquals("video/*", open.getType());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        View delete = video.findViewById(R.id.ic_delete);
        // Delete icons stay hidden until tab 1 is tapped.
        assertFalse(delete.isShown());
        tap(tabs.getTabAt(1).view);
        assertTrue(delete.isShown());
        tap(delete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认删除该文件吗？", shadowOf(confirm).getMessage().toString());
        // The negative button keeps the card in place.
        tap(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertSame(container, video.getParent());
        tap(delete);
        // Confirming removes only this card; the first card stays in the container.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(video.getParent());
        assertSame(container, cards.get(0).getParent());
    }
}
