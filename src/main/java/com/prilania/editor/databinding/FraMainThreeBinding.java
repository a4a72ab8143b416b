/*
 * Holds final, typed references to the eleven views of fra_main_three and offers the entry points
 * that create or attach them. Each overload without a component fills in DataBindingUtil's default
 * component and forwards to the deprecated overload. That overload calls inflateInternal or bind
 * with R.layout.fra_main_three. FraMainThreeBindingImpl supplies the views, and the constructor
 * stores them once, so each field always points at the same view for the life of the binding.
 */
package com.prilania.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wyshan.dydbookmea.R;

/**
 * Binding for R.layout.fra_main_three. title and countText share the top bar, and bottomArea
 * (check box and delete icon) starts hidden; the fragment switches them with its editing state.
 */
public abstract class FraMainThreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aaBjGd;

  @NonNull
  public final LinearLayout bottomArea;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView icAdd;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icSort;

  /**
   * No adapter or layout manager is set on this view here, so whoever owns the binding must attach
   * both before any rows appear.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in alphabetical order of field name, so a subclass must pass its views in that
   * order and not in layout order. _localFieldCount is the number of observable fields the base
   * class tracks.
   */
  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aaBjGd, LinearLayout bottomArea, CheckBox checkBox, TextView count,
      TextView countText, EditText editText, ImageView icAdd, ImageView icDelete, ImageView icSort,
      RecyclerView recycler, TextView title) {
    // The base constructor has to run before any field is set, as Java requires, so the views are
    // assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.aaBjGd = aaBjGd;
    this.bottomArea = bottomArea;
    this.checkBox = checkBox;
    this.count = count;
    this.countText = countText;
    this.editText = editText;
    this.icAdd = icAdd;
    this.icDelete = icDelete;
    this.icSort = icSort;
    this.recycler = recycler;
    this.title = title;
  }

  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToParent false, so the root comes back
    // unattached and with no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only fills in the default component; parent and attachToParent pass through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is non-null, the inflater takes the root's layout params from it. attachToParent
    // then decides whether the root is also added to parent.
    return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, R.layout.fra_main_three, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, which means the root gets no layout params from a container.
    return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, R.layout.fra_main_three, null, false, component);
  }

  public static FraMainThreeBinding bind(@NonNull View view) {
    // Uses the default component and has the same precondition on view as the overload it calls.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from R.layout.fra_main_three.
    return (FraMainThreeBinding)bind(component, view, R.layout.fra_main_three);
  }
}
