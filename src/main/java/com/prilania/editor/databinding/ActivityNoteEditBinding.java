/*
 * Collects eight views of R.layout.activity_note_edit, including an EditText for the title, a
 * ScrollView and a BottomOperateView, into ActivityNoteEditBinding, and provides static inflate
 * and bind routes. Short overloads add DataBindingUtil.getDefaultComponent and forward to the
 * component forms. Those call inflateInternal or the base bind with R.layout.activity_note_edit,
 * and the subclass constructor finds and casts each view.
 */
package com.prilania.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilania.editor.widget.view.BottomOperateView;
import com.wyshan.dydbookmea.R;

/**
 * Binding for R.layout.activity_note_edit. mainPage is the root view itself, so it and getRoot()
 * refer to the same LinearLayout.
 */
public abstract class ActivityNoteEditBinding extends ViewDataBinding {
  /**
   * A LinearLayout with its own id, a different view from mainPage.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icReturn;

  @NonNull
  public final ImageView icYes;

  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final EditText noteTitle;

  @NonNull
  public final BottomOperateView operateArea;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Parameters are in alphabetical field order; the subclass maps its slots 0 to 7 onto them.
   */
  protected ActivityNoteEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView date, ImageView icReturn, ImageView icYes,
      LinearLayout mainPage, EditText noteTitle, BottomOperateView operateArea,
      ScrollView scrollView) {
    // The base keeps the root and field count; the eight views are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.date = date;
    this.icReturn = icReturn;
    this.icYes = icYes;
    this.mainPage = mainPage;
    this.noteTitle = noteTitle;
    this.operateArea = operateArea;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent immediately.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The result is the subclass bound to the new root, with every field already set.
    return ViewDataBinding.<ActivityNoteEditBinding>inflateInternal(inflater, R.layout.activity_note_edit, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with null and false.
    return ViewDataBinding.<ActivityNoteEditBinding>inflateInternal(inflater, R.layout.activity_note_edit, null, false, component);
  }

  public static ActivityNoteEditBinding bind(@NonNull View view) {
    // Wraps views that already exist; unlike the inflate overloads, nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoteEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from R.layout.activity_note_edit.
    return (ActivityNoteEditBinding)bind(component, view, R.layout.activity_note_edit);
  }
}
