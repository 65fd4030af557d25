/*
 * Binds the new_order_section_header_item layout: a ConstraintLayout root with a single required
 * TextView. inflate builds the layout and passes it to bind. bind looks up the text view and
 * either builds the binding or throws a NullPointerException naming the missing id.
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

public final class NewOrderSectionHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sectionHeaderTextView;

  private NewOrderSectionHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sectionHeaderTextView) {
    this.rootView = rootView;
    this.sectionHeaderTextView = sectionHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOrderSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, the same as the three-argument form with null and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOrderSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.new_order_section_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOrderSectionHeaderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // With one lookup, the block either reaches the constructor or breaks with this id.
      id = talsabex.cookies.R.id.sectionHeaderTextView;
      TextView sectionHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new NewOrderSectionHeaderItemBinding((ConstraintLayout) rootView,
          sectionHeaderTextView);
    }
    // The id from the failed lookup is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
