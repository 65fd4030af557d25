/*
 * Binds a screen layout whose root is a ConstraintLayout to eight typed children. These are two
 * card views, a frame layout, an image view, a button and three text views. Both inflate overloads
 * create the tree and pass it to bind, which also works on a tree inflated elsewhere. bind checks
 * the children one at a time in a fixed order and throws for the first missing id. Because of
 * that, a returned binding never holds a null field. The object only keeps references and leaves
 * content, listeners and visibility to its caller.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class NextWeekOrderingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView callStoreWrapper;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final Button orderAheadAnyways;

  @NonNull
  public final TextView orderAheadDescriptionTextView;

  @NonNull
  public final TextView orderAheadSubtitle;

  @NonNull
  public final TextView orderAheadTitle;

  private NextWeekOrderingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView callStoreWrapper, @NonNull FrameLayout frameLayout,
      @NonNull CardView layoutCard, @NonNull ImageView mainImageView,
      @NonNull Button orderAheadAnyways, @NonNull TextView orderAheadDescriptionTextView,
      @NonNull TextView orderAheadSubtitle, @NonNull TextView orderAheadTitle) {
    this.rootView = rootView;
    this.callStoreWrapper = callStoreWrapper;
    this.frameLayout = frameLayout;
    this.layoutCard = layoutCard;
    this.mainImageView = mainImageView;
    this.orderAheadAnyways = orderAheadAnyways;
    this.orderAheadDescriptionTextView = orderAheadDescriptionTextView;
    this.orderAheadSubtitle = orderAheadSubtitle;
    this.orderAheadTitle = orderAheadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextWeekOrderingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout parameters and must be
    // attached by the caller if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextWeekOrderingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root layout parameters built from that parent while
    // leaving it detached. The explicit addView below then attaches it, so the value handed to
    // bind is always the layout root and never the parent. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.next_week_ordering_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextWeekOrderingFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the order of the constructor parameters, and id is set right before each
    // one. As a result, after a break it names the view that was absent. For example, if
    // callStoreWrapper, frameLayout and layoutCard are found but mainImageView is not, the block
    // exits on the fourth check with id equal to R.id.mainImageView. The four later views are
    // never looked up.
    missingId: {
      id = R.id.callStoreWrapper;
      CardView callStoreWrapper = ViewBindings.findChildViewById(rootView, id);
      if (callStoreWrapper == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.orderAheadAnyways;
      Button orderAheadAnyways = ViewBindings.findChildViewById(rootView, id);
      if (orderAheadAnyways == null) {
        break missingId;
      }

      id = R.id.orderAheadDescriptionTextView;
      TextView orderAheadDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderAheadDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.orderAheadSubtitle;
      TextView orderAheadSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (orderAheadSubtitle == null) {
        break missingId;
      }

      id = R.id.orderAheadTitle;
      TextView orderAheadTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderAheadTitle == null) {
        break missingId;
      }

      // Only reached after all eight lookups have returned views. The cast throws
      // ClassCastException if bind was given a root that is not a ConstraintLayout.
      return new NextWeekOrderingFragmentBinding((ConstraintLayout) rootView, callStoreWrapper,
          frameLayout, layoutCard, mainImageView, orderAheadAnyways, orderAheadDescriptionTextView,
          orderAheadSubtitle, orderAheadTitle);
    }
    // getResourceName yields the package-qualified name of the failing id, which makes the message
    // identify the view. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
