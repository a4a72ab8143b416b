/*
 * Walks from the membership row of the main screen to payment. The VIP list must show exactly one
 * product with the expected name, and tapping it starts VipPayActivity. The pay screen shows the
 * price 18.0, and tapping pay must show a dialog.
 */
package com.prilania.editor.ui.mime.vip;

import static com.prilania.editor.ui.mime.main.fra.MyMainFragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wyshan.dydbookmea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @Test
    public void monthlyProductOpensPayWithItsPriceAndPayShowsLoading() {
        // tapRow, borrowed from the main-fragment test, supplies the intent that row starts, so
        // this screen opens as it would from there.
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, tapRow(R.id.ll_vip)).setup().get();
        // Draining the main looper lets the list lay out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = vip.findViewById(R.id.rv_content);
        assertEquals(1, list.getChildCount());
        assertEquals("月会员", ((TextView) list.getChildAt(0).findViewById(R.id.TvNameValue)).getText().toString());
        list.getChildAt(0).performClick();

        // Robolectric does not run the started intent itself, so the pay screen is built from it
        // by hand and receives whatever it carries.
        Intent next = shadowOf(vip).getNextStartedActivity();
        assertEquals(VipPayActivity.class.getName(), next.getComponent().getClassName());
        VipPayActivity pay = Robolectric.buildActivity(VipPayActivity.class, next).setup().get();
        assertEquals("18.0", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        pay.findViewById(R.id.tvPay).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
