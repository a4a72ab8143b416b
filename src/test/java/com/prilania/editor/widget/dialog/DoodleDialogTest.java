/*
 * Exercises the note editor's drawing board end to end with real native graphics. Pencil, eraser,
 * image and text stickers and background colour are applied through the board's tab pages. The
 * board is then staged into the base image, undone, redone and saved as an image card in the note.
 * Results are read back as pixels by drawing each layer view into a fresh bitmap, so coordinates
 * are in pixels at xxhdpi. Touches go straight to the views, and the main looper is idled for a
 * second after each step so posted work runs before checks.
 */
package com.prilania.editor.widget.dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prilania.editor.ui.mime.note.NoteEditActivity;
import com.prilania.editor.widget.dialog.fra.BackgroundFragment;
import com.prilania.editor.widget.dialog.fra.EraserSizeFragment;
import com.prilania.editor.widget.dialog.fra.ImageStickerFragment;
import com.prilania.editor.widget.dialog.fra.PencilColorFragment;
import com.prilania.editor.widget.dialog.fra.PencilSizeFragment;
import com.prilania.editor.widget.dialog.fra.TextStickerFragment;
import com.prilania.editor.widget.view.RichImageView;
import com.prilania.editor.widget.view.StickerItem;
import com.prilania.editor.widget.view.StickerView;
import com.wyshan.dydbookmea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class DoodleDialogTest {
    /**
     * The colour drawn after tapping the first pencil swatch.
     */
    private static final int RED = Color.parseColor("#f5354b");
    /**
     * The colour painted after tapping the second background swatch.
     */
    private static final int BG = Color.parseColor("#ced5f2");
    private DoodleDialog dialog;
    private View area;

    private static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void touch(View v, int action, float x, float y) {
        // Each event uses time 0 and no meta state, and is dispatched to the view directly rather
        // than through its parent.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private void stroke(float x0, float y0, float x1, float y1) {
        // One straight segment: a single move from start to end, then the looper is idled.
        touch(area, MotionEvent.ACTION_DOWN, x0, y0);
        touch(area, MotionEvent.ACTION_MOVE, x1, y1);
        touch(area, MotionEvent.ACTION_UP, x1, y1);
        idle();
    }

    private static int pixel(View v, int x, int y) {
        // The view must already be laid out; a width or height of 0 makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    /** Selects a panel tab and returns the view with that id on the panel's page. */
    private <T extends View> T panel(int tab, Class<?> page, int id) {
        ((TabLayout) dialog.requireView().findViewById(R.id.tab_layout)).getTabAt(tab).view.performClick();
        idle();
        // Takes the first attached child fragment of the page's class; if none is attached the
        // test fails with the class as message.
        for (Fragment f : dialog.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.requireView().findViewById(id);
        }
        throw new AssertionError(page);
    }

    private static void tapItem(RecyclerView recycler, int position) {
        // Fails with a NullPointerException if the row at that position has not been laid out.
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private void assertIcons(boolean undo, boolean redo) {
        View root = dialog.requireView();
        // Each action has an enabled and a disabled icon, and exactly one of the pair must be
        // shown.
        assertEquals(undo, root.findViewById(R.id.ic_undo).isShown());
        assertEquals(!undo, root.findViewById(R.id.ic_undo_disable).isShown());
        assertEquals(redo, root.findViewById(R.id.ic_redo).isShown());
        assertEquals(!redo, root.findViewById(R.id.ic_redo_disable).isShown());
    }

    private Bitmap baseImage() {
        // Assumes the base image holds a BitmapDrawable; the returned bitmap's identity is
        // compared later to tell snapshots apart.
        return ((BitmapDrawable) ((ImageView) dialog.requireView().findViewById(R.id.base_image)).getDrawable()).getBitmap();
    }

    @Test
    public void drawStickersTextBackgroundStageUndoRedoAndSave() {
        NoteEditActivity activity = Robolectric.buildActivity(NoteEditActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(3).view.performClick();
        idle();
        // Tab 3 of the editor opens the drawing board, which is then found among the activity's
        // fragments.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DoodleDialog) dialog = (DoodleDialog) f;
        }
        View root = dialog.requireView();
        area = root.findViewById(R.id.draw_area);
        View paint = root.findViewById(R.id.paint_view);
        StickerView stickers = root.findViewById(R.id.image_sticker_view);
        View text = root.findViewById(R.id.text_sticker_view);
        // The untouched base bitmap, kept to check that undo brings back this very object.
        Bitmap blank = baseImage();
        assertIcons(false, false);

        // Colour #f5354b and size 20 (a size-14 line would not reach 8px off its middle).
        tapItem(panel(0, PencilColorFragment.class, R.id.color_picker_recycler), 0);
        tapItem(panel(1, PencilSizeFragment.class, R.id.recycler), 5);
        stroke(100, 300, 860, 300);
        // (480, 308) lies under the horizontal line drawn along y = 300.
        assertEquals(RED, pixel(paint, 480, 308));

        // A V, then the eraser tab: the finished V keeps its paint and its inside stays empty.
        touch(area, MotionEvent.ACTION_DOWN, 100, 100);
        touch(area, MotionEvent.ACTION_MOVE, 480, 250);
        touch(area, MotionEvent.ACTION_MOVE, 860, 100);
        // No idle() follows the V; panel() below idles before the checks.
        touch(area, MotionEvent.ACTION_UP, 860, 100);
        // The eraser bar at its end gives size 22, which clears 8px off the stroke's middle.
        View bar = panel(2, EraserSizeFragment.class, R.id.seek_bar);
        // (480, 150) is inside the V above its tip, so it must have no paint: the path is stroked,
        // not filled.
        assertEquals(0, Color.alpha(pixel(paint, 480, 150)));
        // (480, 250) is the tip of the V.
        assertEquals(RED, pixel(paint, 480, 250));
        // Pressing at the bar's last pixel moves the seek bar to its end.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() - 1, bar.getHeight() / 2f);
        // A short eraser stroke over x 460 to 500 clears around (480, 300), reaching the point 8
        // px below it.
        stroke(460, 300, 500, 300);
        assertEquals(0, Color.alpha(pixel(paint, 480, 308)));
        // Back to the pencil in another colour: the erased gap stays erased.
        tapItem(panel(0, PencilColorFragment.class, R.id.color_picker_recycler), 1);
        assertEquals(0, Color.alpha(pixel(paint, 480, 308)));
        // Changing colour does not recolour the line drawn earlier.
        assertEquals(RED, pixel(paint, 200, 300));

        // Sticker: drag it, turn it 90 degrees and double it by its corner button, delete it.
        RecyclerView stickerRow = panel(3, ImageStickerFragment.class, R.id.recycler);
        tapItem(stickerRow, 0);
        // The bank holds only the sticker just added.
        StickerItem item = stickers.getBank().values().iterator().next();
        float cx = item.displayRect.centerX(), cy = item.displayRect.centerY(), w = item.displayRect.width();
        // Dragging from the centre moves the sticker by the same offset, (50, 30).
        stroke(cx, cy, cx + 50, cy + 30);
        assertEquals(cx + 50, item.displayRect.centerX(), 0.5f);
        assertEquals(cy + 30, item.displayRect.centerY(), 0.5f);
        // The corner handle is dragged to offset (−w, +w) from the moved centre, a point w√2 away;
        // the checks expect a quarter turn and twice the width.
        stroke(item.scaleRect.centerX(), item.scaleRect.centerY(), cx + 50 - w, cy + 30 + w);
        assertEquals(90, item.rotateAngle, 0.5f);
        assertEquals(2 * w, item.displayRect.width(), 0.5f);
        // A tap on the delete button, down and up at the same point, removes the sticker from the
        // bank.
        stroke(item.deleteRect.centerX(), item.deleteRect.centerY(), item.deleteRect.centerX(), item.deleteRect.centerY());
        assertTrue(stickers.getBank().isEmpty());
        // A second sticker stays on the board so staging can be seen to clear it.
        tapItem(stickerRow, 1);
        assertEquals(1, stickers.getBank().size());

        EditText words = panel(4, TextStickerFragment.class, R.id.edit_text);
        words.setText("Hello");
        idle();
        int inked = 0;
        // Samples the alpha of every second pixel across x 380 to 578 on the view's middle row; a
        // non-zero total means some of the text was drawn.
        for (int x = 380; x < 580; x += 2) inked += Color.alpha(pixel(text, x, text.getHeight() / 2));
        assertTrue(inked > 0);

        tapItem(panel(5, BackgroundFragment.class, R.id.color_picker_recycler), 1);
        // (100, 500) is away from every stroke, so it shows the bare background.
        assertEquals(BG, pixel(root.findViewById(R.id.base_image), 100, 500));

        // Stage: the board becomes the base image and the layers are cleared.
        root.findViewById(R.id.ic_yes).performClick();
        idle();
        Bitmap staged = baseImage();
        // The pencil line survives staging in red, and the erased gap at (480, 308) now shows the
        // background colour.
        assertEquals(RED, staged.getPixel(200, 300));
        assertEquals(BG, staged.getPixel(480, 308));
        assertEquals(0, Color.alpha(pixel(paint, 200, 300)));
        assertTrue(stickers.getBank().isEmpty());
        assertEquals("", words.getText().toString());
        // Staging enables undo; nothing is left to redo.
        assertIcons(true, false);

        root.findViewById(R.id.ic_undo).performClick();
        idle();
        // Undo restores the earlier bitmap object itself, not a copy.
        assertSame(blank, baseImage());
        assertIcons(false, true);
        root.findViewById(R.id.ic_redo).performClick();
        idle();
        assertSame(staged, baseImage());
        assertIcons(true, false);
        // Staging after an undo drops the undone snapshot: the new one is the newest.
        root.findViewById(R.id.ic_yes).performClick();
        root.findViewById(R.id.ic_undo).performClick();
        // History was blank, staged, newer; the undo went back to staged, and this stage replaces
        // the newer snapshot, so redo stays disabled.
        root.findViewById(R.id.ic_yes).performClick();
        idle();
        assertIcons(true, false);
        root.findViewById(R.id.ic_undo).performClick();
        idle();
        // One undo from the newest snapshot lands on staged, showing that the replaced snapshot is
        // gone from the history.
        assertSame(staged, baseImage());

        // Save: the board is closed and the drawing is added to the note as an image card.
        root.findViewById(R.id.ic_save).performClick();
        idle();
        assertFalse(dialog.isAdded());
        LinearLayout container = activity.findViewById(R.id.container);
        // The new card is the last child of the note's container.
        RichImageView card = (RichImageView) container.getChildAt(container.getChildCount() - 1);
        Bitmap saved = BitmapFactory.decodeFile(card.getImageFilePath());
        assertEquals(staged.getWidth(), saved.getWidth());
        int red = saved.getPixel(200, 300);
        // A range rather than exact RED, so small colour shifts from encoding the saved file do
        // not fail it.
        assertTrue(Color.red(red) > 200 && Color.green(red) < 100);
    }
}
