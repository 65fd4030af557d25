/*
 * Binds the views of the catering gift option item layout to typed fields beside its
 * ConstraintLayout root. inflate creates the layout detached and passes the root to bind. bind
 * finds three required children by id and throws a NullPointerException naming the first one
 * missing. The root view fills two fields, rootView and giftWrapRoot, which therefore always refer
 * to the same object.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class CateringGiftOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftWrapItemTextView;

  @NonNull
  public final TextView giftWrapPriceTextView;

  /**
   * Same object as the root view; bind fills it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout giftWrapRoot;

  @NonNull
  public final FrameLayout mainFrame;

  private CateringGiftOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftWrapItemTextView, @NonNull TextView giftWrapPriceTextView,
      @NonNull ConstraintLayout giftWrapRoot, @NonNull FrameLayout mainFrame) {
    this.rootView = rootView;
    this.giftWrapItemTextView = giftWrapItemTextView;
    this.giftWrapPriceTextView = giftWrapPriceTextView;
    this.giftWrapRoot = giftWrapRoot;
    this.mainFrame = mainFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringGiftOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringGiftOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, if given, only shapes the layout parameters, and it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.catering_gift_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringGiftOptionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.giftWrapItemTextView;
      TextView giftWrapItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapItemTextView == null) {
        break missingId;
      }

      id = R.id.giftWrapPriceTextView;
      TextView giftWrapPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapPriceTextView == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, because findChildViewById searches only below the view
      // it is given and could never return the root itself; no null check is needed.
      ConstraintLayout giftWrapRoot = (ConstraintLayout) rootView;

      id = R.id.mainFrame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      return new CateringGiftOptionItemBinding((ConstraintLayout) rootView, giftWrapItemTextView,
          giftWrapPriceTextView, giftWrapRoot, mainFrame);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
