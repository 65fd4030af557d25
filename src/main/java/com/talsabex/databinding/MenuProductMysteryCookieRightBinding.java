/*
 * Binds the views of the menu_product_mystery_cookie_right layout to typed fields, so callers
 * reach them without their own findViewById calls. Callers get an instance from one of the two
 * inflate methods, which build the view tree and pass its root to bind, or they call bind directly
 * on a tree that already exists. bind looks up six required views by id in a fixed order and
 * throws a NullPointerException naming the first one absent. The root itself also serves as the
 * wrapper field. An instance holds only final references and does no work after construction.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Product Video Single Item - RIGHT side
 */
public final class MenuProductMysteryCookieRightBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allergyIcons;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView menuItemCalories;

  @NonNull
  public final TextView menuItemDescription;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child with its own id.
   */
  @NonNull
  public final ConstraintLayout productItemImageRightWrapper;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final PlayerView videoPlayer;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private MenuProductMysteryCookieRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allergyIcons, @NonNull Guideline guideline5,
      @NonNull TextView menuItemCalories, @NonNull TextView menuItemDescription,
      @NonNull ConstraintLayout productItemImageRightWrapper, @NonNull TextView txtTitle,
      @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.allergyIcons = allergyIcons;
    this.guideline5 = guideline5;
    this.menuItemCalories = menuItemCalories;
    this.menuItemDescription = menuItemDescription;
    this.productItemImageRightWrapper = productItemImageRightWrapper;
    this.txtTitle = txtTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProductMysteryCookieRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProductMysteryCookieRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, yet parent still supplies layout
    // parameters; attaching happens below only on request, and a true attachToParent needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.menu_product_mystery_cookie_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProductMysteryCookieRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if the layout has allergyIcons through menuItemDescription but no txtTitle, id
    // holds R.id.txtTitle when the break runs, and videoPlayer is never looked up.
    missingId: {
      id = R.id.allergyIcons;
      LinearLayout allergyIcons = ViewBindings.findChildViewById(rootView, id);
      if (allergyIcons == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.menuItemCalories;
      TextView menuItemCalories = ViewBindings.findChildViewById(rootView, id);
      if (menuItemCalories == null) {
        break missingId;
      }

      id = R.id.menuItemDescription;
      TextView menuItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (menuItemDescription == null) {
        break missingId;
      }

      // No lookup here, so a root that is not a ConstraintLayout fails with ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout productItemImageRightWrapper = (ConstraintLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new MenuProductMysteryCookieRightBinding((ConstraintLayout) rootView, allergyIcons,
          guideline5, menuItemCalories, menuItemDescription, productItemImageRightWrapper, txtTitle,
          videoPlayer);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so the
    // message names the view, for example with an ending of id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
