/*
 * Wraps the view_text_shape_picker layout, holding its LinearLayout root and the RecyclerView with
 * id text_shape_recycler. Both inflate overloads inflate the layout without attaching it, add it
 * to the parent only on request, then pass the root to bind. bind looks up the recycler and throws
 * if it is absent.
 */
package com.prilania.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wyshan.dydbookmea.R;

public final class ViewTextShapePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView textShapeRecycler;

  private ViewTextShapePickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView textShapeRecycler) {
    this.rootView = rootView;
    this.textShapeRecycler = textShapeRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextShapePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextShapePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. When attachToParent is true the parent must
    // be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.view_text_shape_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextShapePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.text_shape_recycler;
      RecyclerView textShapeRecycler = rootView.findViewById(id);
      if (textShapeRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewTextShapePickerBinding((LinearLayout) rootView, textShapeRecycler);
    }
    // Reached only when the lookup failed. The id's resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
