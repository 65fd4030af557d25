/*
 * Gives typed access to the address_fragment layout: its root LinearLayout, a RecyclerView and a
 * Button. Both inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * child by id, in a fixed order, and builds the instance through the private constructor. A view
 * inflated elsewhere can also go straight to bind. All fields are final and set once, so a binding
 * stays tied to the views it was built from.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class AddressFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressRecyclerView;

  @NonNull
  public final Button newAddressButton;

  private AddressFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressRecyclerView, @NonNull Button newAddressButton) {
    this.rootView = rootView;
    this.addressRecyclerView = addressRecyclerView;
    this.newAddressButton = newAddressButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false, so it derives the root's layout params from parent
    // without attaching the root. Attaching happens in the next step only when asked, and a caller
    // passing true must supply a non-null parent.
    View root = inflater.inflate(R.layout.address_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = talsabex.cookies.R.id.addressRecyclerView;
      RecyclerView addressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressRecyclerView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.newAddressButton;
      Button newAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (newAddressButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the given
      // root is not a LinearLayout.
      return new AddressFragmentBinding((LinearLayout) rootView, addressRecyclerView,
          newAddressButton);
    }
    // id still holds the failed lookup. For example, with the RecyclerView present but the button
    // absent, the message names the button's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
