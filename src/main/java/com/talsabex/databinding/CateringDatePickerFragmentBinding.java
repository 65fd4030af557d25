/*
 * Gives typed access to the child views of the catering_date_picker_fragment layout and to its
 * ConstraintLayout root. Either inflate overload inflates the layout and hands it to bind, and
 * bind can also wrap a view inflated elsewhere. bind resolves each child in a fixed order and
 * builds the binding only when all are present. Otherwise the first absent id is named in a
 * NullPointerException. The fields are final and set once in the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.components.refresh.TalsabexProgressBar;

/**
 * Binding for catering_date_picker_fragment. It mixes a ComposeView, a RecyclerView, a CardView
 * and a TalsabexProgressBar with plain views, and all twelve children are required.
 */
public final class CateringDatePickerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This binding holds the ComposeView but sets no content on it; a ComposeView draws nothing
   * until setContent is called on it.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * The RecyclerView is bound without an adapter or layout manager. Both must be set by the user
   * of the binding before it shows items.
   */
  @NonNull
  public final RecyclerView dateItemRecyclerView;

  @NonNull
  public final ImageView goBackImage;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView monthBack;

  @NonNull
  public final ImageView monthForward;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final FrameLayout monthWrapper;

  @NonNull
  public final CardView nextButton;

  /**
   * This field uses a project view type. It is resolved by id like the platform views and must be
   * present for bind to succeed.
   */
  @NonNull
  public final TalsabexProgressBar progress;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private CateringDatePickerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull RecyclerView dateItemRecyclerView,
      @NonNull ImageView goBackImage, @NonNull FrameLayout header, @NonNull ImageView monthBack,
      @NonNull ImageView monthForward, @NonNull TextView monthTextView,
      @NonNull FrameLayout monthWrapper, @NonNull CardView nextButton,
      @NonNull TalsabexProgressBar progress, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.dateItemRecyclerView = dateItemRecyclerView;
    this.goBackImage = goBackImage;
    this.header = header;
    this.monthBack = monthBack;
    this.monthForward = monthForward;
    this.monthTextView = monthTextView;
    this.monthWrapper = monthWrapper;
    this.nextButton = nextButton;
    this.progress = progress;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringDatePickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringDatePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching LayoutParams. Attaching is done
    // separately, so the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.catering_date_picker_fragment, parent, false);
    // A true attachToParent requires a non-null parent, which is dereferenced on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringDatePickerFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each lookup writes its id before searching, so a break leaves id set to the missing child's
    // id. Lookups follow field order: if monthBack and titleTextView were both absent, the error
    // names monthBack because it is checked first.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.dateItemRecyclerView;
      RecyclerView dateItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.goBackImage;
      ImageView goBackImage = ViewBindings.findChildViewById(rootView, id);
      if (goBackImage == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.monthBack;
      ImageView monthBack = ViewBindings.findChildViewById(rootView, id);
      if (monthBack == null) {
        break missingId;
      }

      id = R.id.monthForward;
      ImageView monthForward = ViewBindings.findChildViewById(rootView, id);
      if (monthForward == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.monthWrapper;
      FrameLayout monthWrapper = ViewBindings.findChildViewById(rootView, id);
      if (monthWrapper == null) {
        break missingId;
      }

      id = R.id.nextButton;
      // If the view with this id is not a CardView, the assignment throws ClassCastException
      // instead of yielding null. The same holds for the TalsabexProgressBar lookup.
      CardView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progress;
      TalsabexProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root must itself be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new CateringDatePickerFragmentBinding((ConstraintLayout) rootView, composeView,
          dateItemRecyclerView, goBackImage, header, monthBack, monthForward, monthTextView,
          monthWrapper, nextButton, progress, subtitleTextView, titleTextView);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
