/*
 * Holds typed references to the three id views of R.layout.activity_category_list and offers
 * static inflate and bind entry points that produce one binding instance. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent and end in inflateInternal with this
 * layout id. bind takes the same route through the base bind, and the subclass constructor
 * supplies the views.
 */
package com.prilania.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wyshan.dydbookmea.R;

/**
 * Binding for R.layout.activity_category_list. radioGroup starts empty; the activity adds one
 * button per tag.
 */
public abstract class ActivityCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icReturn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Views arrive already found and cast by the subclass; _localFieldCount tells the base how many
   * observables it may watch.
   */
  protected ActivityCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icReturn, RadioGroup radioGroup, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icReturn = icReturn;
    this.radioGroup = radioGroup;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, reached through the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent immediately.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding tied to the new
    // root.
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null, the root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, null, false, component);
  }

  public static ActivityCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from R.layout.activity_category_list.
    return (ActivityCategoryListBinding)bind(component, view, R.layout.activity_category_list);
  }
}
