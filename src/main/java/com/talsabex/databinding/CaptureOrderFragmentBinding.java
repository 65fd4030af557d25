/*
 * Holds typed references to the fifteen required views of capture_order_fragment under its
 * ConstraintLayout root. These are cleared, error and processing groups with their text, image and
 * spinner views, plus two card actions. Callers get a binding from an inflate overload, which
 * inflates the layout and passes the root to bind, or they call bind directly on a root inflated
 * elsewhere. bind resolves every view once, and the public fields are final, so a binding never
 * changes after it is built.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.components.refresh.TalsabexProgressBar;

public final class CaptureOrderFragmentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearedImageView;

  @NonNull
  public final TextView clearedTextView;

  @NonNull
  public final LinearLayout clearedWrapper;

  @NonNull
  public final LinearLayout errorActionWrapper;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView errorReasonTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearLayout errorWrapper;

  @NonNull
  public final CardView primaryErrorAction;

  @NonNull
  public final TextView primaryErrorActionTextView;

  @NonNull
  public final TalsabexProgressBar processingSpinner;

  @NonNull
  public final TextView processingTextView;

  @NonNull
  public final LinearLayout processingWrapper;

  @NonNull
  public final CardView secondaryErrorAction;

  @NonNull
  public final TextView secondaryErrorActionTextView;

  /**
   * Private, so bind is the only caller, and bind has already checked every argument for null; the
   * constructor only stores them.
   */
  private CaptureOrderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearedImageView, @NonNull TextView clearedTextView,
      @NonNull LinearLayout clearedWrapper, @NonNull LinearLayout errorActionWrapper,
      @NonNull ImageView errorImageView, @NonNull TextView errorReasonTextView,
      @NonNull TextView errorTextView, @NonNull LinearLayout errorWrapper,
      @NonNull CardView primaryErrorAction, @NonNull TextView primaryErrorActionTextView,
      @NonNull TalsabexProgressBar processingSpinner, @NonNull TextView processingTextView,
      @NonNull LinearLayout processingWrapper, @NonNull CardView secondaryErrorAction,
      @NonNull TextView secondaryErrorActionTextView) {
    this.rootView = rootView;
    this.clearedImageView = clearedImageView;
    this.clearedTextView = clearedTextView;
    this.clearedWrapper = clearedWrapper;
    this.errorActionWrapper = errorActionWrapper;
    this.errorImageView = errorImageView;
    this.errorReasonTextView = errorReasonTextView;
    this.errorTextView = errorTextView;
    this.errorWrapper = errorWrapper;
    this.primaryErrorAction = primaryErrorAction;
    this.primaryErrorActionTextView = primaryErrorActionTextView;
    this.processingSpinner = processingSpinner;
    this.processingTextView = processingTextView;
    this.processingWrapper = processingWrapper;
    this.secondaryErrorAction = secondaryErrorAction;
    this.secondaryErrorActionTextView = secondaryErrorActionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no parent-derived layout params and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout root itself rather than parent,
    // which inflate returns when it attaches. addView then attaches the root on request before
    // bind runs, and attachToParent true with a null parent throws NullPointerException there.
    @NonNull View root = inflater.inflate(R.layout.capture_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureOrderFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the throw below runs only on failure. The success path returns from inside the block.
    missingId: {
      id = R.id.clearedImageView;
      // ViewBindings returns null when no view under rootView has this ID, but a match of the
      // wrong class throws ClassCastException at the assignment instead.
      ImageView clearedImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearedImageView == null) {
        break missingId;
      }

      id = R.id.clearedTextView;
      TextView clearedTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearedTextView == null) {
        break missingId;
      }

      id = R.id.clearedWrapper;
      LinearLayout clearedWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clearedWrapper == null) {
        break missingId;
      }

      id = R.id.errorActionWrapper;
      LinearLayout errorActionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (errorActionWrapper == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.errorReasonTextView;
      TextView errorReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorReasonTextView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.errorWrapper;
      LinearLayout errorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (errorWrapper == null) {
        break missingId;
      }

      id = R.id.primaryErrorAction;
      CardView primaryErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryErrorAction == null) {
        break missingId;
      }

      id = R.id.primaryErrorActionTextView;
      TextView primaryErrorActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryErrorActionTextView == null) {
        break missingId;
      }

      id = R.id.processingSpinner;
      // The layout must use TalsabexProgressBar itself, or a subclass of it, for this ID.
      TalsabexProgressBar processingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (processingSpinner == null) {
        break missingId;
      }

      id = R.id.processingTextView;
      TextView processingTextView = ViewBindings.findChildViewById(rootView, id);
      if (processingTextView == null) {
        break missingId;
      }

      id = R.id.processingWrapper;
      LinearLayout processingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (processingWrapper == null) {
        break missingId;
      }

      id = R.id.secondaryErrorAction;
      CardView secondaryErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryErrorAction == null) {
        break missingId;
      }

      id = R.id.secondaryErrorActionTextView;
      TextView secondaryErrorActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryErrorActionTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other root class
      // throws ClassCastException here, after all fifteen lookups have passed.
      return new CaptureOrderFragmentBinding((ConstraintLayout) rootView, clearedImageView,
          clearedTextView, clearedWrapper, errorActionWrapper, errorImageView, errorReasonTextView,
          errorTextView, errorWrapper, primaryErrorAction, primaryErrorActionTextView,
          processingSpinner, processingTextView, processingWrapper, secondaryErrorAction,
          secondaryErrorActionTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so if only
    // errorTextView is absent the message ends in id/errorTextView. If several views are absent,
    // the one earliest in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
