package com.prilania.editor.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.brarefen.common.utils.AgreementUtils;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.prilania.editor.ui.mime.main.MainActivity;
import com.wyshan.dydbookmea.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private final TestScheduler timer = new TestScheduler();

    @Before
    public void virtualTime() {
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> timer);
    }

    @After
    public void realTime() {
        RxJavaPlugins.reset();
    }

    private LauncherActivity startAndWaitTwoSeconds() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        timer.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    @Test
    public void freshStartShowsTermsAndAgreeingOpensMain() {
        LauncherActivity launcher = startAndWaitTwoSeconds();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.common_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AgreementUtils.isAgreed(RuntimeEnvironment.getApplication()));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int id : new int[]{R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my}) {
            assertTrue(main.findViewById(id).isShown());
        }
    }

    @Test
    public void agreedUserGoesStraightToMain() {
        AgreementUtils.setAgreed(RuntimeEnvironment.getApplication(), true);
        LauncherActivity launcher = startAndWaitTwoSeconds();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
