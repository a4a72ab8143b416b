package com.prilania.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wyshan.dydbookmea.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root LinearLayout; the five rows take slots 1 to 5 in layout order.
        sViewsWithIds.put(R.id.ll_vip, 1);
        sViewsWithIds.put(R.id.ll_mine_about_us, 2);
        sViewsWithIds.put(R.id.ll_mine_yinsi, 3);
        sViewsWithIds.put(R.id.ll_mine_tiaokuan, 4);
        sViewsWithIds.put(R.id.ll_mine_message, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // The rows only receive the click binding, so they are kept here rather than in the base class.
    @NonNull
    private final android.widget.LinearLayout llVip;
    @NonNull
    private final android.widget.LinearLayout llMineAboutUs;
    @NonNull
    private final android.widget.LinearLayout llMineYinsi;
    @NonNull
    private final android.widget.LinearLayout llMineTiaokuan;
    @NonNull
    private final android.widget.LinearLayout llMineMessage;

    public FraMainMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FraMainMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llVip = (android.widget.LinearLayout) bindings[1];
        this.llMineAboutUs = (android.widget.LinearLayout) bindings[2];
        this.llMineYinsi = (android.widget.LinearLayout) bindings[3];
        this.llMineTiaokuan = (android.widget.LinearLayout) bindings[4];
        this.llMineMessage = (android.widget.LinearLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the onClickListener flag in the mapping below, so the next pass
                // applies the current listener (null until one is set) to the rows.
                mDirtyFlags = 0x2L;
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
        // 1 is the generated id of the onClickListener variable
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 1 is the id of onClickListener (see DataBinderMapperImpl.InnerBrLookup).
        notifyPropertyChanged(1);
        // The rows get the listener in executeBindings, on the next frame after the root is
        // attached, or at once through executePendingBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x2L) != 0) {
            // Every row shares the one listener; the fragment tells the rows apart by view id.
            this.llVip.setOnClickListener(onClickListener);
            this.llMineAboutUs.setOnClickListener(onClickListener);
            this.llMineYinsi.setOnClickListener(onClickListener);
            this.llMineTiaokuan.setOnClickListener(onClickListener);
            this.llMineMessage.setOnClickListener(onClickListener);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): onClickListener
    flag mapping end*/
}
