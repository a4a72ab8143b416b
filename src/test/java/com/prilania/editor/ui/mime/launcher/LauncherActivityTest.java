/*
 * Drives LauncherActivity with RxJava on virtual time: computation-scheduler timers use a
 * TestScheduler and new-thread work runs on the calling thread, so moving the clock two seconds
 * fires the launcher's delay at once. A fresh start shows a PermissionsDialog; agreeing saves the
 * agreement, tells the application and opens MainActivity, while disagreeing finishes the launcher
 * and another open activity. A user who agreed before skips the dialog, and the two links start
 * UserPrivacyOrAgreementActivity with the extras checked here. The plugin hooks are set before
 * each test and reset after it.
 */
package com.prilania.editor.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.AgreementUtils;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.prilania.editor.common.App;
import com.prilania.editor.ui.mime.main.MainActivity;
import com.wyshan.dydbookmea.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /** The real application, noting whether it was told of the agreement. */
    public static class AgreeNotedApp extends App {
        boolean agreed;

        @Override
        public void onPrivacyAgreed() {
            agreed = true;
        }
    }

    /**
     * JUnit makes a new instance per test, so each test gets its own scheduler; its time moves
     * only when advanceTimeBy is called.
     */
    private final TestScheduler timer = new TestScheduler();

    @Before
    public void virtualTime() {
        // trampoline runs scheduled work on the calling thread, so new-thread work happens inside
        // the test's own calls.
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Any timer on the computation scheduler waits until the test moves the TestScheduler's
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> timer);
    }

    @After
    public void realTime() {
        // Restores the default schedulers; without it the hooks would stay in place for later
        // tests in the same JVM.
        RxJavaPlugins.reset();
    }

    /**
     * Sets up the launcher, moves virtual time two seconds so its delay fires, then idles the main
     * looper to run what the delay posts to it.
     */
    private LauncherActivity startAndWaitTwoSeconds() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        timer.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    @Test
    @Config(application = AgreeNotedApp.class)
    public void freshStartShowsTermsAndAgreeingOpensMain() {
        LauncherActivity launcher = startAndWaitTwoSeconds();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.common_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The agreement is read back through AgreementUtils from the application context.
        assertTrue(AgreementUtils.isAgreed(RuntimeEnvironment.getApplication()));
        assertTrue(((AgreeNotedApp) RuntimeEnvironment.getApplication()).agreed);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The launcher finishes after handing over to main.
        assertTrue(launcher.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // All four bottom tab buttons must be visible on the main screen.
        for (int id : new int[]{R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my}) {
            assertTrue(main.findViewById(id).isShown());
        }
    }

    @Test
    public void agreedUserGoesStraightToMain() {
        // The agreement is saved before the launcher starts, so it must skip the dialog.
        AgreementUtils.setAgreed(RuntimeEnvironment.getApplication(), true);
        LauncherActivity launcher = startAndWaitTwoSeconds();
        // No dialog was created in this test, so getLatestDialog returns null.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeClosesEveryOpenActivity() {
        // Another activity is opened first to show that disagreeing closes activities besides the
        // launcher.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        LauncherActivity launcher = startAndWaitTwoSeconds();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_disagree).performClick();
        assertTrue(other.isFinishing());
        assertTrue(launcher.isFinishing());
        // Disagreeing leaves no agreement saved.
        assertFalse(AgreementUtils.isAgreed(launcher));
    }

    @Test
    public void linksOpenAgreementAndPrivacyPages() {
        LauncherActivity launcher = startAndWaitTwoSeconds();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Opening a link leaves the dialog showing, as the last check confirms.
        dialog.findViewById(R.id.common_user_agreement).performClick();
        Intent page = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), page.getComponent().getClassName());
        // The type extra decides which text the page shows, agreement here and privacy for the
        // second link.
        assertEquals("agreement", page.getStringExtra("type"));
        assertEquals("星河样例集团", page.getStringExtra("replayCompanyName"));
        assertEquals("山顶阅读", page.getStringExtra("replayAppName"));
        // The isPer extra is read with a false default, so the assertion fails if it is missing.
        assertTrue(page.getBooleanExtra("isPer", false));

        dialog.findViewById(R.id.common_privacy_policy).performClick();
        page = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("privacy", page.getStringExtra("type"));
        assertEquals("星河样例集团", page.getStringExtra("replayCompanyName"));
        assertEquals("山顶阅读", page.getStringExtra("replayAppName"));
        // Only the privacy link is checked for the channel and privacy URL, taken from App's
        // static fields.
        assertEquals(App.appChannel, page.getStringExtra("channelType"));
        assertEquals(App.privacyUrl, page.getStringExtra("app_privacy"));
        assertTrue(dialog.isShowing());
    }
}
