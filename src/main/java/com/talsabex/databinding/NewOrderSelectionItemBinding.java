/*
 * Binds the new_order_selection_item layout: a FrameLayout root holding two CardViews, each with
 * its own TextView. The inflate overloads produce the view tree and delegate to bind. bind
 * resolves the four children in order, when card, when text, where card, where text, and stops at
 * the first one not found. Every field is final and non-null once the binding exists.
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

public final class NewOrderSelectionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Card and text fields come in pairs; each card is a sibling field of its TextView, with no
   * nesting expressed in this class.
   */
  @NonNull
  public final CardView whenSelection;

  @NonNull
  public final TextView whenSelectionTextView;

  @NonNull
  public final CardView whereSelection;

  @NonNull
  public final TextView whereSelectionTextView;

  private NewOrderSelectionItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView whenSelection, @NonNull TextView whenSelectionTextView,
      @NonNull CardView whereSelection, @NonNull TextView whereSelectionTextView) {
    this.rootView = rootView;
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
  public static NewOrderSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps only the layout params it has after inflation without a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOrderSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout params.
    // Attaching follows only if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.new_order_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOrderSelectionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups search below rootView, so a root that itself carries one of these ids does not
      // satisfy it.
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

      // All four lookups succeeded. The root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new NewOrderSelectionItemBinding((FrameLayout) rootView, whenSelection,
          whenSelectionTextView, whereSelection, whereSelectionTextView);
    }
    // For example, if whereSelection is absent, id holds its value and the message names that
    // entry, even though both when lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
