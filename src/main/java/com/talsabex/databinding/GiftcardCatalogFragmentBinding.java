/*
 * Binds a layout whose ConstraintLayout root has seven required children: two TextViews, three
 * FrameLayouts, a CardView and a RecyclerView, exposed as final public fields. inflate builds the
 * tree from the layout resource and, if asked, adds it to the parent before binding. bind resolves
 * each child by ID in a fixed order and throws NullPointerException naming the first one it cannot
 * find. Nothing is reassigned after construction, so each binding stays tied to the one tree it
 * was built from.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class GiftcardCatalogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout checkoutButton;

  @NonNull
  public final CardView checkoutWrapper;

  @NonNull
  public final RecyclerView giftingCatalogRecyclerView;

  @NonNull
  public final TextView giftingTitleView;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final TextView totalBagCountTextView;

  @NonNull
  public final FrameLayout totalBagWrapper;

  private GiftcardCatalogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout checkoutButton, @NonNull CardView checkoutWrapper,
      @NonNull RecyclerView giftingCatalogRecyclerView, @NonNull TextView giftingTitleView,
      @NonNull FrameLayout header, @NonNull TextView totalBagCountTextView,
      @NonNull FrameLayout totalBagWrapper) {
    this.rootView = rootView;
    this.checkoutButton = checkoutButton;
    this.checkoutWrapper = checkoutWrapper;
    this.giftingCatalogRecyclerView = giftingCatalogRecyclerView;
    this.giftingTitleView = giftingTitleView;
    this.header = header;
    this.totalBagCountTextView = totalBagCountTextView;
    this.totalBagWrapper = totalBagWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardCatalogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardCatalogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still gives the root layout params from the parent,
    // while the attach below stays optional.
    View root = inflater.inflate(R.layout.giftcard_catalog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardCatalogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If the layout has all seven IDs, control reaches the constructor. With header missing, say,
    // the first four lookups succeed, id is left as R.id.header, and control drops to the throw.
    missingId: {
      id = R.id.checkoutButton;
      FrameLayout checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkoutWrapper;
      CardView checkoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (checkoutWrapper == null) {
        break missingId;
      }

      id = R.id.giftingCatalogRecyclerView;
      RecyclerView giftingCatalogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftingCatalogRecyclerView == null) {
        break missingId;
      }

      id = R.id.giftingTitleView;
      TextView giftingTitleView = ViewBindings.findChildViewById(rootView, id);
      if (giftingTitleView == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.totalBagCountTextView;
      TextView totalBagCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBagCountTextView == null) {
        break missingId;
      }

      id = R.id.totalBagWrapper;
      FrameLayout totalBagWrapper = ViewBindings.findChildViewById(rootView, id);
      if (totalBagWrapper == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new GiftcardCatalogFragmentBinding((ConstraintLayout) rootView, checkoutButton,
          checkoutWrapper, giftingCatalogRecyclerView, giftingTitleView, header,
          totalBagCountTextView, totalBagWrapper);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws
    // NotFoundException if the id has no name in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
