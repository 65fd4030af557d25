/*
 * Binds the my_account_earn_loyalty layout, a ConstraintLayout root that holds a FrameLayout and
 * an ImageView, to typed fields. The inflate methods create the tree and hand the root to bind.
 * bind reuses the root as earnLoyaltyItemWrapper, then looks up the two children by id and throws
 * a NullPointerException naming whichever one is found missing first.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

/**
 * Earn Loyalty item
 */
public final class MyAccountEarnLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout earnLoyaltyItemWrapper;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView4;

  private MyAccountEarnLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout earnLoyaltyItemWrapper, @NonNull FrameLayout frameLayout2,
      @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.earnLoyaltyItemWrapper = earnLoyaltyItemWrapper;
    this.frameLayout2 = frameLayout2;
    this.imageView4 = imageView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountEarnLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountEarnLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the view takes layout parameters from parent but is added only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.my_account_earn_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountEarnLoyaltyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root of the wrong type throws
      // ClassCastException and never reaches the missing-id branch below.
      ConstraintLayout earnLoyaltyItemWrapper = (ConstraintLayout) rootView;

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      return new MyAccountEarnLoyaltyBinding((ConstraintLayout) rootView, earnLoyaltyItemWrapper,
          frameLayout2, imageView4);
    }
    // Reached only through a break, because the block otherwise returns; id therefore holds
    // R.id.frameLayout2 or R.id.imageView4, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
