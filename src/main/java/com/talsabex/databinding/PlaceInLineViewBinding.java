/*
 * Binds the place_in_line_view layout to typed fields. Both inflate methods build the view tree
 * and pass its root to bind. bind looks up thirty-two child views by id, one at a time in a fixed
 * order, and hands them with the root to the private constructor. The result cannot be changed and
 * holds a non-null reference to each view, with getRoot returning the top LinearLayout. If any
 * lookup fails, bind throws straight away, so a caller never receives a partly filled binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.components.MontserratTextView;
import com.talsabex.ui.components.refresh.TalsabexProgressBar;

/**
 * Every public field is final and set once in the constructor, so an instance always refers to the
 * tree it was bound from. To bind another root, call bind again and use the new instance.
 */
public final class PlaceInLineViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed as LinearLayout because bind casts
   * whatever root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cardView0 to cardView6 are seven numbered cards, each found by its own id. Image and text
   * fields use the same indices, 0 to 6.
   */
  @NonNull
  public final CardView cardView0;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  /**
   * Background images exist only for indices 1 to 4. There is no background field for cards 0, 5
   * or 6.
   */
  @NonNull
  public final ImageView cardViewBackground1;

  @NonNull
  public final ImageView cardViewBackground2;

  @NonNull
  public final ImageView cardViewBackground3;

  @NonNull
  public final ImageView cardViewBackground4;

  @NonNull
  public final AppCompatImageView cardViewImage0;

  @NonNull
  public final AppCompatImageView cardViewImage1;

  @NonNull
  public final AppCompatImageView cardViewImage2;

  @NonNull
  public final AppCompatImageView cardViewImage3;

  @NonNull
  public final AppCompatImageView cardViewImage4;

  @NonNull
  public final AppCompatImageView cardViewImage5;

  @NonNull
  public final AppCompatImageView cardViewImage6;

  /**
   * This image has no index of its own and is looked up right after cardViewImage6.
   */
  @NonNull
  public final AppCompatImageView cardViewImageReady;

  @NonNull
  public final TextView cardViewText0;

  /**
   * cardViewText1 to cardViewText3 are MontserratTextView, while texts 0, 4, 5 and 6 are plain
   * TextView. Each field's type must match the widget class in the layout, because
   * findChildViewById returns the type the assignment asks for. A mismatch shows up as a
   * ClassCastException inside bind.
   */
  @NonNull
  public final MontserratTextView cardViewText1;

  @NonNull
  public final MontserratTextView cardViewText2;

  @NonNull
  public final MontserratTextView cardViewText3;

  @NonNull
  public final TextView cardViewText4;

  @NonNull
  public final TextView cardViewText5;

  @NonNull
  public final TextView cardViewText6;

  @NonNull
  public final Guideline centerGuideline;

  /**
   * This MotionLayout is found below the root and is a separate view from the LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView placeInLineStatus;

  @NonNull
  public final TextView placeInLineSubtitle;

  @NonNull
  public final TextView placeInLineTitle;

  /**
   * The layout must declare the app's TalsabexProgressBar class under this id, or the assignment
   * in bind fails its cast.
   */
  @NonNull
  public final TalsabexProgressBar progressBar;

  /**
   * Private, so instances come only from bind, which has already checked each view for null. The
   * constructor itself checks nothing and only stores references.
   */
  private PlaceInLineViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView0,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull CardView cardView4, @NonNull CardView cardView5, @NonNull CardView cardView6,
      @NonNull ImageView cardViewBackground1, @NonNull ImageView cardViewBackground2,
      @NonNull ImageView cardViewBackground3, @NonNull ImageView cardViewBackground4,
      @NonNull AppCompatImageView cardViewImage0, @NonNull AppCompatImageView cardViewImage1,
      @NonNull AppCompatImageView cardViewImage2, @NonNull AppCompatImageView cardViewImage3,
      @NonNull AppCompatImageView cardViewImage4, @NonNull AppCompatImageView cardViewImage5,
      @NonNull AppCompatImageView cardViewImage6, @NonNull AppCompatImageView cardViewImageReady,
      @NonNull TextView cardViewText0, @NonNull MontserratTextView cardViewText1,
      @NonNull MontserratTextView cardViewText2, @NonNull MontserratTextView cardViewText3,
      @NonNull TextView cardViewText4, @NonNull TextView cardViewText5,
      @NonNull TextView cardViewText6, @NonNull Guideline centerGuideline,
      @NonNull MotionLayout motionLayout, @NonNull TextView placeInLineStatus,
      @NonNull TextView placeInLineSubtitle, @NonNull TextView placeInLineTitle,
      @NonNull TalsabexProgressBar progressBar) {
    this.rootView = rootView;
    this.cardView0 = cardView0;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardViewBackground1 = cardViewBackground1;
    this.cardViewBackground2 = cardViewBackground2;
    this.cardViewBackground3 = cardViewBackground3;
    this.cardViewBackground4 = cardViewBackground4;
    this.cardViewImage0 = cardViewImage0;
    this.cardViewImage1 = cardViewImage1;
    this.cardViewImage2 = cardViewImage2;
    this.cardViewImage3 = cardViewImage3;
    this.cardViewImage4 = cardViewImage4;
    this.cardViewImage5 = cardViewImage5;
    this.cardViewImage6 = cardViewImage6;
    this.cardViewImageReady = cardViewImageReady;
    this.cardViewText0 = cardViewText0;
    this.cardViewText1 = cardViewText1;
    this.cardViewText2 = cardViewText2;
    this.cardViewText3 = cardViewText3;
    this.cardViewText4 = cardViewText4;
    this.cardViewText5 = cardViewText5;
    this.cardViewText6 = cardViewText6;
    this.centerGuideline = centerGuideline;
    this.motionLayout = motionLayout;
    this.placeInLineStatus = placeInLineStatus;
    this.placeInLineSubtitle = placeInLineSubtitle;
    this.placeInLineTitle = placeInLineTitle;
    this.progressBar = progressBar;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type, so callers get the LinearLayout
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container. Use the three-argument form when the view will go into a known parent.
   */
  @NonNull
  public static PlaceInLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static PlaceInLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller wants attaching. When LayoutInflater
    // attaches, it returns the parent instead of the inflated view, and bind needs the layout's
    // own root. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.place_in_line_view, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflating gives the same attached result, while root still
      // points at the inflated view.
      parent.addView(root);
    }
    // If a layout edit removes any required id, the failure shows up here at runtime as bind's
    // exception.
    return bind(root);
  }

  /**
   * Also binds a view that was inflated elsewhere. rootView must be a LinearLayout with every
   * required id somewhere beneath it. Otherwise this method throws instead of returning.
   */
  @NonNull
  public static PlaceInLineViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a lookup returns null it still holds the id
      // that failed. If several views are absent, the lookup order decides which one is reported.
      id = R.id.cardView0;
      // findChildViewById searches only the children of rootView and returns null when rootView is
      // not a ViewGroup. In that case this first lookup already fails and the error names
      // cardView0.
      CardView cardView0 = ViewBindings.findChildViewById(rootView, id);
      if (cardView0 == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      // Example: if all seven card views are found but cardViewBackground1 is missing, id equals
      // R.id.cardViewBackground1 when the break runs. The exception then names that view and none
      // of the later ones.
      id = R.id.cardViewBackground1;
      ImageView cardViewBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBackground1 == null) {
        break missingId;
      }

      id = R.id.cardViewBackground2;
      ImageView cardViewBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBackground2 == null) {
        break missingId;
      }

      id = R.id.cardViewBackground3;
      ImageView cardViewBackground3 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBackground3 == null) {
        break missingId;
      }

      id = R.id.cardViewBackground4;
      ImageView cardViewBackground4 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBackground4 == null) {
        break missingId;
      }

      id = R.id.cardViewImage0;
      AppCompatImageView cardViewImage0 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage0 == null) {
        break missingId;
      }

      id = R.id.cardViewImage1;
      AppCompatImageView cardViewImage1 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage1 == null) {
        break missingId;
      }

      id = R.id.cardViewImage2;
      AppCompatImageView cardViewImage2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage2 == null) {
        break missingId;
      }

      id = R.id.cardViewImage3;
      AppCompatImageView cardViewImage3 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage3 == null) {
        break missingId;
      }

      id = R.id.cardViewImage4;
      AppCompatImageView cardViewImage4 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage4 == null) {
        break missingId;
      }

      id = R.id.cardViewImage5;
      AppCompatImageView cardViewImage5 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage5 == null) {
        break missingId;
      }

      id = R.id.cardViewImage6;
      AppCompatImageView cardViewImage6 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage6 == null) {
        break missingId;
      }

      id = R.id.cardViewImageReady;
      AppCompatImageView cardViewImageReady = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImageReady == null) {
        break missingId;
      }

      id = R.id.cardViewText0;
      TextView cardViewText0 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewText0 == null) {
        break missingId;
      }

      id = R.id.cardViewText1;
      MontserratTextView cardViewText1 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewText1 == null) {
        break missingId;
      }

      id = R.id.cardViewText2;
      MontserratTextView cardViewText2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewText2 == null) {
        break missingId;
      }

      id = R.id.cardViewText3;
      MontserratTextView cardViewText3 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewText3 == null) {
        break missingId;
      }

      id = R.id.cardViewText4;
      TextView cardViewText4 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewText4 == null) {
        break missingId;
      }

      id = R.id.cardViewText5;
      TextView cardViewText5 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewText5 == null) {
        break missingId;
      }

      id = R.id.cardViewText6;
      TextView cardViewText6 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewText6 == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      // The MotionLayout is looked up like any other child. Views nested inside it can still be
      // found, because the search covers the whole subtree under each child.
      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.placeInLineStatus;
      TextView placeInLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (placeInLineStatus == null) {
        break missingId;
      }

      id = R.id.placeInLineSubtitle;
      TextView placeInLineSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (placeInLineSubtitle == null) {
        break missingId;
      }

      id = R.id.placeInLineTitle;
      TextView placeInLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeInLineTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      TalsabexProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeed. The LinearLayout cast runs last, so a
      // root of another type that contains every id fails here with a ClassCastException, not with
      // the missing-view error.
      return new PlaceInLineViewBinding((LinearLayout) rootView, cardView0, cardView1, cardView2,
          cardView3, cardView4, cardView5, cardView6, cardViewBackground1, cardViewBackground2,
          cardViewBackground3, cardViewBackground4, cardViewImage0, cardViewImage1, cardViewImage2,
          cardViewImage3, cardViewImage4, cardViewImage5, cardViewImage6, cardViewImageReady,
          cardViewText0, cardViewText1, cardViewText2, cardViewText3, cardViewText4, cardViewText5,
          cardViewText6, centerGuideline, motionLayout, placeInLineStatus, placeInLineSubtitle,
          placeInLineTitle, progressBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view was absent. It throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise. No binding object is
    // created when a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
