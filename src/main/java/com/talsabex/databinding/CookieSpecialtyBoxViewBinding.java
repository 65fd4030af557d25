/*
 * Binds the cookie_specialty_box_view layout: a text view and six image views under a
 * ConstraintLayout root. inflate produces the view tree and delegates to bind. bind resolves each
 * child by id in a fixed sequence and builds an immutable binding. If any child is absent, it
 * throws with that child's name. All references are public final fields assigned once in the
 * private constructor.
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

public final class CookieSpecialtyBoxViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cookiesLeftSpecialtyBoxTextView;

  @NonNull
  public final ImageView specialtyBoxItem1;

  @NonNull
  public final ImageView specialtyBoxItem2;

  @NonNull
  public final ImageView specialtyBoxItem3;

  @NonNull
  public final ImageView specialtyBoxItem4;

  @NonNull
  public final ImageView specialtyBoxItem5;

  @NonNull
  public final ImageView specialtyBoxItem6;

  /**
   * Reachable only from bind, so every argument has already been checked as non-null. All six
   * image parameters have the same type, so argument order is not enforced by the compiler.
   */
  private CookieSpecialtyBoxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cookiesLeftSpecialtyBoxTextView, @NonNull ImageView specialtyBoxItem1,
      @NonNull ImageView specialtyBoxItem2, @NonNull ImageView specialtyBoxItem3,
      @NonNull ImageView specialtyBoxItem4, @NonNull ImageView specialtyBoxItem5,
      @NonNull ImageView specialtyBoxItem6) {
    this.rootView = rootView;
    this.cookiesLeftSpecialtyBoxTextView = cookiesLeftSpecialtyBoxTextView;
    this.specialtyBoxItem1 = specialtyBoxItem1;
    this.specialtyBoxItem2 = specialtyBoxItem2;
    this.specialtyBoxItem3 = specialtyBoxItem3;
    this.specialtyBoxItem4 = specialtyBoxItem4;
    this.specialtyBoxItem5 = specialtyBoxItem5;
    this.specialtyBoxItem6 = specialtyBoxItem6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookieSpecialtyBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookieSpecialtyBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent manually rather than by the inflater, so the root passed to bind
    // is the layout itself; attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.cookie_specialty_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookieSpecialtyBoxViewBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so on a break the message can name the view that was
    // not found.
    int id;
    missingId: {
      // The text view is checked first, then images 1 to 6 in sequence; the first absent one is
      // the one reported.
      id = R.id.cookiesLeftSpecialtyBoxTextView;
      TextView cookiesLeftSpecialtyBoxTextView = ViewBindings.findChildViewById(rootView, id);
      if (cookiesLeftSpecialtyBoxTextView == null) {
        break missingId;
      }

      id = R.id.specialtyBoxItem1;
      ImageView specialtyBoxItem1 = ViewBindings.findChildViewById(rootView, id);
      if (specialtyBoxItem1 == null) {
        break missingId;
      }

      id = R.id.specialtyBoxItem2;
      ImageView specialtyBoxItem2 = ViewBindings.findChildViewById(rootView, id);
      if (specialtyBoxItem2 == null) {
        break missingId;
      }

      id = R.id.specialtyBoxItem3;
      ImageView specialtyBoxItem3 = ViewBindings.findChildViewById(rootView, id);
      if (specialtyBoxItem3 == null) {
        break missingId;
      }

      id = R.id.specialtyBoxItem4;
      ImageView specialtyBoxItem4 = ViewBindings.findChildViewById(rootView, id);
      if (specialtyBoxItem4 == null) {
        break missingId;
      }

      id = R.id.specialtyBoxItem5;
      ImageView specialtyBoxItem5 = ViewBindings.findChildViewById(rootView, id);
      if (specialtyBoxItem5 == null) {
        break missingId;
      }

      id = R.id.specialtyBoxItem6;
      ImageView specialtyBoxItem6 = ViewBindings.findChildViewById(rootView, id);
      if (specialtyBoxItem6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a ConstraintLayout.
      return new CookieSpecialtyBoxViewBinding((ConstraintLayout) rootView,
          cookiesLeftSpecialtyBoxTextView, specialtyBoxItem1, specialtyBoxItem2, specialtyBoxItem3,
          specialtyBoxItem4, specialtyBoxItem5, specialtyBoxItem6);
    }
    // The int id is converted to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
