/*
 * Binds the weekly header layout, whose root bind casts to LinearLayout, to its two text views.
 * inflate passes the inflated root to bind, which requires both views and throws naming the first
 * one absent.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class CateringWeeklyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weeklySubtitleTextView;

  @NonNull
  public final TextView weeklyTitleTextView;

  private CateringWeeklyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView weeklySubtitleTextView, @NonNull TextView weeklyTitleTextView) {
    this.rootView = rootView;
    this.weeklySubtitleTextView = weeklySubtitleTextView;
    this.weeklyTitleTextView = weeklyTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringWeeklyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringWeeklyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. Attaching happens through addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.catering_weekly_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The subtitle is looked up before the title, so if both are missing the error names
   * weeklySubtitleTextView.
   */
  @NonNull
  public static CateringWeeklyHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.weeklySubtitleTextView;
      TextView weeklySubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklySubtitleTextView == null) {
        break missingId;
      }

      id = R.id.weeklyTitleTextView;
      TextView weeklyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTitleTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a wrong root type surfaces as
      // ClassCastException only when both views exist.
      return new CateringWeeklyHeaderBinding((LinearLayout) rootView, weeklySubtitleTextView,
          weeklyTitleTextView);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
