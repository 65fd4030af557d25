/*
 * Holds typed references to the views of the new_receipt_order_totals_item layout so callers can
 * fill in a totals block without repeated id lookups. inflate builds the view tree and hands it to
 * bind. bind looks up eighteen child ids in a fixed order and passes the results to the private
 * constructor, which makes bind the only place instances are created. Callers then write to the
 * public final fields and add getRoot() to their own hierarchy. If the layout lacks any of these
 * ids, bind throws instead of returning a partial binding.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class NewReceiptOrderTotalsItemBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the bound view to that class; getRoot returns this
   * same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View, so any view class under this id is accepted. The TextView,
   * FrameLayout and LinearLayout fields differ: the generic lookup result is cast on assignment,
   * so a view of another class under their id fails with ClassCastException.
   */
  @NonNull
  public final View bottomTotalsDashView;

  /**
   * Like every public field here, it is set once in the constructor and never reassigned, so a
   * caller may keep the reference for as long as it keeps the binding.
   */
  @NonNull
  public final FrameLayout feesItemWrapper;

  @NonNull
  public final TextView feesTextView;

  @NonNull
  public final TextView feesTitleTextView;

  @NonNull
  public final FrameLayout subscribeAndSaveItemWrapper;

  @NonNull
  public final TextView subscribeAndSaveTextView;

  @NonNull
  public final TextView subscribeAndSaveTitleTextView;

  @NonNull
  public final FrameLayout subtotalItemWrapper;

  @NonNull
  public final TextView subtotalTextView;

  @NonNull
  public final TextView subtotalTitleTextView;

  @NonNull
  public final FrameLayout taxesItemWrapper;

  @NonNull
  public final TextView taxesTextView;

  @NonNull
  public final TextView taxesTitleTextView;

  @NonNull
  public final FrameLayout tipItemWrapper;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TextView tipTitleTextView;

  @NonNull
  public final View topTotalsDashView;

  @NonNull
  public final LinearLayout totalsWrapper;

  /**
   * Private, so a caller only ever sees an instance whose fields are all non-null. Many parameters
   * share a type, so a swapped argument in bind would still compile and would silently bind the
   * wrong view to a field.
   */
  private NewReceiptOrderTotalsItemBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomTotalsDashView, @NonNull FrameLayout feesItemWrapper,
      @NonNull TextView feesTextView, @NonNull TextView feesTitleTextView,
      @NonNull FrameLayout subscribeAndSaveItemWrapper, @NonNull TextView subscribeAndSaveTextView,
      @NonNull TextView subscribeAndSaveTitleTextView, @NonNull FrameLayout subtotalItemWrapper,
      @NonNull TextView subtotalTextView, @NonNull TextView subtotalTitleTextView,
      @NonNull FrameLayout taxesItemWrapper, @NonNull TextView taxesTextView,
      @NonNull TextView taxesTitleTextView, @NonNull FrameLayout tipItemWrapper,
      @NonNull TextView tipTextView, @NonNull TextView tipTitleTextView,
      @NonNull View topTotalsDashView, @NonNull LinearLayout totalsWrapper) {
    this.rootView = rootView;
    this.bottomTotalsDashView = bottomTotalsDashView;
    this.feesItemWrapper = feesItemWrapper;
    this.feesTextView = feesTextView;
    this.feesTitleTextView = feesTitleTextView;
    this.subscribeAndSaveItemWrapper = subscribeAndSaveItemWrapper;
    this.subscribeAndSaveTextView = subscribeAndSaveTextView;
    this.subscribeAndSaveTitleTextView = subscribeAndSaveTitleTextView;
    this.subtotalItemWrapper = subtotalItemWrapper;
    this.subtotalTextView = subtotalTextView;
    this.subtotalTitleTextView = subtotalTitleTextView;
    this.taxesItemWrapper = taxesItemWrapper;
    this.taxesTextView = taxesTextView;
    this.taxesTitleTextView = taxesTitleTextView;
    this.tipItemWrapper = tipItemWrapper;
    this.tipTextView = tipTextView;
    this.tipTitleTextView = tipTitleTextView;
    this.topTotalsDashView = topTotalsDashView;
    this.totalsWrapper = totalsWrapper;
  }

  /**
   * Returns the stored root that bind received, not a fresh lookup.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReceiptOrderTotalsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the XML layout_ attributes on the root are not turned into
    // LayoutParams until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReceiptOrderTotalsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so LayoutInflater can build LayoutParams suited
    // to that parent, then adds the view itself only when asked. If attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.new_receipt_order_totals_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in alphabetical order of id name and builds the binding only
   * after all eighteen are found. On the first miss it turns the numeric id into its resource name
   * and throws NullPointerException.
   */
  @NonNull
  public static NewReceiptOrderTotalsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomTotalsDashView;
      // findChildViewById searches the descendants of rootView and skips rootView itself, so an id
      // set only on the root counts as missing.
      View bottomTotalsDashView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTotalsDashView == null) {
        break missingId;
      }

      id = R.id.feesItemWrapper;
      FrameLayout feesItemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (feesItemWrapper == null) {
        break missingId;
      }

      id = R.id.feesTextView;
      TextView feesTextView = ViewBindings.findChildViewById(rootView, id);
      if (feesTextView == null) {
        break missingId;
      }

      id = R.id.feesTitleTextView;
      TextView feesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feesTitleTextView == null) {
        break missingId;
      }

      id = R.id.subscribeAndSaveItemWrapper;
      FrameLayout subscribeAndSaveItemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (subscribeAndSaveItemWrapper == null) {
        break missingId;
      }

      id = R.id.subscribeAndSaveTextView;
      TextView subscribeAndSaveTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeAndSaveTextView == null) {
        break missingId;
      }

      id = R.id.subscribeAndSaveTitleTextView;
      TextView subscribeAndSaveTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeAndSaveTitleTextView == null) {
        break missingId;
      }

      id = R.id.subtotalItemWrapper;
      FrameLayout subtotalItemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (subtotalItemWrapper == null) {
        break missingId;
      }

      id = R.id.subtotalTextView;
      TextView subtotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTextView == null) {
        break missingId;
      }

      id = R.id.subtotalTitleTextView;
      TextView subtotalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTitleTextView == null) {
        break missingId;
      }

      id = R.id.taxesItemWrapper;
      FrameLayout taxesItemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (taxesItemWrapper == null) {
        break missingId;
      }

      id = R.id.taxesTextView;
      TextView taxesTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxesTextView == null) {
        break missingId;
      }

      id = R.id.taxesTitleTextView;
      TextView taxesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxesTitleTextView == null) {
        break missingId;
      }

      id = R.id.tipItemWrapper;
      FrameLayout tipItemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tipItemWrapper == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.id.tipTitleTextView;
      TextView tipTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTitleTextView == null) {
        break missingId;
      }

      id = R.id.topTotalsDashView;
      View topTotalsDashView = ViewBindings.findChildViewById(rootView, id);
      if (topTotalsDashView == null) {
        break missingId;
      }

      id = R.id.totalsWrapper;
      LinearLayout totalsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (totalsWrapper == null) {
        break missingId;
      }

      // The cast runs after every child is found and throws ClassCastException if the root is not
      // a FrameLayout.
      return new NewReceiptOrderTotalsItemBinding((FrameLayout) rootView, bottomTotalsDashView,
          feesItemWrapper, feesTextView, feesTitleTextView, subscribeAndSaveItemWrapper,
          subscribeAndSaveTextView, subscribeAndSaveTitleTextView, subtotalItemWrapper,
          subtotalTextView, subtotalTitleTextView, taxesItemWrapper, taxesTextView,
          taxesTitleTextView, tipItemWrapper, tipTextView, tipTitleTextView, topTotalsDashView,
          totalsWrapper);
    }
    // Example: if feesTextView and tipTextView were both absent, id still holds R.id.feesTextView,
    // because that lookup broke out first, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
