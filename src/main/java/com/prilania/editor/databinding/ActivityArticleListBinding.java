/*
 * Typed binding for the article list layout, exposing the back icon, the list and the title text
 * view. The static inflate overloads and bind all reach the library with
 * R.layout.activity_article_list fixed. The overloads without a component argument pass the
 * default component.
 */
package com.prilania.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wyshan.dydbookmea.R;

/**
 * Binding for R.layout.activity_article_list. The activity sets the title text and gives recycler
 * its layout manager and adapter.
 */
public abstract class ActivityArticleListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icReturn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * The subclass supplies the views it found in the inflated tree, and each final field is set
   * once here.
   */
  protected ActivityArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icReturn, RecyclerView recycler, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icReturn = icReturn;
    this.recycler = recycler;
    this.title = title;
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent immediately.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding the mapper builds for the inflated root; the type argument fixes the
    // result type.
    return ViewDataBinding.<ActivityArticleListBinding>inflateInternal(inflater, R.layout.activity_article_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root is created detached.
    return ViewDataBinding.<ActivityArticleListBinding>inflateInternal(inflater, R.layout.activity_article_list, null, false, component);
  }

  public static ActivityArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from R.layout.activity_article_list.
    return (ActivityArticleListBinding)bind(component, view, R.layout.activity_article_list);
  }
}
