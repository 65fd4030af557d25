/*
 * Binds the four required views of the menu_video_item layout to typed fields on an object rooted
 * at a ConstraintLayout: a PlayerView, two text views and a LinearLayout. Both inflate methods
 * build the tree and end in bind. bind checks the views in the order they are assigned to id and
 * throws a NullPointerException naming the first one absent, so a returned binding always has all
 * four.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Week item in list
 */
public final class MenuVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final TextView weekMenuTextView;

  @NonNull
  public final TextView weekRangeTextView;

  @NonNull
  public final LinearLayout weeklyMenuWrapper;

  /**
   * Private and free of lookups; it is reached only from bind, after every argument has been found
   * non-null.
   */
  private MenuVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView videoPlayer, @NonNull TextView weekMenuTextView,
      @NonNull TextView weekRangeTextView, @NonNull LinearLayout weeklyMenuWrapper) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
    this.weekMenuTextView = weekMenuTextView;
    this.weekRangeTextView = weekRangeTextView;
    this.weeklyMenuWrapper = weeklyMenuWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is created detached, with no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; addView below does that step on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuVideoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If weekMenuTextView is absent while videoPlayer exists, the break happens with id equal to
    // R.id.weekMenuTextView, so that name goes into the message and the last two lookups are
    // skipped.
    missingId: {
      id = R.id.videoPlayer;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.weekMenuTextView;
      TextView weekMenuTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekMenuTextView == null) {
        break missingId;
      }

      id = R.id.weekRangeTextView;
      TextView weekRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekRangeTextView == null) {
        break missingId;
      }

      id = R.id.weeklyMenuWrapper;
      LinearLayout weeklyMenuWrapper = ViewBindings.findChildViewById(rootView, id);
      if (weeklyMenuWrapper == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type raises
      // ClassCastException here even though all four children were found.
      return new MenuVideoItemBinding((ConstraintLayout) rootView, videoPlayer, weekMenuTextView,
          weekRangeTextView, weeklyMenuWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
