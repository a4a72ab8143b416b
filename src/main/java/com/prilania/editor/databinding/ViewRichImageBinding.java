/*
 * Wraps the view_rich_image layout, a CardView root containing another CardView, an EditText, a
 * FlexboxLayout and a RoundedImageView. bind checks these four children by ID in order and throws
 * on the first one missing. The root is stored twice: privately for getRoot and publicly as
 * container.
 */
package com.prilania.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wyshan.dydbookmea.R;

public final class ViewRichImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by the card_view ID, separately from container, which is always the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView container;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final RoundedImageView roundImageView;

  private ViewRichImageBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CardView container, @NonNull EditText editText, @NonNull FlexboxLayout flexBox,
      @NonNull RoundedImageView roundImageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.editText = editText;
    this.flexBox = flexBox;
    this.roundImageView = roundImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRichImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRichImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_rich_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRichImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast to container without a lookup. The cast comes after the card_view check,
      // so a missing card_view is reported before any ClassCastException from a root of the wrong
      // type.
      CardView container = (CardView) rootView;

      id = R.id.edit_text;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.flex_box;
      FlexboxLayout flexBox = (FlexboxLayout) rootView.findViewById(id);
      if (flexBox == null) {
        break missingId;
      }

      // RoundedImageView comes from an external library. The element must be that class, or the
      // cast fails even though the ID is found.
      id = R.id.round_image_view;
      RoundedImageView roundImageView = (RoundedImageView) rootView.findViewById(id);
      if (roundImageView == null) {
        break missingId;
      }

      return new ViewRichImageBinding((CardView) rootView, cardView, container, editText, flexBox,
          roundImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
