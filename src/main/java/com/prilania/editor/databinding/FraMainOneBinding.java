/*
 * Abstract binding for R.layout.fra_main_one that holds its five id-bearing views as final fields,
 * filled from the subclass constructor. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.editor.widget.view.CellView;
import com.wyshan.dydbookmea.R;

/**
 * Binding for R.layout.fra_main_one. The two CellView headers open the full lists, and
 * container5 is the slot the home screen hands to BaseCoreManager.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final CellView cellDaily;

  @NonNull
  public final CellView cellLatest;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final RecyclerView dailyArticle;

  @NonNull
  public final RecyclerView latestArticle;

  /**
   * The views are stored as passed in. _localFieldCount goes straight to ViewDataBinding as the
   * number of observable fields the subclass watches.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CellView cellDaily, CellView cellLatest, FrameLayout container5, RecyclerView dailyArticle,
      RecyclerView latestArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellDaily = cellDaily;
    this.cellLatest = cellLatest;
    this.container5 = container5;
    this.dailyArticle = dailyArticle;
    this.latestArticle = latestArticle;
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, parent only supplies layout params, and the caller adds the root
   * itself.
   */
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the layout params on the XML root are not applied until the
    // view is added to a container.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  /**
   * This binds a view that is already inflated instead of inflating a new one.
   */
  public static FraMainOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from R.layout.fra_main_one.
    return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
  }
}
