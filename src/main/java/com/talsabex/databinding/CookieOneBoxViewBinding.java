/*
 * Binds the cookie_one_box_view layout: one image view and one text view under a ConstraintLayout
 * root. inflate creates the tree and bind resolves both children by id, then wraps them with the
 * root in an immutable binding. bind throws if either child is absent.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class CookieOneBoxViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView oneBoxItem1;

  @NonNull
  public final TextView oneBoxLeftTextView;

  private CookieOneBoxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView oneBoxItem1, @NonNull TextView oneBoxLeftTextView) {
    this.rootView = rootView;
    this.oneBoxItem1 = oneBoxItem1;
    this.oneBoxLeftTextView = oneBoxLeftTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookieOneBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookieOneBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added manually, so the root stays the inflated view; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cookie_one_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookieOneBoxViewBinding bind(@NonNull View rootView) {
    // The image is looked up before the text view, so if both are missing, the error names
    // oneBoxItem1.
    int id;
    missingId: {
      id = R.id.oneBoxItem1;
      ImageView oneBoxItem1 = ViewBindings.findChildViewById(rootView, id);
      if (oneBoxItem1 == null) {
        break missingId;
      }

      id = R.id.oneBoxLeftTextView;
      TextView oneBoxLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneBoxLeftTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the supplied root is not a ConstraintLayout.
      return new CookieOneBoxViewBinding((ConstraintLayout) rootView, oneBoxItem1,
          oneBoxLeftTextView);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
