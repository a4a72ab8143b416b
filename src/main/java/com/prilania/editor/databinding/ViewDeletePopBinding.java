/*
 * Wraps the view_delete_pop layout: a FlexboxLayout root with a check box and a delete icon.
 * inflate creates the tree and passes its root to bind. bind looks up both children in order and
 * stops at the first one that is absent.
 */
package com.prilania.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.wyshan.dydbookmea.R;

public final class ViewDeletePopBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FlexboxLayout container;

  @NonNull
  public final ImageView icDelete;

  private ViewDeletePopBinding(@NonNull FlexboxLayout rootView, @NonNull CheckBox checkBox,
      @NonNull FlexboxLayout container, @NonNull ImageView icDelete) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.icDelete = icDelete;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeletePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeletePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_delete_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeletePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // container and the private root hold the same FlexboxLayout; container is the public way to
      // reach it.
      FlexboxLayout container = (FlexboxLayout) rootView;

      // id is reassigned before each lookup. If check_box is found but ic_delete is not, the break
      // leaves id at R.id.ic_delete, and the exception reads "Missing required view with ID: "
      // followed by that resource's full name.
      id = R.id.ic_delete;
      ImageView icDelete = (ImageView) rootView.findViewById(id);
      if (icDelete == null) {
        break missingId;
      }

      return new ViewDeletePopBinding((FlexboxLayout) rootView, checkBox, container, icDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
