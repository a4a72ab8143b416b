/*
 * Gives typed access to the text-sticker layout and its EditText. Static factories either inflate
 * R.layout.fra_text_sticker or attach to a view tree that is already inflated. The overloads that
 * take no component pass DataBindingUtil's default one, so every path ends in one of the two
 * deprecated component-taking methods.
 */
package com.prilania.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wyshan.dydbookmea.R;

/**
 * Binding for R.layout.fra_text_sticker. editText is the only referenced view; the fragment
 * forwards what is typed to the sticker view.
 */
public abstract class FraTextStickerBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * Only the generated subclass calls this, after it has pulled the EditText out of the mapped
   * view array.
   */
  protected FraTextStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  @NonNull
  public static FraTextStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraTextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This runs the four-argument overload below with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraTextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that is built for its root.
    return ViewDataBinding.<FraTextStickerBinding>inflateInternal(inflater, R.layout.fra_text_sticker, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FraTextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToParent false means the caller must add the returned root
    // to a parent itself.
    return ViewDataBinding.<FraTextStickerBinding>inflateInternal(inflater, R.layout.fra_text_sticker, null, false, component);
  }

  public static FraTextStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraTextStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from R.layout.fra_text_sticker.
    return (FraTextStickerBinding)bind(component, view, R.layout.fra_text_sticker);
  }
}
