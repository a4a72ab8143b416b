/*
 * Exposes four controls of fra_text (a TextComposeView, a SeekBar, a ColorPickerView and a
 * BackgroundPickerView) as final fields and offers inflate and bind entry points for that layout.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those call inflateInternal or bind with R.layout.fra_text and cast the result to this
 * type. Each field is set once in the constructor and keeps pointing at the same view afterwards.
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

import com.prilania.editor.widget.view.BackgroundPickerView;
import com.prilania.editor.widget.view.ColorPickerView;
import com.prilania.editor.widget.view.TextComposeView;
import com.wyshan.dydbookmea.R;

/**
 * Binding for R.layout.fra_text. The four controls sit in one scrolling column, because the
 * panel that hosts them is only 200dp high.
 */
public abstract class FraTextBinding extends ViewDataBinding {
  @NonNull
  public final BackgroundPickerView backgroundPicker;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextComposeView textComposeView;

  /**
   * Parameters are ordered alphabetically by field name, which is why FraTextBindingImpl passes
   * its slots as 4, 3, 2, 1. _localFieldCount is forwarded to ViewDataBinding.
   */
  protected FraTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundPickerView backgroundPicker, ColorPickerView colorPicker, SeekBar seekBar,
      TextComposeView textComposeView) {
    // The base constructor must run first, so the four views are stored only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPicker = backgroundPicker;
    this.colorPicker = colorPicker;
    this.seekBar = seekBar;
    this.textComposeView = textComposeView;
  }

  @NonNull
  public static FraTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no layout params taken from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in only the component; parent and attachToParent are forwarded unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent the root takes that parent's layout params; attachToParent decides
    // whether the root is also added.
    return ViewDataBinding.<FraTextBinding>inflateInternal(inflater, R.layout.fra_text, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FraTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller must place the returned root in a container.
    return ViewDataBinding.<FraTextBinding>inflateInternal(inflater, R.layout.fra_text, null, false, component);
  }

  public static FraTextBinding bind(@NonNull View view) {
    // Defaults the component and keeps the same precondition on view as the overload it calls.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from R.layout.fra_text.
    return (FraTextBinding)bind(component, view, R.layout.fra_text);
  }
}
