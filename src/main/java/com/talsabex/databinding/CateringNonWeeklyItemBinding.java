/*
 * Binds the views of the catering non weekly item layout, three text views and a nested
 * LinearLayout, to typed fields beside its LinearLayout root. inflate creates the layout and
 * passes the root to bind. bind finds the four children by id in a fixed order. It throws a
 * NullPointerException naming the first one absent, so a returned binding always has every field
 * set.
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

public final class CateringNonWeeklyItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the view given to bind, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayReminderTextView;

  /**
   * A LinearLayout found by id below the root, distinct from rootView even though both share that
   * type.
   */
  @NonNull
  public final LinearLayout limitedWrapper;

  @NonNull
  public final TextView nonWeeklySubtitleTextView;

  @NonNull
  public final TextView nonWeeklyTitleTextView;

  /**
   * Private; bind is the only caller, and it passes only views that were found.
   */
  private CateringNonWeeklyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayReminderTextView, @NonNull LinearLayout limitedWrapper,
      @NonNull TextView nonWeeklySubtitleTextView, @NonNull TextView nonWeeklyTitleTextView) {
    this.rootView = rootView;
    this.dayReminderTextView = dayReminderTextView;
    this.limitedWrapper = limitedWrapper;
    this.nonWeeklySubtitleTextView = nonWeeklySubtitleTextView;
    this.nonWeeklyTitleTextView = nonWeeklyTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringNonWeeklyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringNonWeeklyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, if given, only supplies layout parameters, and attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.catering_non_weekly_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringNonWeeklyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If, for example, the first two lookups succeed and the third returns null, id holds
    // nonWeeklySubtitleTextView's id when control leaves the block.
    missingId: {
      id = R.id.dayReminderTextView;
      TextView dayReminderTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayReminderTextView == null) {
        break missingId;
      }

      id = R.id.limitedWrapper;
      LinearLayout limitedWrapper = ViewBindings.findChildViewById(rootView, id);
      if (limitedWrapper == null) {
        break missingId;
      }

      id = R.id.nonWeeklySubtitleTextView;
      TextView nonWeeklySubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nonWeeklySubtitleTextView == null) {
        break missingId;
      }

      id = R.id.nonWeeklyTitleTextView;
      TextView nonWeeklyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nonWeeklyTitleTextView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CateringNonWeeklyItemBinding((LinearLayout) rootView, dayReminderTextView,
          limitedWrapper, nonWeeklySubtitleTextView, nonWeeklyTitleTextView);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
