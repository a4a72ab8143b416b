/*
 * Fills ActivityNoteEditBinding from an inflated R.layout.activity_note_edit tree, using the root
 * LinearLayout itself as mainPage instead of a separate field. mapBindings places the root in slot
 * 0 and seven id views in slots 1 to 7. The private constructor casts them, tags the root through
 * mainPage and calls invalidateAll, and executeBindings later only clears the dirty flag.
 */
package com.prilania.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wyshan.dydbookmea.R;

public class ActivityNoteEditBindingImpl extends ActivityNoteEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and doubles as mainPage, so it needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_return, 1);
        sViewsWithIds.put(R.id.ic_yes, 2);
        sViewsWithIds.put(R.id.note_title, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.operate_area, 7);
    }

    public ActivityNoteEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and the 7 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNoteEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: container was mapped to 6 and goes first as the parent's first parameter, date
        // at 4 goes second, and slot 0, the root, lands in mainPage.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (com.prilania.editor.widget.view.BottomOperateView) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            );
        // mainPage is the root, so this clears the same tag the other layouts clear through
        // mboundView0.
        this.mainPage.setTag(null);
        setRootTag(root);
        // Runs last, so the flags start at 0x1 rather than the all-ones field default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first scheduled pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 local fields means nothing is observed, so this has nothing to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
