/*
 * A bottom sheet dialog that adds nothing to BottomSheetDialog beyond passing the context through.
 */
package com.prilania.editor.widget.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DeletePopView extends BottomSheetDialog {
    public DeletePopView(@NonNull Context context) {
        super(context);
    }
}
