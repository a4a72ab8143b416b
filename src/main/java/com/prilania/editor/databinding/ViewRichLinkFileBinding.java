/*
 * Wraps the view_rich_link_file layout: a MaterialCardView root showing a file cover image, name,
 * size and added date, plus delete and play icons. inflate produces the tree, and bind resolves
 * all six children in declaration order. bind stops at the first absent child with an exception
 * that names it. On success the binding holds final references for the caller to fill and wire.
 */
package com.prilania.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wyshan.dydbookmea.R;

public final class ViewRichLinkFileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView addedDate;

  @NonNull
  public final RoundedImageView fileCover;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icPlay;

  private ViewRichLinkFileBinding(@NonNull MaterialCardView rootView, @NonNull TextView addedDate,
      @NonNull RoundedImageView fileCover, @NonNull TextView fileName, @NonNull TextView fileSize,
      @NonNull ImageView icDelete, @NonNull ImageView icPlay) {
    this.rootView = rootView;
    this.addedDate = addedDate;
    this.fileCover = fileCover;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.icDelete = icDelete;
    this.icPlay = icPlay;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRichLinkFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRichLinkFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is left to the flag below, so a
    // null parent works when attachToParent is false.
    View root = inflater.inflate(R.layout.view_rich_link_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRichLinkFileBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so the shared error path below knows which lookup
    // failed. For example, if added_date, file_cover and file_name are present but file_size is
    // absent, the exception names file_size, and ic_delete and ic_play are never searched.
    missingId: {
      id = R.id.added_date;
      TextView addedDate = (TextView) rootView.findViewById(id);
      if (addedDate == null) {
        break missingId;
      }

      id = R.id.file_cover;
      RoundedImageView fileCover = (RoundedImageView) rootView.findViewById(id);
      if (fileCover == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = (TextView) rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = (TextView) rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = (ImageView) rootView.findViewById(id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_play;
      ImageView icPlay = (ImageView) rootView.findViewById(id);
      if (icPlay == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all six children have been found.
      return new ViewRichLinkFileBinding((MaterialCardView) rootView, addedDate, fileCover,
          fileName, fileSize, icDelete, icPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
