/*
 * Wraps the view_rich_text layout, a LinearLayout root with a CheckBox and an EditText. bind finds
 * the check box, takes the root as container, then finds the edit text. If either lookup fails it
 * throws with the missing ID's name.
 */
package com.prilania.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wyshan.dydbookmea.R;

public final class ViewRichTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText editText;

  private ViewRichTextBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout container, @NonNull EditText editText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRichTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // container is the root, not a looked-up child, so getRoot and container return the same
      // LinearLayout instance.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.edit_text;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      return new ViewRichTextBinding((LinearLayout) rootView, checkBox, container, editText);
    }
    // Reached only through a break, so id holds check_box or edit_text, whichever lookup returned
    // null. The exception is an unchecked NullPointerException, so callers are not forced to catch
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
