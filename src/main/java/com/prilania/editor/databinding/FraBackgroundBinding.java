/*
 * Gives typed access to the fra_background layout's picker view and its root ConstraintLayout. The
 * inflate methods create the tree from that layout, and the bind methods wrap an existing one.
 * Each goes through ViewDataBinding, which builds the concrete subclass and passes both views into
 * the constructor.
 */
package com.prilania.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilania.editor.widget.view.BackgroundPickerView;
import com.wyshan.dydbookmea.R;

public abstract class FraBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final BackgroundPickerView backgroundPicker;

  /**
   * Holds the layout's root view: the concrete constructor fills it from slot 0 of the mapped
   * views.
   */
  @NonNull
  public final ConstraintLayout container;

  protected FraBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundPickerView backgroundPicker, ConstraintLayout container) {
    // The superclass call keeps the root and the component, and the two view references are then
    // stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPicker = backgroundPicker;
    this.container = container;
  }

  @NonNull
  public static FraBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fra_background, adding it to parent only when attachToParent is true.
    return ViewDataBinding.<FraBackgroundBinding>inflateInternal(inflater, R.layout.fra_background, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FraBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root's layout_ attributes are not applied until the caller adds
    // the view.
    return ViewDataBinding.<FraBackgroundBinding>inflateInternal(inflater, R.layout.fra_background, null, false, component);
  }

  public static FraBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fra_background inflation for this cast to hold.
    return (FraBackgroundBinding)bind(component, view, R.layout.fra_background);
  }
}
