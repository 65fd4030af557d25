/*
 * Wraps an inflated products_header_item view tree so its FrameLayout root and three required
 * TextViews can be used as typed fields. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind resolves the three children before constructing the object, so an instance exists only when
 * all three lookups succeeded.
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

public final class ProductsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView categoryHeaderDescriptionTextView;

  @NonNull
  public final TextView categoryHeaderSubtitleTextView;

  @NonNull
  public final TextView categoryHeaderTitleTextView;

  /**
   * Private, so the only way to obtain an instance is bind, which passes in views it has already
   * checked for null.
   */
  private ProductsHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView categoryHeaderDescriptionTextView,
      @NonNull TextView categoryHeaderSubtitleTextView,
      @NonNull TextView categoryHeaderTitleTextView) {
    this.rootView = rootView;
    this.categoryHeaderDescriptionTextView = categoryHeaderDescriptionTextView;
    this.categoryHeaderSubtitleTextView = categoryHeaderSubtitleTextView;
    this.categoryHeaderTitleTextView = categoryHeaderTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params from, so the
    // root's XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root itself, which bind needs;
    // parent only supplies layout params. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.products_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so a break leaves it naming the view not found. Example:
    // if the description view exists but the subtitle does not, the break fires with the subtitle
    // id, the title is never searched for, and the message names the subtitle.
    missingId: {
      id = R.id.categoryHeaderDescriptionTextView;
      TextView categoryHeaderDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeaderDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.categoryHeaderSubtitleTextView;
      TextView categoryHeaderSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeaderSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.categoryHeaderTitleTextView;
      TextView categoryHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeaderTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, but only after
      // all three children were found.
      return new ProductsHeaderItemBinding((FrameLayout) rootView,
          categoryHeaderDescriptionTextView, categoryHeaderSubtitleTextView,
          categoryHeaderTitleTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
