/*
 * Binds the views of the catering date picker item layout to typed fields, so callers can reach
 * each child without looking it up again. Either inflate overload inflates the layout and hands
 * the new root to bind. bind can also be called on its own with a view already inflated from that
 * layout. It finds each required child by id, in a fixed order, and throws rather than return a
 * binding with a missing field.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class CateringDatePickerItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view to FrameLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView completedCheckMark;

  @NonNull
  public final CardView dayCardView;

  @NonNull
  public final TextView dayClosedTextView;

  @NonNull
  public final TextView daySubTextView;

  @NonNull
  public final TextView dayTextView;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private CateringDatePickerItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView completedCheckMark, @NonNull CardView dayCardView,
      @NonNull TextView dayClosedTextView, @NonNull TextView daySubTextView,
      @NonNull TextView dayTextView) {
    this.rootView = rootView;
    this.completedCheckMark = completedCheckMark;
    this.dayCardView = dayCardView;
    this.dayClosedTextView = dayClosedTextView;
    this.daySubTextView = daySubTextView;
    this.dayTextView = dayTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringDatePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters suited to it;
   * attaching is done separately below, and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static CateringDatePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.catering_date_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringDatePickerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.completedCheckMark;
      ImageView completedCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (completedCheckMark == null) {
        break missingId;
      }

      id = R.id.dayCardView;
      CardView dayCardView = ViewBindings.findChildViewById(rootView, id);
      if (dayCardView == null) {
        break missingId;
      }

      id = R.id.dayClosedTextView;
      TextView dayClosedTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayClosedTextView == null) {
        break missingId;
      }

      id = R.id.daySubTextView;
      TextView daySubTextView = ViewBindings.findChildViewById(rootView, id);
      if (daySubTextView == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      return new CateringDatePickerItemBinding((FrameLayout) rootView, completedCheckMark,
          dayCardView, dayClosedTextView, daySubTextView, dayTextView);
    }
    // Lookups run in a fixed order, so id holds the first one that came back null; getResourceName
    // turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
