/*
 * Gives typed access to the catering_order_selection_item layout: a FrameLayout root holding three
 * TextViews and two CardViews. Each CardView is paired with a TextView by name. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up all five children by id
 * and constructs the binding through the private constructor only when every one is present. If
 * any is missing, it throws with the first missing child's resource name. The fields are final, so
 * the binding keeps referring to the views of the hierarchy it was made from.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class CateringOrderSelectionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cookieTypeTextView;

  /**
   * The CardView for the "when" choice. Its text lives in the separate whenSelectionTextView
   * field, so both are found independently by id.
   */
  @NonNull
  public final CardView whenSelection;

  @NonNull
  public final TextView whenSelectionTextView;

  @NonNull
  public final CardView whereSelection;

  @NonNull
  public final TextView whereSelectionTextView;

  private CateringOrderSelectionItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cookieTypeTextView, @NonNull CardView whenSelection,
      @NonNull TextView whenSelectionTextView, @NonNull CardView whereSelection,
      @NonNull TextView whereSelectionTextView) {
    this.rootView = rootView;
    this.cookieTypeTextView = cookieTypeTextView;
    this.whenSelection = whenSelection;
    this.whenSelectionTextView = whenSelectionTextView;
    this.whereSelection = whereSelection;
    this.whereSelectionTextView = whereSelectionTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringOrderSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringOrderSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached in the next step when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.catering_order_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringOrderSelectionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The lookups run in field order and the first absent child ends the block. For example, a
      // missing whenSelection stops the search before either "where" view is looked up.
      id = talsabex.cookies.R.id.cookieTypeTextView;
      TextView cookieTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cookieTypeTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.whenSelection;
      CardView whenSelection = ViewBindings.findChildViewById(rootView, id);
      if (whenSelection == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.whenSelectionTextView;
      TextView whenSelectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (whenSelectionTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.whereSelection;
      CardView whereSelection = ViewBindings.findChildViewById(rootView, id);
      if (whereSelection == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.whereSelectionTextView;
      TextView whereSelectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (whereSelectionTextView == null) {
        break missingId;
      }

      // All five children were found. The cast requires the root to be a FrameLayout, otherwise
      // ClassCastException is thrown.
      return new CateringOrderSelectionItemBinding((FrameLayout) rootView, cookieTypeTextView,
          whenSelection, whenSelectionTextView, whereSelection, whereSelectionTextView);
    }
    // id names the failed lookup. For example, if only whereSelectionTextView is absent, the first
    // four lookups pass and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
