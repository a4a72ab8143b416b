/*
 * Holds direct references to the views of the dialog_doodle layout, so callers reach them as typed
 * fields instead of looking them up by id. The static inflate methods create the view tree from
 * that layout, and the bind methods wrap a tree that already exists. All of them end in
 * ViewDataBinding, which builds the concrete subclass and passes every view into the protected
 * constructor. The class declares no variable setters, so it offers view fields only.
 */
package com.prilania.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prilania.editor.widget.view.PaintView;
import com.prilania.editor.widget.view.StickerView;
import com.prilania.editor.widget.view.TextStickerView;
import com.wyshan.dydbookmea.R;

public abstract class DialogDoodleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseImage;

  @NonNull
  public final FrameLayout drawArea;

  @NonNull
  public final ImageView icRedo;

  @NonNull
  public final ImageView icRedoDisable;

  @NonNull
  public final ImageView icSave;

  @NonNull
  public final ImageView icUndo;

  @NonNull
  public final ImageView icUndoDisable;

  @NonNull
  public final ImageView icYes;

  @NonNull
  public final StickerView imageStickerView;

  @NonNull
  public final CardView operateArea;

  @NonNull
  public final PaintView paintView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextStickerView textStickerView;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each view argument is stored as-is in its final field. The subclass passes the views in this
   * parameter order, so reordering the parameters here needs a matching change to the casts in the
   * subclass constructor.
   */
  protected DialogDoodleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseImage, FrameLayout drawArea, ImageView icRedo, ImageView icRedoDisable,
      ImageView icSave, ImageView icUndo, ImageView icUndoDisable, ImageView icYes,
      StickerView imageStickerView, CardView operateArea, PaintView paintView,
      TabLayout tabLayout, TextStickerView textStickerView, CardView topCardView,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseImage = baseImage;
    this.drawArea = drawArea;
    this.icRedo = icRedo;
    this.icRedoDisable = icRedoDisable;
    this.icSave = icSave;
    this.icUndo = icUndo;
    this.icUndoDisable = icUndoDisable;
    this.icYes = icYes;
    this.imageStickerView = imageStickerView;
    this.operateArea = operateArea;
    this.paintView = paintView;
    this.tabLayout = tabLayout;
    this.textStickerView = textStickerView;
    this.topCardView = topCardView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogDoodleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so any component set app-wide through DataBindingUtil
    // still applies.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDoodleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is false, parent still supplies the layout params for the root, but the
    // view is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDoodleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_doodle and returns the binding class that
    // DataBindingUtil maps to that layout.
    return ViewDataBinding.<DialogDoodleBinding>inflateInternal(inflater, R.layout.dialog_doodle, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogDoodleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's layout_ attributes from the XML are not turned
    // into layout params. The caller must add the view itself and give it params.
    return ViewDataBinding.<DialogDoodleBinding>inflateInternal(inflater, R.layout.dialog_doodle, null, false, component);
  }

  public static DialogDoodleBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from dialog_doodle, so view must be the root of such an
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoodleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (DialogDoodleBinding)bind(component, view, R.layout.dialog_doodle);
  }
}
