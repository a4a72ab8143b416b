/*
 * Exposes the RecyclerView of fra_picker as a final field, with inflate and bind entry points for
 * that layout. Overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call inflateInternal or bind with R.layout.fra_picker
 * and cast the result to this type.
 */
package com.prilania.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wyshan.dydbookmea.R;

/**
 * Binding for R.layout.fra_picker. Nothing here sets an adapter or layout manager on recycler,
 * so callers supply whatever the layout does not.
 */
public abstract class FraPickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Stores the view the subclass found, and forwards _localFieldCount to ViewDataBinding without
   * change.
   */
  protected FraPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FraPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and no attaching, so the root arrives without layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the component is defaulted; the other arguments pass through as given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent lends its layout params to the root, and attachToParent decides whether
    // the root is also added to it.
    return ViewDataBinding.<FraPickerBinding>inflateInternal(inflater, R.layout.fra_picker, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FraPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached and must be added to a container by the caller.
    return ViewDataBinding.<FraPickerBinding>inflateInternal(inflater, R.layout.fra_picker, null, false, component);
  }

  public static FraPickerBinding bind(@NonNull View view) {
    // Uses the default component under the same precondition on view as the overload it calls.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from R.layout.fra_picker.
    return (FraPickerBinding)bind(component, view, R.layout.fra_picker);
  }
}
