/*
 * Binds the catering size picker layout to typed views. These include the header frame, back
 * image, title and subtitle texts, price texts, a guideline, a next card, an "or" text, and mini
 * and regular groups of image, selected image, text, sub text and wrapper. inflate builds the tree
 * from the layout resource and passes its root to bind. bind looks up 21 children by id in a fixed
 * order and then calls the private constructor. Binding stops with an exception naming the first
 * missing id, so a returned binding has no null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

public final class CateringSizePickerFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. No other field holds it, since all three
   * ConstraintLayout wrappers below are found as children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountPriceTextView;

  @NonNull
  public final ImageView goBackImage;

  @NonNull
  public final FrameLayout header;

  /**
   * A ConstraintLayout helper view that anchors constraints and draws nothing; it is bound like
   * any other child.
   */
  @NonNull
  public final Guideline middle;

  @NonNull
  public final TextView minPriceTextView;

  @NonNull
  public final ImageView miniImage;

  @NonNull
  public final TextView miniMinPriceTextView;

  @NonNull
  public final ImageView miniSelectedImage;

  @NonNull
  public final TextView miniSubTextView;

  @NonNull
  public final TextView miniTextView;

  @NonNull
  public final ConstraintLayout miniWrapper;

  @NonNull
  public final CardView nextButton;

  @NonNull
  public final TextView orTextView;

  @NonNull
  public final ImageView regularImage;

  @NonNull
  public final ImageView regularSelectedImage;

  @NonNull
  public final TextView regularSubTextView;

  @NonNull
  public final TextView regularTextView;

  /**
   * A child found by id, not the root; miniWrapper and sizeWrapper are found the same way.
   */
  @NonNull
  public final ConstraintLayout regularWrapper;

  @NonNull
  public final ConstraintLayout sizeWrapper;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Takes the root plus 21 views in the same order as the fields. Only bind calls it, after every
   * lookup has succeeded, so no argument is null.
   */
  private CateringSizePickerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountPriceTextView, @NonNull ImageView goBackImage,
      @NonNull FrameLayout header, @NonNull Guideline middle, @NonNull TextView minPriceTextView,
      @NonNull ImageView miniImage, @NonNull TextView miniMinPriceTextView,
      @NonNull ImageView miniSelectedImage, @NonNull TextView miniSubTextView,
      @NonNull TextView miniTextView, @NonNull ConstraintLayout miniWrapper,
      @NonNull CardView nextButton, @NonNull TextView orTextView, @NonNull ImageView regularImage,
      @NonNull ImageView regularSelectedImage, @NonNull TextView regularSubTextView,
      @NonNull TextView regularTextView, @NonNull ConstraintLayout regularWrapper,
      @NonNull ConstraintLayout sizeWrapper, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.discountPriceTextView = discountPriceTextView;
    this.goBackImage = goBackImage;
    this.header = header;
    this.middle = middle;
    this.minPriceTextView = minPriceTextView;
    this.miniImage = miniImage;
    this.miniMinPriceTextView = miniMinPriceTextView;
    this.miniSelectedImage = miniSelectedImage;
    this.miniSubTextView = miniSubTextView;
    this.miniTextView = miniTextView;
    this.miniWrapper = miniWrapper;
    this.nextButton = nextButton;
    this.orTextView = orTextView;
    this.regularImage = regularImage;
    this.regularSelectedImage = regularSelectedImage;
    this.regularSubTextView = regularSubTextView;
    this.regularTextView = regularTextView;
    this.regularWrapper = regularWrapper;
    this.sizeWrapper = sizeWrapper;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateringSizePickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringSizePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is manual below, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.catering_size_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringSizePickerFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    // Each miss breaks out of this labeled block before the return, leaving id set to the view
    // that failed, and later lookups are skipped.
    missingId: {
      id = R.id.discountPriceTextView;
      // The generic lookup result is cast to TextView on assignment, so a view with this id but of
      // another class throws ClassCastException instead of breaking out.
      TextView discountPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTextView == null) {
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

      id = R.id.middle;
      // The same assignment cast applies here, so this id must name a Guideline in the layout.
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.minPriceTextView;
      TextView minPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (minPriceTextView == null) {
        break missingId;
      }

      id = R.id.miniImage;
      ImageView miniImage = ViewBindings.findChildViewById(rootView, id);
      if (miniImage == null) {
        break missingId;
      }

      id = R.id.miniMinPriceTextView;
      TextView miniMinPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (miniMinPriceTextView == null) {
        break missingId;
      }

      id = R.id.miniSelectedImage;
      ImageView miniSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (miniSelectedImage == null) {
        break missingId;
      }

      id = R.id.miniSubTextView;
      TextView miniSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (miniSubTextView == null) {
        break missingId;
      }

      id = R.id.miniTextView;
      TextView miniTextView = ViewBindings.findChildViewById(rootView, id);
      if (miniTextView == null) {
        break missingId;
      }

      id = R.id.miniWrapper;
      // The search goes through the root's descendants, so nested wrappers like this one need not
      // be direct children of the root.
      ConstraintLayout miniWrapper = ViewBindings.findChildViewById(rootView, id);
      if (miniWrapper == null) {
        break missingId;
      }

      id = R.id.nextButton;
      CardView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.orTextView;
      TextView orTextView = ViewBindings.findChildViewById(rootView, id);
      if (orTextView == null) {
        break missingId;
      }

      id = R.id.regularImage;
      ImageView regularImage = ViewBindings.findChildViewById(rootView, id);
      if (regularImage == null) {
        break missingId;
      }

      id = R.id.regularSelectedImage;
      ImageView regularSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (regularSelectedImage == null) {
        break missingId;
      }

      id = R.id.regularSubTextView;
      TextView regularSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (regularSubTextView == null) {
        break missingId;
      }

      id = R.id.regularTextView;
      TextView regularTextView = ViewBindings.findChildViewById(rootView, id);
      if (regularTextView == null) {
        break missingId;
      }

      id = R.id.regularWrapper;
      ConstraintLayout regularWrapper = ViewBindings.findChildViewById(rootView, id);
      if (regularWrapper == null) {
        break missingId;
      }

      id = R.id.sizeWrapper;
      ConstraintLayout sizeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sizeWrapper == null) {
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

      // The root is cast only after all 21 lookups succeed, so a missing view is reported before a
      // root that is not a ConstraintLayout throws ClassCastException.
      return new CateringSizePickerFragmentBinding((ConstraintLayout) rootView,
          discountPriceTextView, goBackImage, header, middle, minPriceTextView, miniImage,
          miniMinPriceTextView, miniSelectedImage, miniSubTextView, miniTextView, miniWrapper,
          nextButton, orTextView, regularImage, regularSelectedImage, regularSubTextView,
          regularTextView, regularWrapper, sizeWrapper, subtitleTextView, titleTextView);
    }
    // Resolves the failed id to its resource name. If miniWrapper is missing, for example, the ten
    // lookups before it passed and the ten after it never run, so only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
