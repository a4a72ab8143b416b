/*
 * Wraps the view_rich_audio layout: a LinearLayout root with a duration text, microphone, play,
 * pause and delete icons, and a WaveView. inflate builds the tree and hands the root to bind,
 * which looks up all six children in a fixed order. The first missing child aborts with an
 * exception naming it. Otherwise the root and children are stored in final fields for the caller
 * to wire up.
 */
package com.prilania.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilania.editor.widget.view.WaveView;
import com.wyshan.dydbookmea.R;

public final class ViewRichAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icMicroPhone;

  @NonNull
  public final ImageView icPause;

  @NonNull
  public final ImageView icPlay;

  /**
   * WaveView is a widget from this app's widget.view package; the cast requires the element with
   * ID wave_view to be that class.
   */
  @NonNull
  public final WaveView waveView;

  private ViewRichAudioBinding(@NonNull LinearLayout rootView, @NonNull TextView duration,
      @NonNull ImageView icDelete, @NonNull ImageView icMicroPhone, @NonNull ImageView icPause,
      @NonNull ImageView icPlay, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.duration = duration;
    this.icDelete = icDelete;
    this.icMicroPhone = icMicroPhone;
    this.icPause = icPause;
    this.icPlay = icPlay;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRichAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRichAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_rich_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRichAudioBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one exit, and each failure breaks out with id still set to the ID just
    // tried. For example, if duration and ic_delete exist but ic_micro_phone does not, id equals
    // R.id.ic_micro_phone at the break, and the message ends with that resource's name.
    missingId: {
      id = R.id.duration;
      TextView duration = (TextView) rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = (ImageView) rootView.findViewById(id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_micro_phone;
      ImageView icMicroPhone = (ImageView) rootView.findViewById(id);
      if (icMicroPhone == null) {
        break missingId;
      }

      id = R.id.ic_pause;
      ImageView icPause = (ImageView) rootView.findViewById(id);
      if (icPause == null) {
        break missingId;
      }

      id = R.id.ic_play;
      ImageView icPlay = (ImageView) rootView.findViewById(id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = (WaveView) rootView.findViewById(id);
      if (waveView == null) {
        break missingId;
      }

      return new ViewRichAudioBinding((LinearLayout) rootView, duration, icDelete, icMicroPhone,
          icPause, icPlay, waveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
