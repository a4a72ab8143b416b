/*
 * Drives the main screen and checks that the four bottom radio buttons and the ViewPager2 stay in
 * step in both directions. A click moves the pager to that button's page, and moving the pager
 * checks only that page's button. The buttons and pages arrays share indexes, so index i names
 * both a button and its fragment class. After each move the main looper is idled so the pager's
 * fragment transactions finish, and resumedPage then confirms that exactly one fragment is resumed
 * and that it has the expected class.
 */
package com.prilania.editor.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.prilania.editor.ui.adapter.MainPager2Adapter;
import com.prilania.editor.ui.mime.main.fra.MyMainFragment;
import com.prilania.editor.ui.mime.main.fra.OneMainFragment;
import com.prilania.editor.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.editor.ui.mime.main.fra.TwoMainFragment;
import com.wyshan.dydbookmea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void bottomButtonsShowTheirPagesAndFollowThePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // The pager keeps a page's fragment and saved state only while the adapter holds its id.
        MainPager2Adapter adapter = (MainPager2Adapter) pager.getAdapter();
        // Every position's id must be reported as contained; otherwise the pager would treat a
        // live page as removed and drop its fragment.
        for (int i = 0; i < adapter.getItemCount(); i++) assertTrue(adapter.containsItem(adapter.getItemId(i)));
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        Class<?>[] pages = {OneMainFragment.class, TwoMainFragment.class, ThreeMainFragment.class, MyMainFragment.class};
        // Page 0 comes last, so the first click already moves away from ViewPager2's default item
        // 0, and each later click also changes the page.
        for (int page : new int[]{1, 2, 3, 0}) {
            main.findViewById(buttons[page]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            assertEquals(pages[page], resumedPage(main).getClass());
        }
        // The reverse direction: setting the pager directly must check the matching button and
        // uncheck the other three.
        for (int page : new int[]{3, 1}) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < buttons.length; i++) {
                assertEquals(i == page, ((RadioButton) main.findViewById(buttons[i])).isChecked());
            }
            assertEquals(pages[page], resumedPage(main).getClass());
        }
    }

    /**
     * Returns the single resumed fragment and fails if a second one is resumed. If none is resumed
     * it returns null, and the caller's getClass then throws.
     */
    private static Fragment resumedPage(MainActivity main) {
        Fragment resumed = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isResumed()) {
                assertTrue("one page resumed", resumed == null);
                resumed = f;
            }
        }
        return resumed;
    }
}
