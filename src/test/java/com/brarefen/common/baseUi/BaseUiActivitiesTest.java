/*
 * Starts each page that a row of the My tab opens, using the intent tapRow builds for that row,
 * and checks what the page shows. The privacy and agreement pages are one activity told apart by
 * their intents, and their titles and body texts are checked; the about page shows the app name
 * and version; the feedback page stays open on a submit with no message, then shows a thank-you
 * toast and finishes once a message is entered. Two text helpers read a TextView from an
 * activity's decor view or from any view.
 */
package com.brarefen.common.baseUi;

import static com.prilania.editor.ui.mime.main.fra.MyMainFragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wyshan.dydbookmea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The pages the My tab opens, each started from the intent its row sends. */
@RunWith(RobolectricTestRunner.class)
public class BaseUiActivitiesTest {

    /**
     * Searching the decor view finds ids anywhere in the window, not only inside the content
     * layout.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void privacyAndAgreementShowTheirTextWithTheGivenNames() {
        // Both pages are the same activity class; only the intent from the tapped row makes one
        // the privacy page and the other the agreement page.
        Activity privacy = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, tapRow(R.id.ll_mine_yinsi)).setup().get();
        Activity agreement = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, tapRow(R.id.ll_mine_tiaokuan)).setup().get();
        assertEquals("隐私政策", text(privacy, R.id.common_title));
        assertEquals("用户协议", text(agreement, R.id.common_title));
        // Each body is checked only at its start and for one inner phrase, so the rest of these
        // long texts can change without breaking the test.
        String p = text(privacy, R.id.common_agreement_content), a = text(agreement, R.id.common_agreement_content);
        assertTrue(p.startsWith("Example Corp") && p.contains("本政策说明山顶阅读"));
        assertTrue(a.startsWith("欢迎使用山顶阅读") && a.contains("由Example Corp提供"));
    }

    @Test
    public void aboutShowsAppNameAndVersion() {
        Activity about = Robolectric.buildActivity(AboutActivity.class, tapRow(R.id.ll_mine_about_us)).setup().get();
        assertEquals(about.getString(R.string.app_name), text(about, R.id.common_app_name));
        // The version label is fixed text followed by the version, here 1.0.
        assertEquals("版本号：1.0", text(about, R.id.common_app_version));
    }

    @Test
    public void feedbackNeedsAMessageThenThanksAndCloses() {
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class, tapRow(R.id.ll_mine_message)).setup().get();
        // The first submit is made with the message field still empty; idling the main looper runs
        // any work the click posted before the check.
        feedback.findViewById(R.id.common_feedback_submit).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // With no message the page must stay open.
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.common_feedback_content)).setText("字太小了");
        feedback.findViewById(R.id.common_feedback_submit).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // ToastUtils shows its own view; the text sits in android.R.id.message.
        assertEquals("感谢您的反馈！", text(ShadowToast.getLatestToast().getView(), android.R.id.message));
        // Once a message was sent the page finishes after showing the toast.
        assertTrue(feedback.isFinishing());
    }
}
