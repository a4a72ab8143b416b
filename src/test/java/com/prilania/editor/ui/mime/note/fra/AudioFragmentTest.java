/*
 * Drives the note editor's voice recording through Robolectric. The record tab asks for microphone
 * and storage permission, records from a fake microphone and writes a WAV file. The resulting
 * audio card then plays, pauses, is saved into the note database and is restored when the note is
 * reopened. Setup swaps RxJava's computation scheduler for a TestScheduler, so the duration label
 * moves only when the test advances that clock. The fake microphone's reads run in real time, so
 * the test waits for them by polling. A second test checks that a denied permission leaves no card
 * and no file.
 */
package com.prilania.editor.ui.mime.note.fra;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.prilania.editor.dao.DatabaseManager;
import com.prilania.editor.entitys.Note;
import com.prilania.editor.entitys.RichViewInfo;
import com.prilania.editor.ui.mime.note.NoteEditActivity;
import com.prilania.editor.widget.view.RichAudioView;
import com.wyshan.dydbookmea.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class AudioFragmentTest {
    /**
     * Stands in for the computation scheduler, so the duration shown on the card changes only when
     * advanceTimeBy is called on it, not with wall time.
     */
    private final TestScheduler clock = new TestScheduler();
    private NoteEditActivity activity;
    private TabLayout.Tab recordTab;

    @Before
    public void openEditorWithMicrophone() {
        // Set before the activity is built so computation-scheduler work it creates already uses
        // the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // A steady tone of 1000; like a real microphone, each read waits for its samples.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException ignored) {
                }
                // Fills exactly the requested range and reports all of it read, so the recorded
                // samples all carry 1000.
                Arrays.fill(data, offset, offset + size, (short) 1000);
                return size;
            }
        });
        // setup() drives the activity to resumed and visible; tab 0 of its tab layout is the
        // record tab used by both tests.
        activity = Robolectric.buildActivity(NoteEditActivity.class).setup().get();
        recordTab = ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(0);
    }

    @After
    public void reset() {
        // Both hooks are static and would leak into later tests if left in place.
        RxJavaPlugins.reset();
        ShadowAudioRecord.clearSource();
    }

    /**
     * Taps the record tab, expects a request for RECORD_AUDIO and WRITE_EXTERNAL_STORAGE in that
     * order, and answers both with the given result.
     */
    private void tapRecordAndAnswer(int answer) {
        recordTab.view.performClick();
        idle();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{RECORD_AUDIO, WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        if (answer == PERMISSION_GRANTED) {
            // Granting on the shadow application as well keeps permission checks consistent with a
            // granted answer; a denial grants nothing.
            shadowOf(activity.getApplication()).grantPermissions(RECORD_AUDIO, WRITE_EXTERNAL_STORAGE);
        }
        // The same answer is given for both permissions, in the order they were requested.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer, answer});
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls every 10 ms of real time, draining the main looper on each pass so work posted to the
     * main thread gets run; fails with "timed out" after about 10 seconds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            idle();
        }
    }

    /**
     * Reads the private count field of the wave view under root; a positive value is taken as a
     * sign that samples have reached that display.
     */
    private static int waveCount(View root) {
        return ReflectionHelpers.getField(root.findViewById(R.id.wave_view), "count");
    }

    /**
     * The first RichAudioView among the note container's children, or null when no audio card has
     * been added.
     */
    private static RichAudioView audioCard(NoteEditActivity activity) {
        ViewGroup container = activity.findViewById(R.id.container);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof RichAudioView) return (RichAudioView) container.getChildAt(i);
        }
        return null;
    }

    /**
     * The view of the first attached AudioFragment, or null if the recording panel is not
     * attached.
     */
    private View audioPanel() {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AudioFragment) return f.getView();
        }
        return null;
    }

    /**
     * The drawable resource the tab's icon was created from, used to tell the record and pause
     * icons apart.
     */
    private static int resOf(TabLayout.Tab tab) {
        return shadowOf(tab.getIcon()).getCreatedFromResId();
    }

    @Test
    public void recordPlayAndSaveVoiceNote() throws Exception {
        tapRecordAndAnswer(PERMISSION_GRANTED);
        waitFor(() -> audioCard(activity) != null);
        RichAudioView card = audioCard(activity);
        View panel = audioPanel();
        // The card and the panel each have their own wave view, and both must have received
        // samples before the recording state is checked.
        waitFor(() -> waveCount(card) > 0 && waveCount(panel) > 0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.ic_micro_phone).getVisibility());
        assertEquals(R.mipmap.ic_rect_pause, resOf(recordTab));
        // Two seconds on the test clock show as 00:02; the same 2 is later stored as the note's
        // duration.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        idle();
        assertEquals("00:02", ((TextView) card.findViewById(R.id.duration)).getText().toString());

        // A second tap on the record tab stops recording; the play icon appearing marks the file
        // as finished.
        recordTab.view.performClick();
        waitFor(() -> card.findViewById(R.id.ic_play).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, card.findViewById(R.id.ic_micro_phone).getVisibility());
        assertEquals(R.mipmap.ic_micro, resOf(recordTab));
        File file = card.getAudioFile();
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), file.getParentFile());
        byte[] wav = Files.readAllBytes(file.toPath());
        // The file is a WAV: a RIFF header of 44 bytes followed by 16-bit little-endian samples.
        assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
        assertTrue(wav.length > 44 + 2);
        // Bytes 40 to 42 are the low three bytes of the data-chunk size, which must equal
        // everything after the header; three bytes suffice for files under 16 MiB.
        assertEquals(wav.length - 44, (wav[40] & 0xff) | (wav[41] & 0xff) << 8 | (wav[42] & 0xff) << 16);
        // The first sample, little-endian: 1000 is 0x03E8, so byte 44 holds 232 and byte 45 holds
        // 3, and 232 | 3 << 8 gives 1000.
        assertEquals(1000, (wav[44] & 0xff) | wav[45] << 8);

        // Registers a 2000 ms duration with no preparation delay for this path, which the shadow
        // player needs before it can play the file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        card.findViewById(R.id.ic_play).performClick();
        // The card's own player, read through reflection, so its shadow state can be checked after
        // each tap.
        MediaPlayer player = ReflectionHelpers.getField(card, "mediaPlayer");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertEquals(View.VISIBLE, card.findViewById(R.id.ic_pause).getVisibility());
        card.findViewById(R.id.ic_pause).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
        assertEquals(View.VISIBLE, card.findViewById(R.id.ic_play).getVisibility());

        ((EditText) activity.findViewById(R.id.note_title)).setText("voice");
        activity.findViewById(R.id.ic_yes).performClick();
        assertTrue(activity.isFinishing());
        // saved stays null if no note has the title, and reading its list then fails the test.
        Note saved = null;
        for (Note note : DatabaseManager.getInstance(activity).getNoteDao().getAll()) {
            if (note.title.equals("voice")) saved = note;
        }
        // The second rich-view entry is the audio card; it keeps the file path and the duration in
        // whole seconds.
        RichViewInfo info = saved.richViewInfoList.get(1);
        assertEquals(file.getAbsolutePath(), info.filePath);
        assertEquals(2L, (long) info.duration);

        // Reopening from the saved note must rebuild the card in its finished, playable state.
        NoteEditActivity reopened = Robolectric.buildActivity(NoteEditActivity.class,
                new Intent().putExtra(NoteEditActivity.EXTRA_SRC_NOTE, saved)).setup().get();
        RichAudioView restored = audioCard(reopened);
        assertEquals(file, restored.getAudioFile());
        assertEquals("00:02", ((TextView) restored.findViewById(R.id.duration)).getText().toString());
        assertEquals(View.VISIBLE, restored.findViewById(R.id.ic_play).getVisibility());
        assertEquals(View.GONE, restored.findViewById(R.id.ic_micro_phone).getVisibility());
    }

    @Test
    public void deniedPermissionRecordsNothing() {
        tapRecordAndAnswer(PERMISSION_DENIED);
        // The toast text is compared exactly as the app shows it.
        assertEquals("请授权录音权限", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, audioCard(activity));
        // listFiles() returns null when the Music folder does not exist, which also counts as
        // nothing recorded.
        File[] music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).listFiles();
        assertTrue(music == null || music.length == 0);
    }
}
