/*
 * Binds the cookie_four_box_view layout to typed references: one text view and four image views
 * under a ConstraintLayout root. The inflate overloads build the view tree and pass it to bind,
 * which looks up each child by id. It either returns a binding holding all of them or throws,
 * naming the first id it could not find. Callers read the public final fields directly; they are
 * set once in the constructor and never reassigned.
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

public final class CookieFourBoxViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cookiesLeftFourBoxTextView;

  @NonNull
  public final ImageView fourBoxItem1;

  @NonNull
  public final ImageView fourBoxItem2;

  @NonNull
  public final ImageView fourBoxItem3;

  @NonNull
  public final ImageView fourBoxItem4;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view
   * argument was found.
   */
  private CookieFourBoxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cookiesLeftFourBoxTextView, @NonNull ImageView fourBoxItem1,
      @NonNull ImageView fourBoxItem2, @NonNull ImageView fourBoxItem3,
      @NonNull ImageView fourBoxItem4) {
    this.rootView = rootView;
    this.cookiesLeftFourBoxTextView = cookiesLeftFourBoxTextView;
    this.fourBoxItem1 = fourBoxItem1;
    this.fourBoxItem2 = fourBoxItem2;
    this.fourBoxItem3 = fourBoxItem3;
    this.fourBoxItem4 = fourBoxItem4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookieFourBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookieFourBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand afterwards, so the returned
    // binding's root is the inflated layout rather than parent. Passing parent still lets its
    // layout params apply. If attachToParent is true, parent must be non-null, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.cookie_four_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookieFourBoxViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after any break it still holds the id that came back null.
    int id;
    missingId: {
      id = R.id.cookiesLeftFourBoxTextView;
      TextView cookiesLeftFourBoxTextView = ViewBindings.findChildViewById(rootView, id);
      if (cookiesLeftFourBoxTextView == null) {
        break missingId;
      }

      id = R.id.fourBoxItem1;
      ImageView fourBoxItem1 = ViewBindings.findChildViewById(rootView, id);
      if (fourBoxItem1 == null) {
        break missingId;
      }

      id = R.id.fourBoxItem2;
      ImageView fourBoxItem2 = ViewBindings.findChildViewById(rootView, id);
      if (fourBoxItem2 == null) {
        break missingId;
      }

      id = R.id.fourBoxItem3;
      ImageView fourBoxItem3 = ViewBindings.findChildViewById(rootView, id);
      if (fourBoxItem3 == null) {
        break missingId;
      }

      id = R.id.fourBoxItem4;
      ImageView fourBoxItem4 = ViewBindings.findChildViewById(rootView, id);
      if (fourBoxItem4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, for example when
      // bind is handed a view inflated from another layout.
      return new CookieFourBoxViewBinding((ConstraintLayout) rootView, cookiesLeftFourBoxTextView,
          fourBoxItem1, fourBoxItem2, fourBoxItem3, fourBoxItem4);
    }
    // Reached only through a break. The int id is turned into its resource name so the message
    // reads, for example, as fourBoxItem3 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
