/*
 * Gives typed access to the address_item layout: its root LinearLayout plus five children, namely
 * a wrapper LinearLayout, two TextViews, an ImageView and a plain View. The inflate overloads
 * inflate the layout and hand the root to bind. bind resolves every child by id and throws as soon
 * as one is absent, so a returned binding always has all five set. The references are final, so
 * the binding keeps pointing at the views it was built from even if the hierarchy later changes.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressItemWrapper;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final View settingsDivider;

  private AddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressItemWrapper, @NonNull TextView addressTextView,
      @NonNull ImageView checkImageView, @NonNull TextView nameTextView,
      @NonNull View settingsDivider) {
    this.rootView = rootView;
    this.addressItemWrapper = addressItemWrapper;
    this.addressTextView = addressTextView;
    this.checkImageView = checkImageView;
    this.nameTextView = nameTextView;
    this.settingsDivider = settingsDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the root is inflated without a parent, gets no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params here. Attaching is left to the following step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The lookups run in field order and stop at the first absent child, so if several are
      // absent only the earliest in this sequence is reported.
      id = talsabex.cookies.R.id.addressItemWrapper;
      LinearLayout addressItemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addressItemWrapper == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // This id is read from com.talsabex.R, while the earlier lookups in this method use
      // talsabex.cookies.R.
      id = R.id.settingsDivider;
      // It is typed as plain View, so any view class carrying this id satisfies the lookup.
      View settingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsDivider == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new AddressItemBinding((LinearLayout) rootView, addressItemWrapper, addressTextView,
          checkImageView, nameTextView, settingsDivider);
    }
    // id holds the last lookup attempted. For example, if addressTextView is absent, its resource
    // name appears in the message and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
