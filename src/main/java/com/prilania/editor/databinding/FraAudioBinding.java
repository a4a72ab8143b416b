/*
 * Exposes the fra_audio layout's WaveView as a typed field and holds one bindable variable, a
 * click listener. The static inflate and bind methods inflate or wrap that layout through
 * ViewDataBinding, which creates the concrete subclass. The subclass implements
 * setOnClickListener, while reads go through getOnClickListener on the field kept here.
 */
package com.prilania.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilania.editor.widget.view.WaveView;
import com.wyshan.dydbookmea.R;

public abstract class FraAudioBinding extends ViewDataBinding {
  @NonNull
  public final WaveView waveView;

  /**
   * Starts null; the subclass setter writes it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.waveView = waveView;
  }

  /**
   * Implemented by the concrete binding, whose setVariable also routes the listener's id here.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener set, or null before any is set.
    return mOnClickListener;
  }

  @NonNull
  public static FraAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fra_audio. With attachToParent false, parent only supplies the layout
    // params.
    return ViewDataBinding.<FraAudioBinding>inflateInternal(inflater, R.layout.fra_audio, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FraAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout_ attributes are not applied until the caller adds the
    // view.
    return ViewDataBinding.<FraAudioBinding>inflateInternal(inflater, R.layout.fra_audio, null, false, component);
  }

  public static FraAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding found for view to this type, so view must be the root of a
    // fra_audio inflation.
    return (FraAudioBinding)bind(component, view, R.layout.fra_audio);
  }
}
