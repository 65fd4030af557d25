/*
 * Turns a banner layout into a binding with typed fields for its five children. Both inflate
 * overloads end in bind. bind looks up the children by id one after another and returns the
 * binding only if all of them are present; otherwise it throws, naming the first id not found.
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

/**
 * A view binding for {@link com.talsabex.R.layout#banner_view}: the icon, title, subtitle, chevron
 * and dismiss button of one banner.
 */
public final class BannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerChevron;

  @NonNull
  public final ImageView bannerDismissButton;

  @NonNull
  public final ImageView imgOrderType;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private BannerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerChevron,
      @NonNull ImageView bannerDismissButton, @NonNull ImageView imgOrderType,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bannerChevron = bannerChevron;
    this.bannerDismissButton = bannerDismissButton;
    this.imgOrderType = imgOrderType;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so passing true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the message below.
    int id;
    // Any failed lookup breaks straight to the throw after this block and skips the lookups after
    // it.
    missingId: {
      id = R.id.bannerChevron;
      ImageView bannerChevron = ViewBindings.findChildViewById(rootView, id);
      if (bannerChevron == null) {
        break missingId;
      }

      id = R.id.bannerDismissButton;
      ImageView bannerDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerDismissButton == null) {
        break missingId;
      }

      id = R.id.imgOrderType;
      ImageView imgOrderType = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderType == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all five views were found.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BannerViewBinding((ConstraintLayout) rootView, bannerChevron, bannerDismissButton,
          imgOrderType, txtSubtitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without the chevron, for example, makes the message read "Missing required view
    // with ID: " followed by the chevron id's resource name, even if other views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
