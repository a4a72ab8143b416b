/*
 * Builds the concrete binding for dialog_doodle. A static table maps each view id to a slot, and
 * the constructor walks the inflated tree once to fill those slots and hands them to the parent
 * class; the root is kept in its own field. A dirty-flag word guards rebinding: invalidateAll sets
 * a bit and schedules a rebind, hasPendingBindings reports any set bit, and executeBindings only
 * clears the bits because no view is written from an expression. Every read and write of the flags
 * is synchronized on the binding.
 */
package com.prilania.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wyshan.dydbookmea.R;

public class DialogDoodleBindingImpl extends DialogDoodleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root view and the ids take slots 1 to 15, which is why
        // mapBindings is asked for an array of 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.draw_area, 1);
        sViewsWithIds.put(R.id.base_image, 2);
        sViewsWithIds.put(R.id.paint_view, 3);
        sViewsWithIds.put(R.id.image_sticker_view, 4);
        sViewsWithIds.put(R.id.text_sticker_view, 5);
        sViewsWithIds.put(R.id.ic_undo, 6);
        sViewsWithIds.put(R.id.ic_undo_disable, 7);
        sViewsWithIds.put(R.id.ic_redo, 8);
        sViewsWithIds.put(R.id.ic_redo_disable, 9);
        sViewsWithIds.put(R.id.ic_yes, 10);
        sViewsWithIds.put(R.id.ic_save, 11);
        sViewsWithIds.put(R.id.top_card_view, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
        sViewsWithIds.put(R.id.operate_area, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogDoodleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array in which bindings[n] is the view whose
        // id was put into slot n above, so draw_area ends up at bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogDoodleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot of the same id in sViewsWithIds. For example,
        // base_image was put at 2, so bindings[2] feeds baseImage; a mismatch gives a
        // ClassCastException or hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.prilania.editor.widget.view.StickerView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.prilania.editor.widget.view.PaintView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (com.prilania.editor.widget.view.TextStickerView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value drops to bit 0 alone.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because the local field count passed up is 0 and nothing
        // is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false afterwards. No view is
            // written.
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
