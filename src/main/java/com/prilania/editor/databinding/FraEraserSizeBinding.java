/*
 * Gives typed access to the SeekBar in the fra_eraser_size layout. The inflate methods create the
 * tree from that layout, and the bind methods wrap an existing one. Both go through
 * ViewDataBinding, which creates the concrete subclass and hands the SeekBar to the constructor,
 * where it is stored in a final field.
 */
package com.prilania.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wyshan.dydbookmea.R;

public abstract class FraEraserSizeBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;

  protected FraEraserSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
  }

  @NonNull
  public static FraEraserSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraEraserSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraEraserSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent; either way, parent
    // supplies the layout params.
    return ViewDataBinding.<FraEraserSizeBinding>inflateInternal(inflater, R.layout.fra_eraser_size, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FraEraserSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout_ attributes are not applied.
    return ViewDataBinding.<FraEraserSizeBinding>inflateInternal(inflater, R.layout.fra_eraser_size, null, false, component);
  }

  public static FraEraserSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraEraserSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts from the general binding found for view, so view must be the root of a fra_eraser_size
    // inflation.
    return (FraEraserSizeBinding)bind(component, view, R.layout.fra_eraser_size);
  }
}
