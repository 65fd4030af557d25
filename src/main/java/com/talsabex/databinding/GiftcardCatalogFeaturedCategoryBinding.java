/*
 * Holds typed references to a ConstraintLayout root and its two required children, a TextView and
 * a RecyclerView. Callers either inflate, which creates the tree from the layout resource and then
 * binds it, or call bind directly on a tree they already have. The fields are final and are set
 * once in the private constructor.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class GiftcardCatalogFeaturedCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView featuredCategoryTitle;

  @NonNull
  public final RecyclerView featuredItemsRecyclerView;

  private GiftcardCatalogFeaturedCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView featuredCategoryTitle, @NonNull RecyclerView featuredItemsRecyclerView) {
    this.rootView = rootView;
    this.featuredCategoryTitle = featuredCategoryTitle;
    this.featuredItemsRecyclerView = featuredItemsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardCatalogFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardCatalogFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does it only when asked, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.giftcard_catalog_featured_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardCatalogFeaturedCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, a missing
    // featuredCategoryTitle breaks out before the RecyclerView is searched, and the error names
    // that title's id.
    missingId: {
      id = R.id.featuredCategoryTitle;
      TextView featuredCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredCategoryTitle == null) {
        break missingId;
      }

      id = R.id.featuredItemsRecyclerView;
      RecyclerView featuredItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemsRecyclerView == null) {
        break missingId;
      }

      return new GiftcardCatalogFeaturedCategoryBinding((ConstraintLayout) rootView,
          featuredCategoryTitle, featuredItemsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
