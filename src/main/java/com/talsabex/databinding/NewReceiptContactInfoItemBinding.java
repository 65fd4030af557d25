/*
 * Binds R.layout.new_receipt_contact_info_item, a LinearLayout root holding three TextViews.
 * inflate creates the tree and passes it to bind. bind finds the three children by id in order and
 * returns a binding only when all exist; otherwise it throws NullPointerException with the
 * resource name of the first absent id.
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

public final class NewReceiptContactInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactEmailTextView;

  @NonNull
  public final TextView contactNameTextView;

  @NonNull
  public final TextView contactPhoneTextView;

  /**
   * Called only from bind with views already checked, and it stores them in the same order as the
   * fields are declared.
   */
  private NewReceiptContactInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactEmailTextView, @NonNull TextView contactNameTextView,
      @NonNull TextView contactPhoneTextView) {
    this.rootView = rootView;
    this.contactEmailTextView = contactEmailTextView;
    this.contactNameTextView = contactNameTextView;
    this.contactPhoneTextView = contactPhoneTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptContactInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptContactInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_receipt_contact_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiptContactInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Email is checked first, then name, then phone; a layout missing both name and phone
      // reports name.
      id = R.id.contactEmailTextView;
      TextView contactEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailTextView == null) {
        break missingId;
      }

      id = R.id.contactNameTextView;
      TextView contactNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTextView == null) {
        break missingId;
      }

      id = R.id.contactPhoneTextView;
      TextView contactPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NewReceiptContactInfoItemBinding((LinearLayout) rootView, contactEmailTextView,
          contactNameTextView, contactPhoneTextView);
    }
    // Only reached through a break, with id set by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
