/*
 * Walks the app on a Robolectric device from the launcher through the terms dialog, the main tabs,
 * the article list and detail pages, the pages the My tab rows open and the VIP payment page,
 * writing a PNG of each screen under target/screens. Each step clicks a view and idles the main
 * looper; next then builds the activity that the current one last started, and screenshot draws
 * that activity's window plus any dialog still showing. The steps depend on each other in order,
 * since every page is reached from the one before it. Native graphics mode makes the views draw
 * real pixels into the bitmaps.
 */
package com.prilania.editor;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.editor.ui.mime.launcher.LauncherActivity;
import com.prilania.editor.ui.mime.main.MainActivity;
import com.prilania.editor.ui.mime.main.fra.TwoMainFragment;
import com.wyshan.dydbookmea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part of a start: not a test (surefire's default includes skip it).
 * Start the app with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        // setup() runs create, start and resume, so the launcher's wait is already running when
        // the loop below begins.
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher waits about two seconds on a real timer before it checks the terms.
        long end = System.currentTimeMillis() + 4000;
        // Waits on real time for up to four seconds, idling the main looper so posted callbacks
        // run, and stops as soon as a dialog exists.
        while (System.currentTimeMillis() < end && ShadowDialog.getLatestDialog() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more idle lets the dialog lay out before it is drawn into the screenshot.
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(activity, "launcher.png");

        // Agree, then follow the app from the main screen through the reading pages.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Builds the activity the launcher started after the agree click.
        Activity main = next(activity);
        screenshot(main, "main_home.png");
        main.findViewById(R.id.rb_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(main, "main_categories.png");

        // The categories tab is showing now; this cell starts an article list from main.
        main.findViewById(R.id.cell_daily).performClick();
        Activity list = next(main);
        screenshot(list, "article_list.png");
        clickFirstRow(list.findViewById(R.id.recycler));
        screenshot(next(list), "article_detail.png");

        // Looks the recycler up inside the TwoMainFragment's own view, so the lookup stays scoped
        // to that fragment; get() throws if no such fragment is attached.
        clickFirstRow(((MainActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TwoMainFragment).findFirst().get().getView().findViewById(R.id.recycler));
        // getNextStartedActivity removes the intent it returns, so each next(main) yields the
        // activity started since the previous call on main.
        screenshot(next(main), "category_list.png");

        // The My tab and what its rows open.
        main.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(main, "main_my.png");
        // rows and names are parallel arrays: the row at index i is saved under the file name at
        // index i.
        int[] rows = {R.id.ll_mine_yinsi, R.id.ll_mine_about_us, R.id.ll_mine_message, R.id.ll_vip};
        String[] names = {"privacy.png", "about.png", "feedback.png", "vip.png"};
        Activity page = null;
        // After the loop page holds the activity opened by the last row, ll_vip, which the payment
        // steps below need.
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            screenshot(page = next(main), names[i]);
        }
        // The first row of that page's list starts the payment page.
        clickFirstRow(page.findViewById(R.id.rv_content));
        Activity pay = next(page);
        screenshot(pay, "vip_pay.png");
        // Clicks pay and saves the screen straight after, in the state the file name calls
        // loading.
        pay.findViewById(R.id.tvPay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(pay, "vip_pay_loading.png");
    }

    /**
     * Resolves the started intent's component to its class and builds that activity with the same
     * intent, so its extras reach it. If nothing was started the intent is null and getComponent
     * throws.
     */
    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Activity started = Robolectric.buildActivity(cls, intent).setup().get();
        // Starting an activity resets the animator scale. Animations off, as a device can have
        // them, so checked buttons and spinners are drawn in their end state.
        ValueAnimator.setDurationScale(0f);
        return started;
    }

    /**
     * Clicks the first laid-out child, which is the top visible row; after scrolling it may not be
     * adapter position 0.
     */
    private static void clickFirstRow(View recycler) {
        ((RecyclerView) recycler).getChildAt(0).performClick();
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        System.out.println("=== activity in front: " + activity.getClass().getName());
        View screen = activity.getWindow().getDecorView();
        // Each size is clamped to at least 1 because createBitmap rejects a zero width or height,
        // as an unmeasured view would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // getLatestDialog can return a dialog that was already dismissed, such as the terms dialog
        // after agreeing, so isShowing decides whether it is drawn.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            // Dims the screen with half-opaque black, then draws the dialog's window centred on
            // top of it.
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f, (screen.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        File dir = new File("target/screens");
        // mkdirs does nothing when the directory already exists, so calling it on each screenshot
        // is harmless.
        dir.mkdirs();
        File png = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screenshot: " + png.getAbsolutePath());
    }
}
