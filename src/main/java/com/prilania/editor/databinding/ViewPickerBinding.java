/*
 * Wraps the view_picker layout, a LinearLayout root with a RecyclerView under
 * color_picker_recycler; inflate builds the tree and bind wraps it after confirming the list
 * exists.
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

public final class ViewPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID inside the root; the field is final, so the binding keeps the list that was
   * present when bind ran.
   */
  @NonNull
  public final RecyclerView colorPickerRecycler;

  private ViewPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView colorPickerRecycler) {
    this.rootView = rootView;
    this.colorPickerRecycler = colorPickerRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.color_picker_recycler;
      RecyclerView colorPickerRecycler = (RecyclerView) rootView.findViewById(id);
      if (colorPickerRecycler == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds. A root that is not a LinearLayout
      // therefore throws ClassCastException rather than the missing-ID exception.
      return new ViewPickerBinding((LinearLayout) rootView, colorPickerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
