/*
 * Binds the ice_cream_four_view layout to four image views, four Guideline views and one text view
 * under a ConstraintLayout root. inflate turns the layout into views and hands the root to bind.
 * bind fetches the nine ids in order and builds the binding only when all are present; otherwise
 * it throws, naming the first missing id. The binding keeps no state besides the final references
 * exposed by getRoot and its public fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class IceCreamFourViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fourCreamItem1;

  @NonNull
  public final ImageView fourCreamItem2;

  @NonNull
  public final ImageView fourCreamItem3;

  @NonNull
  public final ImageView fourCreamItem4;

  /**
   * Guideline views are required like any other view: a layout without one of these ids makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView iceCreamLeftFourTextView;

  /**
   * Reached only from bind, with all nine views found. The four ImageView parameters and the four
   * Guideline parameters are interchangeable to the compiler, so their order must match bind's
   * call exactly.
   */
  private IceCreamFourViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fourCreamItem1, @NonNull ImageView fourCreamItem2,
      @NonNull ImageView fourCreamItem3, @NonNull ImageView fourCreamItem4,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull TextView iceCreamLeftFourTextView) {
    this.rootView = rootView;
    this.fourCreamItem1 = fourCreamItem1;
    this.fourCreamItem2 = fourCreamItem2;
    this.fourCreamItem3 = fourCreamItem3;
    this.fourCreamItem4 = fourCreamItem4;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.iceCreamLeftFourTextView = iceCreamLeftFourTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IceCreamFourViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so root is the ConstraintLayout itself. When attachToParent is
   * true, root is added to parent afterwards, and parent must then be non-null.
   */
  @NonNull
  public static IceCreamFourViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ice_cream_four_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IceCreamFourViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id stays in scope after the block, so a break leaves it holding the id whose lookup returned
    // null.
    missingId: {
      // The image items are checked first. If fourCreamItem2 and guideline3 are both absent, the
      // checks stop at fourCreamItem2 and the error names it.
      id = R.id.fourCreamItem1;
      ImageView fourCreamItem1 = ViewBindings.findChildViewById(rootView, id);
      if (fourCreamItem1 == null) {
        break missingId;
      }

      id = R.id.fourCreamItem2;
      ImageView fourCreamItem2 = ViewBindings.findChildViewById(rootView, id);
      if (fourCreamItem2 == null) {
        break missingId;
      }

      id = R.id.fourCreamItem3;
      ImageView fourCreamItem3 = ViewBindings.findChildViewById(rootView, id);
      if (fourCreamItem3 == null) {
        break missingId;
      }

      id = R.id.fourCreamItem4;
      ImageView fourCreamItem4 = ViewBindings.findChildViewById(rootView, id);
      if (fourCreamItem4 == null) {
        break missingId;
      }

      // findChildViewById searches beneath rootView, and its result is cast to Guideline on
      // assignment. A different view class under this id throws ClassCastException instead of
      // reaching the break.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iceCreamLeftFourTextView;
      TextView iceCreamLeftFourTextView = ViewBindings.findChildViewById(rootView, id);
      if (iceCreamLeftFourTextView == null) {
        break missingId;
      }

      return new IceCreamFourViewBinding((ConstraintLayout) rootView, fourCreamItem1, fourCreamItem2,
          fourCreamItem3, fourCreamItem4, guideline1, guideline2, guideline3, guideline4,
          iceCreamLeftFourTextView);
    }
    // Resolves the numeric id to its full resource name for the message, for example a name ending
    // in id/guideline1 when that lookup broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
