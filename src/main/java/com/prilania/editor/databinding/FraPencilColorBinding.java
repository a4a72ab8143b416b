/*
 * Exposes the ColorPickerView of fra_pencil_color as a final field and gives the ways to create or
 * attach that layout. Overloads without a component substitute DataBindingUtil's default component
 * and forward to the deprecated overloads. Those call inflateInternal or bind with
 * R.layout.fra_pencil_color, then cast the result to this type.
 */
package com.prilania.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilania.editor.widget.view.ColorPickerView;
import com.wyshan.dydbookmea.R;

/**
 * Binding for R.layout.fra_pencil_color. colorPickerView builds its own palette; callers only
 * hand it the selected colour.
 */
public abstract class FraPencilColorBinding extends ViewDataBinding {
  @NonNull
  public final ColorPickerView colorPickerView;

  /**
   * The subclass passes the picker view found in the layout, and _localFieldCount is forwarded to
   * ViewDataBinding as is.
   */
  protected FraPencilColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorPickerView colorPickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPickerView = colorPickerView;
  }

  @NonNull
  public static FraPencilColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached root that has no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraPencilColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the component is filled in; parent and attachToParent reach inflateInternal unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraPencilColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent the root gets that parent's layout params, and attachToParent decides
    // whether it is also added.
    return ViewDataBinding.<FraPencilColorBinding>inflateInternal(inflater, R.layout.fra_pencil_color, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FraPencilColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the caller must place the root in a container.
    return ViewDataBinding.<FraPencilColorBinding>inflateInternal(inflater, R.layout.fra_pencil_color, null, false, component);
  }

  public static FraPencilColorBinding bind(@NonNull View view) {
    // Uses the default component under the same precondition on view as the overload it calls.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraPencilColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from R.layout.fra_pencil_color.
    return (FraPencilColorBinding)bind(component, view, R.layout.fra_pencil_color);
  }
}
