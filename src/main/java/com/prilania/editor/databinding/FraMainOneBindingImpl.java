/*
 * Collects five views of a scrolling screen (two CellViews, a FrameLayout and two RecyclerViews)
 * into typed fields, with no variables or expressions to apply. The public constructor has
 * mapBindings walk the tree under root and fill a slot array. The private constructor casts those
 * slots into the superclass fields, keeps the root, and calls invalidateAll. From then on the only
 * state is mDirtyFlags: invalidateAll sets it to 0x1, executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.prilania.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wyshan.dydbookmea.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root NestedScrollView, so the ids start at slot 1 in layout order.
        sViewsWithIds.put(R.id.cell_daily, 1);
        sViewsWithIds.put(R.id.daily_article, 2);
        sViewsWithIds.put(R.id.container_5, 3);
        sViewsWithIds.put(R.id.cell_latest, 4);
        sViewsWithIds.put(R.id.latest_article, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraMainOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers the root slot plus the 5 views bound below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FraMainOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order, so slot 4
        // (cell_latest) goes second and slot 3 (container_5) third. A slot holding a view of
        // another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.prilania.editor.widget.view.CellView) bindings[1]
            , (com.prilania.editor.widget.view.CellView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding on root, letting later
        // lookups on that view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first binding pass never sees a
        // half-built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment works because 0x1 is the only flag, and it also replaces the
                // all-ones value mDirtyFlags starts with.
                mDirtyFlags = 0x1L;
        }
        // Asks for a binding pass that calls executeBindings later, instead of binding on this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, the value is 0x1 right after construction, so this returns true until a
            // pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and true is returned for every id, because the class keeps no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the constructor passes 0 as the local field
        // count, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass here: 0x1 becomes 0 and nothing is pushed to the
            // views.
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
