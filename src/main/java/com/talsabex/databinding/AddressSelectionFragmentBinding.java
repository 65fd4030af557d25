/*
 * Gives typed access to the address_selection_fragment layout: a FrameLayout root holding a title
 * TextView, a RecyclerView and an EditText. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds each child by id and either returns a fully populated binding or throws
 * naming the first absent id. The caller keeps the binding and reads the public fields; getRoot
 * returns the view to hand to whatever hosts it.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class AddressSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressPickerTitleTextView;

  @NonNull
  public final RecyclerView addressSelectionRecyclerView;

  @NonNull
  public final EditText searchEditText;

  private AddressSelectionFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressPickerTitleTextView,
      @NonNull RecyclerView addressSelectionRecyclerView, @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.addressPickerTitleTextView = addressPickerTitleTextView;
    this.addressSelectionRecyclerView = addressSelectionRecyclerView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The inflater only uses parent for
    // layout params, and the explicit addView below does the attaching, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.address_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectionFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Checks run title, list, then search field. The first one absent ends the block with id
      // still set to it.
      id = talsabex.cookies.R.id.addressPickerTitleTextView;
      TextView addressPickerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressPickerTitleTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.addressSelectionRecyclerView;
      RecyclerView addressSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectionRecyclerView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // Only reached with all three children found. The root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new AddressSelectionFragmentBinding((FrameLayout) rootView,
          addressPickerTitleTextView, addressSelectionRecyclerView, searchEditText);
    }
    // The message uses the resource name of the failed id. For example, with title and list
    // present but the search field absent, it names the search field's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
