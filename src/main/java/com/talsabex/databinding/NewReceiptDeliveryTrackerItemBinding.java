/*
 * Binds R.layout.new_receipt_delivery_tracker_item, a FrameLayout root with eleven looked-up
 * descendants, including a Google Maps MapView, plus one more field that is the root itself.
 * inflate builds the tree and hands it to bind. bind searches for each id in a fixed order inside
 * a labeled block and breaks out at the first miss, so the exception names exactly one id. When
 * every lookup succeeds, the root is cast once for rootView and once for placeInLineRoot, so both
 * fields hold the same object.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.google.android.gms.maps.MapView;

public final class NewReceiptDeliveryTrackerItemBinding implements ViewBinding {
  /**
   * Shared with placeInLineRoot; both fields point to this one FrameLayout, which getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deliveryStatusFirstImage;

  @NonNull
  public final FrameLayout deliveryStatusFirstWrapper;

  @NonNull
  public final FrameLayout deliveryStatusProgress;

  @NonNull
  public final ImageView deliveryStatusSecondImage;

  @NonNull
  public final FrameLayout deliveryStatusSecondWrapper;

  @NonNull
  public final ImageView deliveryStatusThirdImage;

  @NonNull
  public final FrameLayout deliveryStatusThirdWrapper;

  @NonNull
  public final ConstraintLayout deliveryStatusWrapper;

  @NonNull
  public final TextView deliveryTrackerStatusTextView;

  @NonNull
  public final TextView deliveryTrackerTitleTextView;

  /**
   * The binding only finds this view; any MapView lifecycle calls must be made by the code that
   * holds this binding.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Not looked up: bind assigns the root here, so this field equals getRoot().
   */
  @NonNull
  public final FrameLayout placeInLineRoot;

  /**
   * Takes thirteen parameters, several of the same type; bind passes them in field order, and a
   * swap between two same-typed arguments would still compile and bind the wrong views.
   */
  private NewReceiptDeliveryTrackerItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deliveryStatusFirstImage,
      @NonNull FrameLayout deliveryStatusFirstWrapper, @NonNull FrameLayout deliveryStatusProgress,
      @NonNull ImageView deliveryStatusSecondImage,
      @NonNull FrameLayout deliveryStatusSecondWrapper,
      @NonNull ImageView deliveryStatusThirdImage, @NonNull FrameLayout deliveryStatusThirdWrapper,
      @NonNull ConstraintLayout deliveryStatusWrapper,
      @NonNull TextView deliveryTrackerStatusTextView,
      @NonNull TextView deliveryTrackerTitleTextView, @NonNull MapView mapView,
      @NonNull FrameLayout placeInLineRoot) {
    this.rootView = rootView;
    this.deliveryStatusFirstImage = deliveryStatusFirstImage;
    this.deliveryStatusFirstWrapper = deliveryStatusFirstWrapper;
    this.deliveryStatusProgress = deliveryStatusProgress;
    this.deliveryStatusSecondImage = deliveryStatusSecondImage;
    this.deliveryStatusSecondWrapper = deliveryStatusSecondWrapper;
    this.deliveryStatusThirdImage = deliveryStatusThirdImage;
    this.deliveryStatusThirdWrapper = deliveryStatusThirdWrapper;
    this.deliveryStatusWrapper = deliveryStatusWrapper;
    this.deliveryTrackerStatusTextView = deliveryTrackerStatusTextView;
    this.deliveryTrackerTitleTextView = deliveryTrackerTitleTextView;
    this.mapView = mapView;
    this.placeInLineRoot = placeInLineRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptDeliveryTrackerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptDeliveryTrackerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.new_receipt_delivery_tracker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReceiptDeliveryTrackerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Eleven lookups run in this order; for a layout lacking both deliveryStatusProgress and
      // mapView, the message names deliveryStatusProgress, the earlier of the two.
      id = R.id.deliveryStatusFirstImage;
      ImageView deliveryStatusFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusFirstImage == null) {
        break missingId;
      }

      id = R.id.deliveryStatusFirstWrapper;
      FrameLayout deliveryStatusFirstWrapper = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusFirstWrapper == null) {
        break missingId;
      }

      id = R.id.deliveryStatusProgress;
      FrameLayout deliveryStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusProgress == null) {
        break missingId;
      }

      id = R.id.deliveryStatusSecondImage;
      ImageView deliveryStatusSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusSecondImage == null) {
        break missingId;
      }

      id = R.id.deliveryStatusSecondWrapper;
      FrameLayout deliveryStatusSecondWrapper = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusSecondWrapper == null) {
        break missingId;
      }

      id = R.id.deliveryStatusThirdImage;
      ImageView deliveryStatusThirdImage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusThirdImage == null) {
        break missingId;
      }

      id = R.id.deliveryStatusThirdWrapper;
      FrameLayout deliveryStatusThirdWrapper = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusThirdWrapper == null) {
        break missingId;
      }

      id = R.id.deliveryStatusWrapper;
      // Must be a ConstraintLayout even though the root is a FrameLayout; a view of another class
      // with this id fails with ClassCastException at this assignment.
      ConstraintLayout deliveryStatusWrapper = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusWrapper == null) {
        break missingId;
      }

      id = R.id.deliveryTrackerStatusTextView;
      TextView deliveryTrackerStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTrackerStatusTextView == null) {
        break missingId;
      }

      id = R.id.deliveryTrackerTitleTextView;
      TextView deliveryTrackerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTrackerTitleTextView == null) {
        break missingId;
      }

      id = R.id.mapView;
      // mapView is the last child looked up, so it is reported as missing only when every earlier
      // id was found.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Cast from rootView instead of searched, so this field can never be the missing one; a root
      // that is not a FrameLayout fails here with ClassCastException.
      FrameLayout placeInLineRoot = (FrameLayout) rootView;

      return new NewReceiptDeliveryTrackerItemBinding((FrameLayout) rootView,
          deliveryStatusFirstImage, deliveryStatusFirstWrapper, deliveryStatusProgress,
          deliveryStatusSecondImage, deliveryStatusSecondWrapper, deliveryStatusThirdImage,
          deliveryStatusThirdWrapper, deliveryStatusWrapper, deliveryTrackerStatusTextView,
          deliveryTrackerTitleTextView, mapView, placeInLineRoot);
    }
    // id keeps the value set before the failing lookup, because each break directly follows its
    // own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
