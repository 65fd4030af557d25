/*
 * Binds the price_breakdown_main_item layout, a FrameLayout holding two text views, to typed
 * fields. Both inflate methods end in bind, which looks up the two children by id and throws,
 * naming the first one it cannot find, before any instance is built.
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

/**
 * Its fields are final and set only by the private constructor, which bind calls.
 */
public final class PriceBreakdownMainItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mainPriceItemTitleTextView;

  @NonNull
  public final TextView mainPriceItemValueTextView;

  private PriceBreakdownMainItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mainPriceItemTitleTextView, @NonNull TextView mainPriceItemValueTextView) {
    this.rootView = rootView;
    this.mainPriceItemTitleTextView = mainPriceItemTitleTextView;
    this.mainPriceItemValueTextView = mainPriceItemValueTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBreakdownMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceBreakdownMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the FrameLayout itself, since attaching would make the
    // inflater return the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.price_breakdown_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout with both ids among its descendants. A non-ViewGroup root makes
   * every lookup return null.
   */
  @NonNull
  public static PriceBreakdownMainItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The title is checked before the value, so if both are missing the error names the title's
      // id.
      id = R.id.mainPriceItemTitleTextView;
      TextView mainPriceItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainPriceItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.mainPriceItemValueTextView;
      TextView mainPriceItemValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainPriceItemValueTextView == null) {
        break missingId;
      }

      // Cast to FrameLayout only after both lookups succeed, so a root of another type that has
      // both ids throws ClassCastException here.
      return new PriceBreakdownMainItemBinding((FrameLayout) rootView, mainPriceItemTitleTextView,
          mainPriceItemValueTextView);
    }
    // Converts the recorded id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
