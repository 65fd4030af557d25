/*
 * Binds the catering_add_ons_header layout: a ConstraintLayout root with a title TextView and a
 * subtitle TextView, both required. The inflate overloads produce the view and delegate to bind.
 * bind resolves the two children and throws with the resource name of whichever is missing first.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class CateringAddOnsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerSubtitleTextView;

  @NonNull
  public final TextView headerTitleTextView;

  private CateringAddOnsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerSubtitleTextView, @NonNull TextView headerTitleTextView) {
    this.rootView = rootView;
    this.headerSubtitleTextView = headerSubtitleTextView;
    this.headerTitleTextView = headerTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringAddOnsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringAddOnsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true the view is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.catering_add_ons_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringAddOnsHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The subtitle is looked up before the title, so if both are absent the message names
    // headerSubtitleTextView.
    missingId: {
      id = R.id.headerSubtitleTextView;
      TextView headerSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.headerTitleTextView;
      TextView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      return new CateringAddOnsHeaderBinding((ConstraintLayout) rootView, headerSubtitleTextView,
          headerTitleTextView);
    }
    // Reached only through a break, so id holds the last id tried, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
