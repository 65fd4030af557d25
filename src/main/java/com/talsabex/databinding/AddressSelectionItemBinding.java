/*
 * Gives typed access to the address_selection_item layout: a FrameLayout root with four TextViews
 * and one LinearLayout. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves each child by id and builds the binding through the private constructor only when all
 * five are found. If any is absent, it throws with that child's resource name. Every field is
 * final, so each binding is fixed to the views of one inflated item.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class AddressSelectionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addresSubsubtitleTextView;

  @NonNull
  public final TextView addresSubtitleTextView;

  /**
   * A LinearLayout inside the FrameLayout root, found by id like the other children rather than
   * being the root itself.
   */
  @NonNull
  public final LinearLayout addressSelectionItem;

  @NonNull
  public final TextView addressTitleTextView;

  @NonNull
  public final TextView storeClosesTextView;

  private AddressSelectionItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addresSubsubtitleTextView, @NonNull TextView addresSubtitleTextView,
      @NonNull LinearLayout addressSelectionItem, @NonNull TextView addressTitleTextView,
      @NonNull TextView storeClosesTextView) {
    this.rootView = rootView;
    this.addresSubsubtitleTextView = addresSubsubtitleTextView;
    this.addresSubtitleTextView = addresSubtitleTextView;
    this.addressSelectionItem = addressSelectionItem;
    this.addressTitleTextView = addressTitleTextView;
    this.storeClosesTextView = storeClosesTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens in the next step when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.address_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Lookups go in field order and the first absent child breaks out, so later children are
      // never searched once one is missing.
      id = talsabex.cookies.R.id.addresSubsubtitleTextView;
      TextView addresSubsubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addresSubsubtitleTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.addresSubtitleTextView;
      TextView addresSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addresSubtitleTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.addressSelectionItem;
      LinearLayout addressSelectionItem = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectionItem == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.addressTitleTextView;
      TextView addressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTextView == null) {
        break missingId;
      }

      id = talsabex.cookies.R.id.storeClosesTextView;
      TextView storeClosesTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeClosesTextView == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast still requires the root to be a FrameLayout,
      // otherwise it throws ClassCastException rather than the missing-view error.
      return new AddressSelectionItemBinding((FrameLayout) rootView, addresSubsubtitleTextView,
          addresSubtitleTextView, addressSelectionItem, addressTitleTextView, storeClosesTextView);
    }
    // id was last set to the failed lookup. For example, if only storeClosesTextView is absent,
    // all four earlier lookups pass and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
