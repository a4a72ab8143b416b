/*
 * Exposes the container FrameLayout of R.layout.activity_launcher and the static inflate and bind
 * routes to an ActivityLauncherBinding. The short overloads add
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated component forms. Those call
 * inflateInternal or the base bind with R.layout.activity_launcher.
 */
package com.prilania.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wyshan.dydbookmea.R;

/**
 * Binding for R.layout.activity_launcher. container is the empty area the splash is shown in.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Only stores the view; finding and casting it is left to the subclass that calls this.
   */
  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflateInternal with a null parent, so the root is left unattached and its
    // layout_ attributes are not turned into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent immediately.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent lets the inflater build layout params for the root even when it is not
    // attached.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
  }

  public static ActivityLauncherBinding bind(@NonNull View view) {
    // The view must already be inflated; unlike inflate, this creates no views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from R.layout.activity_launcher.
    return (ActivityLauncherBinding)bind(component, view, R.layout.activity_launcher);
  }
}
