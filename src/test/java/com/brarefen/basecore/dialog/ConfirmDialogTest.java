/*
 * Checks ConfirmDialog as built by its Builder on a Robolectric activity: the title, content and
 * button texts it shows, that each button calls its own listener method and dismisses the dialog,
 * and that an empty cancel text hides the cancel button. Each test gets a freshly built and shown
 * dialog from the show helper, and the listener records each call in a shared list so their order
 * can be asserted.
 */
package com.brarefen.basecore.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.brarefen.basecore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {
    /**
     * Names of listener methods in the order they were called; JUnit makes a new instance per test
     * method, so the list starts empty in each test.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * A new activity is built for each call, so a second dialog in the same test does not share
     * state with the first; only the cancel text varies between calls.
     */
    private ConfirmDialog show(String cancelText) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmDialog dialog = new ConfirmDialog.Builder(activity)
                .setTitle("Delete").setContent("Delete 2 notes?")
                .setConfirmText("OK").setCancelText(cancelText)
                .setListener(new ConfirmDialog.OnDialogClickListener() {
                    @Override public void onConfirm() { calls.add("confirm"); }
                    @Override public void cancel() { calls.add("cancel"); }
                }).build();
        dialog.show();
        return dialog;
    }

    private String text(ConfirmDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTextsAndEachButtonCallsListenerAndDismisses() {
        ConfirmDialog dialog = show("Cancel");
        assertEquals("Delete", text(dialog, R.id.tv_title));
        assertEquals("Delete 2 notes?", text(dialog, R.id.content));
        assertEquals("OK", text(dialog, R.id.btn_confirm));
        assertEquals("Cancel", text(dialog, R.id.btn_cancel));
        assertTrue(dialog.findViewById(R.id.btn_cancel).isShown());

        // The confirm click must both record "confirm" and dismiss; a second dialog is then shown
        // to check the cancel path the same way.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());

        dialog = show("Cancel");
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // The list holds exactly one entry per click, so a button that called the listener twice,
        // or called the other method, would fail here.
        assertEquals(List.of("confirm", "cancel"), calls);
    }

    @Test
    public void emptyCancelTextHidesCancelButton() {
        // An empty string, not null, is the input this case passes for the cancel text.
        ConfirmDialog dialog = show("");
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_cancel).getVisibility());
        assertTrue(dialog.findViewById(R.id.btn_confirm).isShown());
    }
}
