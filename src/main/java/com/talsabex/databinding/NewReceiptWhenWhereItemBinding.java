/*
 * Binds a layout with a FrameLayout root to five typed text views. Both inflate overloads build
 * the view tree and pass it to bind. bind can also be called on a tree inflated elsewhere. bind
 * fetches each required child by id in declaration order and throws as soon as one is missing, so
 * a returned binding always has every field filled. The object holds only references, and the
 * caller sets the text on the views it exposes.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class NewReceiptWhenWhereItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView whenDayTextView;

  @NonNull
  public final TextView whenTimeTextView;

  @NonNull
  public final TextView whenTitleTextView;

  @NonNull
  public final TextView whereAddressTextView;

  @NonNull
  public final TextView whereTitleTextView;

  private NewReceiptWhenWhereItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView whenDayTextView, @NonNull TextView whenTimeTextView,
      @NonNull TextView whenTitleTextView, @NonNull TextView whereAddressTextView,
      @NonNull TextView whereTitleTextView) {
    this.rootView = rootView;
    this.whenDayTextView = whenDayTextView;
    this.whenTimeTextView = whenTimeTextView;
    this.whenTitleTextView = whenTitleTextView;
    this.whereAddressTextView = whereAddressTextView;
    this.whereTitleTextView = whereTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptWhenWhereItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container layout parameters and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptWhenWhereItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout parameters without
    // attaching it. Attaching manually afterwards keeps the returned view equal to the layout root
    // that bind expects. A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.new_receipt_when_where_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiptWhenWhereItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Since id is set just before each lookup, a break leaves it on the missing view. For example,
    // if the first three views exist but whereAddressTextView does not, the loop exits with id
    // equal to R.id.whereAddressTextView.
    missingId: {
      id = R.id.whenDayTextView;
      TextView whenDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (whenDayTextView == null) {
        break missingId;
      }

      id = R.id.whenTimeTextView;
      TextView whenTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (whenTimeTextView == null) {
        break missingId;
      }

      id = R.id.whenTitleTextView;
      TextView whenTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (whenTitleTextView == null) {
        break missingId;
      }

      id = R.id.whereAddressTextView;
      TextView whereAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (whereAddressTextView == null) {
        break missingId;
      }

      id = R.id.whereTitleTextView;
      TextView whereTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (whereTitleTextView == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast fails with ClassCastException when the
      // supplied root is not a FrameLayout.
      return new NewReceiptWhenWhereItemBinding((FrameLayout) rootView, whenDayTextView,
          whenTimeTextView, whenTitleTextView, whereAddressTextView, whereTitleTextView);
    }
    // Converts the numeric id into its full resource name so the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
