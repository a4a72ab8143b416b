/*
 * Checks that each row of the My tab starts its screen. tapRow builds a fresh MainActivity on
 * every call, switches to the My tab and idles the looper so the page is attached, then clicks the
 * row and reads the next intent Robolectric recorded. A row that is not shown fails before it is
 * clicked. The privacy and agreement rows start the same activity and differ only in their type
 * extra.
 */
package com.prilania.editor.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.editor.ui.mime.main.MainActivity;
import com.prilania.editor.ui.mime.vip.VipActivity;
import com.wyshan.dydbookmea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    /** Opens the My tab of the main screen, taps a row and returns the intent it started. */
    public static Intent tapRow(int rowId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isShown is true only when the row and all its ancestors are visible, so this also fails
        // if the My page is not the one on screen.
        assertTrue(main.findViewById(rowId).isShown());
        main.findViewById(rowId).performClick();
        // Null if the click started nothing, which then fails at getComponent in the test.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachRowOpensItsScreen() {
        assertEquals(AboutActivity.class.getName(), tapRow(R.id.ll_mine_about_us).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), tapRow(R.id.ll_mine_message).getComponent().getClassName());
        assertEquals(VipActivity.class.getName(), tapRow(R.id.ll_vip).getComponent().getClassName());
        // Both legal rows open UserPrivacyOrAgreementActivity, so the "type" extra is all that
        // tells them apart.
        Intent privacy = tapRow(R.id.ll_mine_yinsi);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        Intent agreement = tapRow(R.id.ll_mine_tiaokuan);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("agreement", agreement.getStringExtra("type"));
    }
}
