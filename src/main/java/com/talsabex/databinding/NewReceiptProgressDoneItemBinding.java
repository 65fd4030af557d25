/*
 * Binds the new_receipt_progress_done_item layout: a FrameLayout root holding ten required
 * children, mostly ImageViews plus two LinearLayouts and two plain Views. inflate creates the tree
 * and calls bind. bind finds each id in alphabetical order and builds the binding through the
 * private constructor, or throws naming the first missing id. The binding only holds references;
 * images, listeners and visibility are left to whoever reads the public fields.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class NewReceiptProgressDoneItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView completeCircle;

  /**
   * A plain View, so any view class under this id is accepted; the typed fields instead fail with
   * ClassCastException on a class mismatch.
   */
  @NonNull
  public final View doneBottomDashView;

  /**
   * The facebook, instagram, tiktok, twitter and youtube ImageView fields are each required, so a
   * layout that drops any one of them fails in bind.
   */
  @NonNull
  public final ImageView facebookImageView;

  @NonNull
  public final ImageView instagramImageView;

  @NonNull
  public final LinearLayout socialWrapper;

  @NonNull
  public final ImageView tiktokImageView;

  /**
   * A LinearLayout here, while the header binding's titleWrapper is a FrameLayout. The same id
   * name can hold different classes in different layouts, and each binding casts to its own type.
   */
  @NonNull
  public final LinearLayout titleWrapper;

  @NonNull
  public final View topDashView;

  @NonNull
  public final ImageView twitterImageView;

  @NonNull
  public final ImageView youtubeImageView;

  /**
   * Private, so every instance comes from bind with all ten references checked non-null. Six
   * ImageView parameters sit side by side, so a swapped argument would compile and attach the
   * wrong icon to a field.
   */
  private NewReceiptProgressDoneItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView completeCircle, @NonNull View doneBottomDashView,
      @NonNull ImageView facebookImageView, @NonNull ImageView instagramImageView,
      @NonNull LinearLayout socialWrapper, @NonNull ImageView tiktokImageView,
      @NonNull LinearLayout titleWrapper, @NonNull View topDashView,
      @NonNull ImageView twitterImageView, @NonNull ImageView youtubeImageView) {
    this.rootView = rootView;
    this.completeCircle = completeCircle;
    this.doneBottomDashView = doneBottomDashView;
    this.facebookImageView = facebookImageView;
    this.instagramImageView = instagramImageView;
    this.socialWrapper = socialWrapper;
    this.tiktokImageView = tiktokImageView;
    this.titleWrapper = titleWrapper;
    this.topDashView = topDashView;
    this.twitterImageView = twitterImageView;
    this.youtubeImageView = youtubeImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view bind received, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static NewReceiptProgressDoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptProgressDoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams during inflation. The view is added afterwards if
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.new_receipt_progress_done_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiptProgressDoneItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.completeCircle;
      // Searches below rootView only, so an id carried by the root itself is treated as missing.
      ImageView completeCircle = ViewBindings.findChildViewById(rootView, id);
      if (completeCircle == null) {
        break missingId;
      }

      id = R.id.doneBottomDashView;
      View doneBottomDashView = ViewBindings.findChildViewById(rootView, id);
      if (doneBottomDashView == null) {
        break missingId;
      }

      id = R.id.facebookImageView;
      ImageView facebookImageView = ViewBindings.findChildViewById(rootView, id);
      if (facebookImageView == null) {
        break missingId;
      }

      id = R.id.instagramImageView;
      ImageView instagramImageView = ViewBindings.findChildViewById(rootView, id);
      if (instagramImageView == null) {
        break missingId;
      }

      id = R.id.socialWrapper;
      LinearLayout socialWrapper = ViewBindings.findChildViewById(rootView, id);
      if (socialWrapper == null) {
        break missingId;
      }

      id = R.id.tiktokImageView;
      ImageView tiktokImageView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokImageView == null) {
        break missingId;
      }

      id = R.id.titleWrapper;
      LinearLayout titleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (titleWrapper == null) {
        break missingId;
      }

      id = R.id.topDashView;
      View topDashView = ViewBindings.findChildViewById(rootView, id);
      if (topDashView == null) {
        break missingId;
      }

      id = R.id.twitterImageView;
      ImageView twitterImageView = ViewBindings.findChildViewById(rootView, id);
      if (twitterImageView == null) {
        break missingId;
      }

      id = R.id.youtubeImageView;
      ImageView youtubeImageView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeImageView == null) {
        break missingId;
      }

      // The root cast comes after all lookups and throws ClassCastException if the root is not a
      // FrameLayout.
      return new NewReceiptProgressDoneItemBinding((FrameLayout) rootView, completeCircle,
          doneBottomDashView, facebookImageView, instagramImageView, socialWrapper, tiktokImageView,
          titleWrapper, topDashView, twitterImageView, youtubeImageView);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
