/*
 * Wraps the view_cell layout, whose FlexboxLayout root holds a title TextView; inflate builds the
 * tree and bind checks that the title exists before wrapping it.
 */
package com.prilania.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.wyshan.dydbookmea.R;

public final class ViewCellBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout container;

  @NonNull
  public final TextView tvTitle;

  private ViewCellBinding(@NonNull FlexboxLayout rootView, @NonNull FlexboxLayout container,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCellBinding bind(@NonNull View rootView) {
    // container is the root itself, not a child, so it needs no lookup; the cast throws
    // ClassCastException if the root is some other type.
    FlexboxLayout container = (FlexboxLayout) rootView;

    int id;
    // The labeled block lets a failed lookup jump to one error path. id keeps the last ID tried,
    // so the message names the view that is actually missing, here tv_title.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewCellBinding((FlexboxLayout) rootView, container, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
