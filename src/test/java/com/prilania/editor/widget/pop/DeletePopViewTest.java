/*
 * Shows a DeletePopView over a bare Activity and checks that it behaves as a Material bottom-sheet
 * dialog. The given content must sit directly inside the design_bottom_sheet container. The
 * behavior attached to that container must be the one the dialog reports, and the delete icon must
 * be visible.
 */
package com.prilania.editor.widget.pop;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prilania.editor.databinding.ViewDeletePopBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeletePopViewTest {
    @Test
    public void showsItsContentInABottomSheet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DeletePopView pop = new DeletePopView(activity);
        ViewDeletePopBinding content = ViewDeletePopBinding.inflate(pop.getLayoutInflater());
        pop.setContentView(content.getRoot());
        pop.show();
        // Idling lets the dialog's window attach and lay out before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(pop.isShowing());
        View sheet = pop.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        assertTrue(sheet == content.getRoot().getParent());
        // The cast to Object lets two differently parameterized BottomSheetBehavior types be
        // compared by identity.
        assertTrue((Object) BottomSheetBehavior.from(sheet) == pop.getBehavior());
        assertTrue(content.icDelete.isShown());
    }
}
