/*
 * Exposes sixteen required children of a layout under a ConstraintLayout root. They are two
 * EditTexts, a Button with a CardView, and two parallel toggle groups, each made of a
 * LinearLayout, a TextView and a plain View. The rest are two ImageViews, a FrameLayout, another
 * TextView and View, and an outer LinearLayout. inflate creates the tree and hands it to bind,
 * which resolves the children in alphabetical field order. bind either returns a fully populated
 * holder or throws on the first missing ID. The holder sets up no listeners or state of its own;
 * that is left to whoever uses these fields.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class GiftcardFromSelectionFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so whatever view class carries this ID is accepted. The more
   * specifically typed fields instead throw ClassCastException in bind if their view has a
   * different class.
   */
  @NonNull
  public final View businessToggleHighlight;

  @NonNull
  public final TextView businessToggleTextView;

  @NonNull
  public final LinearLayout businessToggleWrapper;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView companyLogoImageView;

  @NonNull
  public final FrameLayout companyLogoWrapper;

  @NonNull
  public final EditText companyNameEditText;

  /**
   * Looked up separately from continueButtonWrapper, so both the Button and the CardView must
   * carry their own IDs in the layout.
   */
  @NonNull
  public final Button continueButton;

  @NonNull
  public final CardView continueButtonWrapper;

  @NonNull
  public final View individualToggleHighlight;

  @NonNull
  public final TextView individualToggleTextView;

  @NonNull
  public final LinearLayout individualToggleWrapper;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView pickupTitleTextView;

  @NonNull
  public final View titleDashView;

  @NonNull
  public final LinearLayout toggleWrapper;

  /**
   * Private, so bind is the only way to build an instance, and every field it receives has already
   * passed a null check.
   */
  private GiftcardFromSelectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View businessToggleHighlight, @NonNull TextView businessToggleTextView,
      @NonNull LinearLayout businessToggleWrapper, @NonNull ImageView closeButton,
      @NonNull ImageView companyLogoImageView, @NonNull FrameLayout companyLogoWrapper,
      @NonNull EditText companyNameEditText, @NonNull Button continueButton,
      @NonNull CardView continueButtonWrapper, @NonNull View individualToggleHighlight,
      @NonNull TextView individualToggleTextView, @NonNull LinearLayout individualToggleWrapper,
      @NonNull EditText nameEditText, @NonNull TextView pickupTitleTextView,
      @NonNull View titleDashView, @NonNull LinearLayout toggleWrapper) {
    this.rootView = rootView;
    this.businessToggleHighlight = businessToggleHighlight;
    this.businessToggleTextView = businessToggleTextView;
    this.businessToggleWrapper = businessToggleWrapper;
    this.closeButton = closeButton;
    this.companyLogoImageView = companyLogoImageView;
    this.companyLogoWrapper = companyLogoWrapper;
    this.companyNameEditText = companyNameEditText;
    this.continueButton = continueButton;
    this.continueButtonWrapper = continueButtonWrapper;
    this.individualToggleHighlight = individualToggleHighlight;
    this.individualToggleTextView = individualToggleTextView;
    this.individualToggleWrapper = individualToggleWrapper;
    this.nameEditText = nameEditText;
    this.pickupTitleTextView = pickupTitleTextView;
    this.titleDashView = titleDashView;
    this.toggleWrapper = toggleWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without re-checking; it is the same view bind was given.
    return rootView;
  }

  @NonNull
  public static GiftcardFromSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardFromSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with layout params from parent but is not attached. Attaching follows
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.giftcard_from_selection_fragment, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; the binding is returned either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardFromSelectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in declaration order, and id is updated before each one. For example, if
    // only nameEditText is missing, the first twelve succeed and the error names
    // R.id.nameEditText.
    missingId: {
      id = R.id.businessToggleHighlight;
      View businessToggleHighlight = ViewBindings.findChildViewById(rootView, id);
      if (businessToggleHighlight == null) {
        break missingId;
      }

      id = R.id.businessToggleTextView;
      TextView businessToggleTextView = ViewBindings.findChildViewById(rootView, id);
      if (businessToggleTextView == null) {
        break missingId;
      }

      id = R.id.businessToggleWrapper;
      LinearLayout businessToggleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (businessToggleWrapper == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.companyLogoImageView;
      ImageView companyLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoImageView == null) {
        break missingId;
      }

      id = R.id.companyLogoWrapper;
      FrameLayout companyLogoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoWrapper == null) {
        break missingId;
      }

      id = R.id.companyNameEditText;
      EditText companyNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEditText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continueButtonWrapper;
      CardView continueButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonWrapper == null) {
        break missingId;
      }

      id = R.id.individualToggleHighlight;
      View individualToggleHighlight = ViewBindings.findChildViewById(rootView, id);
      if (individualToggleHighlight == null) {
        break missingId;
      }

      id = R.id.individualToggleTextView;
      TextView individualToggleTextView = ViewBindings.findChildViewById(rootView, id);
      if (individualToggleTextView == null) {
        break missingId;
      }

      id = R.id.individualToggleWrapper;
      LinearLayout individualToggleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (individualToggleWrapper == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.pickupTitleTextView;
      TextView pickupTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleDashView;
      // Like the two highlight views, this is bound as a plain View, so its lookup can fail only
      // on a missing ID, never on type.
      View titleDashView = ViewBindings.findChildViewById(rootView, id);
      if (titleDashView == null) {
        break missingId;
      }

      id = R.id.toggleWrapper;
      LinearLayout toggleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toggleWrapper == null) {
        break missingId;
      }

      // All sixteen lookups passed at this point. The root cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new GiftcardFromSelectionFragmentBinding((ConstraintLayout) rootView,
          businessToggleHighlight, businessToggleTextView, businessToggleWrapper, closeButton,
          companyLogoImageView, companyLogoWrapper, companyNameEditText, continueButton,
          continueButtonWrapper, individualToggleHighlight, individualToggleTextView,
          individualToggleWrapper, nameEditText, pickupTitleTextView, titleDashView,
          toggleWrapper);
    }
    // Reached only through a break. The message is the fixed prefix plus the resource name of the
    // first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
