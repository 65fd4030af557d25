/*
 * Binds card_item, a LinearLayout root holding a brand ImageView and a TextView. bind looks up
 * those two children, treats the root itself as cardItem, and throws NullPointerException naming
 * the first absent ID.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardBrandImageView;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout cardItem;

  @NonNull
  public final TextView cardLastTextView;

  private CardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardBrandImageView,
      @NonNull LinearLayout cardItem, @NonNull TextView cardLastTextView) {
    this.rootView = rootView;
    this.cardBrandImageView = cardBrandImageView;
    this.cardItem = cardItem;
    this.cardLastTextView = cardLastTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cardBrandImageView;
      ImageView cardBrandImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardBrandImageView == null) {
        break missingId;
      }

      // cardItem needs no lookup or null check because it is the root. This cast and the one in
      // the return statement both throw ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout cardItem = (LinearLayout) rootView;

      id = R.id.cardLastTextView;
      TextView cardLastTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardLastTextView == null) {
        break missingId;
      }

      return new CardItemBinding((LinearLayout) rootView, cardBrandImageView, cardItem,
          cardLastTextView);
    }
    // Reached only after a break, with id set to whichever of the two child IDs was looked up
    // last. For example, a layout with only the text view absent reports a name ending in
    // id/cardLastTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
