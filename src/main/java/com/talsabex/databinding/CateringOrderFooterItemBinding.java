/*
 * Gives typed access to the catering_order_footer_item layout: a FrameLayout root with one
 * TextView child. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * that child by id and either returns the binding or throws with the child's resource name.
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

public final class CateringOrderFooterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView weeklySubtitleTextView;

  private CateringOrderFooterItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView weeklySubtitleTextView) {
    this.rootView = rootView;
    this.weeklySubtitleTextView = weeklySubtitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringOrderFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringOrderFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The step below attaches when asked and then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.catering_order_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringOrderFooterItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // There is a single lookup, so the labeled block has just one exit path, to the error below.
      id = talsabex.cookies.R.id.weeklySubtitleTextView;
      TextView weeklySubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklySubtitleTextView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, otherwise ClassCastException is thrown.
      return new CateringOrderFooterItemBinding((FrameLayout) rootView, weeklySubtitleTextView);
    }
    // This is reached only when weeklySubtitleTextView is absent, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
