/*
 * Connects the views of the payment_fragment_old layout to typed fields, so callers can reach them
 * without their own id lookups. inflate builds the view tree from the layout resource, may add it
 * to a parent, and passes the root to bind. bind finds every required id under that root and wraps
 * two sections in their own binding objects, CartLineItemBinding and CartFulfillmentItemBinding.
 * Only then does it call the private constructor. If any id is absent, bind throws instead of
 * returning a partly filled object, so each field is final and non-null and stays tied to the tree
 * that was bound.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.components.CustomLabelToggle;
import com.talsabex.ui.components.SingleSelectRetoggleGroup;
import com.talsabex.ui.components.refresh.TalsabexProgressBar;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Instances come only from bind, because the constructor is private. After bind, the references
 * never change, so a view swapped into the tree later will not show up in these fields. Bind again
 * to pick up a rebuilt tree.
 */
public final class PaymentFragmentOldBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout that bind received, cast once. getRoot returns it, so this is the
   * view a fragment or activity hands to the framework as its content.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addMoreStuffTextView;

  @NonNull
  public final LinearLayout allWrapper;

  @NonNull
  public final LinearLayout bottomTotalsDashView;

  @NonNull
  public final ImageView cardBrandIconImageView;

  @NonNull
  public final TextView cardTextView;

  /**
   * Holds a binding object rather than a view, because the element found under id cart_line_item
   * is passed to CartLineItemBinding.bind. Reach the inner views through this object's own fields.
   */
  @NonNull
  public final CartLineItemBinding cartLineItem;

  @NonNull
  public final CustomLabelToggle choice1;

  @NonNull
  public final CustomLabelToggle choice2;

  @NonNull
  public final CustomLabelToggle choice3;

  @NonNull
  public final CustomLabelToggle choiceCustom;

  /**
   * Found under the snake_case id date_info and wrapped by CartFulfillmentItemBinding.bind. The
   * inner views are reached through that object, not through fields of this class.
   */
  @NonNull
  public final CartFulfillmentItemBinding dateInfo;

  @NonNull
  public final FrameLayout feeItemWrapper;

  @NonNull
  public final TextView feeTextView;

  @NonNull
  public final TextView feeTitleTextView;

  @NonNull
  public final FrameLayout feesItemWrapper;

  @NonNull
  public final TextView feesTextView;

  @NonNull
  public final TextView feesTitleTextView;

  @NonNull
  public final ImageView imgGooglePay;

  /**
   * Typed as a plain View, since the lookup only needs the id line_view. Calling widget-specific
   * methods would need a cast that the binding does not check.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final SwitchMaterial loyaltySwitch;

  @NonNull
  public final LinearLayout loyaltyWrapper;

  @NonNull
  public final ImageView paymentBackButton;

  @NonNull
  public final LinearLayout paymentMethodsWrapper;

  /**
   * Not a separate view. bind sets it to the same root object as rootView, so changes made through
   * either field affect one FrameLayout.
   */
  @NonNull
  public final FrameLayout paymentRootView;

  @NonNull
  public final TextView paymentTitleTextView;

  @NonNull
  public final LinearLayout paymentWrapper;

  @NonNull
  public final RelativeLayout placeOrderView;

  @NonNull
  public final CardView placeOrderWrapper;

  /**
   * Declared as TalsabexProgressBar, not a framework progress type, so callers can use that
   * class's own methods without casting.
   */
  @NonNull
  public final TalsabexProgressBar progress;

  @NonNull
  public final View spacing;

  @NonNull
  public final TextView subscriptionScheduleTextView;

  @NonNull
  public final FrameLayout subscriptionSubtotalItemWrapper;

  @NonNull
  public final TextView subscriptionSubtotalTextView;

  @NonNull
  public final TextView subscriptionSubtotalTitleTextView;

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
  public final TextView tipPaymentTextView;

  @NonNull
  public final TextView tipSourceTitleTextView;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TextView tipTitleTextView;

  @NonNull
  public final SingleSelectRetoggleGroup tipToggleGroup;

  @NonNull
  public final LinearLayout tipWrapper;

  @NonNull
  public final View titleDashView;

  @NonNull
  public final View topTotalsDashView;

  @NonNull
  public final FrameLayout totalItemWrapper;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView totalTitleTextView;

  @NonNull
  public final TextView txtDisclaimerMessage;

  @NonNull
  public final TextView txtGiftCardShipping;

  @NonNull
  public final TextView txtPlaceOrder;

  @NonNull
  public final TextView userAccountAppliedAmountTextView;

  @NonNull
  public final NestedScrollView wholeScrollView;

  /**
   * Takes one argument per field, in the same order as the fields. Many neighbouring parameters
   * share a type (TextView, FrameLayout, LinearLayout), so swapping two of them still compiles and
   * only shows up as wrong text in the wrong view. It does no checks of its own and relies on bind
   * having already rejected null lookups.
   */
  private PaymentFragmentOldBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addMoreStuffTextView, @NonNull LinearLayout allWrapper,
      @NonNull LinearLayout bottomTotalsDashView, @NonNull ImageView cardBrandIconImageView,
      @NonNull TextView cardTextView, @NonNull CartLineItemBinding cartLineItem,
      @NonNull CustomLabelToggle choice1, @NonNull CustomLabelToggle choice2,
      @NonNull CustomLabelToggle choice3, @NonNull CustomLabelToggle choiceCustom,
      @NonNull CartFulfillmentItemBinding dateInfo, @NonNull FrameLayout feeItemWrapper,
      @NonNull TextView feeTextView, @NonNull TextView feeTitleTextView,
      @NonNull FrameLayout feesItemWrapper, @NonNull TextView feesTextView,
      @NonNull TextView feesTitleTextView, @NonNull ImageView imgGooglePay, @NonNull View lineView,
      @NonNull SwitchMaterial loyaltySwitch, @NonNull LinearLayout loyaltyWrapper,
      @NonNull ImageView paymentBackButton, @NonNull LinearLayout paymentMethodsWrapper,
      @NonNull FrameLayout paymentRootView, @NonNull TextView paymentTitleTextView,
      @NonNull LinearLayout paymentWrapper, @NonNull RelativeLayout placeOrderView,
      @NonNull CardView placeOrderWrapper, @NonNull TalsabexProgressBar progress,
      @NonNull View spacing, @NonNull TextView subscriptionScheduleTextView,
      @NonNull FrameLayout subscriptionSubtotalItemWrapper,
      @NonNull TextView subscriptionSubtotalTextView,
      @NonNull TextView subscriptionSubtotalTitleTextView,
      @NonNull FrameLayout subtotalItemWrapper, @NonNull TextView subtotalTextView,
      @NonNull TextView subtotalTitleTextView, @NonNull FrameLayout taxesItemWrapper,
      @NonNull TextView taxesTextView, @NonNull TextView taxesTitleTextView,
      @NonNull FrameLayout tipItemWrapper, @NonNull TextView tipPaymentTextView,
      @NonNull TextView tipSourceTitleTextView, @NonNull TextView tipTextView,
      @NonNull TextView tipTitleTextView, @NonNull SingleSelectRetoggleGroup tipToggleGroup,
      @NonNull LinearLayout tipWrapper, @NonNull View titleDashView,
      @NonNull View topTotalsDashView, @NonNull FrameLayout totalItemWrapper,
      @NonNull TextView totalTextView, @NonNull TextView totalTitleTextView,
      @NonNull TextView txtDisclaimerMessage, @NonNull TextView txtGiftCardShipping,
      @NonNull TextView txtPlaceOrder, @NonNull TextView userAccountAppliedAmountTextView,
      @NonNull NestedScrollView wholeScrollView) {
    this.rootView = rootView;
    this.addMoreStuffTextView = addMoreStuffTextView;
    this.allWrapper = allWrapper;
    this.bottomTotalsDashView = bottomTotalsDashView;
    this.cardBrandIconImageView = cardBrandIconImageView;
    this.cardTextView = cardTextView;
    this.cartLineItem = cartLineItem;
    this.choice1 = choice1;
    this.choice2 = choice2;
    this.choice3 = choice3;
    this.choiceCustom = choiceCustom;
    this.dateInfo = dateInfo;
    this.feeItemWrapper = feeItemWrapper;
    this.feeTextView = feeTextView;
    this.feeTitleTextView = feeTitleTextView;
    this.feesItemWrapper = feesItemWrapper;
    this.feesTextView = feesTextView;
    this.feesTitleTextView = feesTitleTextView;
    this.imgGooglePay = imgGooglePay;
    this.lineView = lineView;
    this.loyaltySwitch = loyaltySwitch;
    this.loyaltyWrapper = loyaltyWrapper;
    this.paymentBackButton = paymentBackButton;
    this.paymentMethodsWrapper = paymentMethodsWrapper;
    this.paymentRootView = paymentRootView;
    this.paymentTitleTextView = paymentTitleTextView;
    this.paymentWrapper = paymentWrapper;
    this.placeOrderView = placeOrderView;
    this.placeOrderWrapper = placeOrderWrapper;
    this.progress = progress;
    this.spacing = spacing;
    this.subscriptionScheduleTextView = subscriptionScheduleTextView;
    this.subscriptionSubtotalItemWrapper = subscriptionSubtotalItemWrapper;
    this.subscriptionSubtotalTextView = subscriptionSubtotalTextView;
    this.subscriptionSubtotalTitleTextView = subscriptionSubtotalTitleTextView;
    this.subtotalItemWrapper = subtotalItemWrapper;
    this.subtotalTextView = subtotalTextView;
    this.subtotalTitleTextView = subtotalTitleTextView;
    this.taxesItemWrapper = taxesItemWrapper;
    this.taxesTextView = taxesTextView;
    this.taxesTitleTextView = taxesTitleTextView;
    this.tipItemWrapper = tipItemWrapper;
    this.tipPaymentTextView = tipPaymentTextView;
    this.tipSourceTitleTextView = tipSourceTitleTextView;
    this.tipTextView = tipTextView;
    this.tipTitleTextView = tipTitleTextView;
    this.tipToggleGroup = tipToggleGroup;
    this.tipWrapper = tipWrapper;
    this.titleDashView = titleDashView;
    this.topTotalsDashView = topTotalsDashView;
    this.totalItemWrapper = totalItemWrapper;
    this.totalTextView = totalTextView;
    this.totalTitleTextView = totalTitleTextView;
    this.txtDisclaimerMessage = txtDisclaimerMessage;
    this.txtGiftCardShipping = txtGiftCardShipping;
    this.txtPlaceOrder = txtPlaceOrder;
    this.userAccountAppliedAmountTextView = userAccountAppliedAmountTextView;
    this.wholeScrollView = wholeScrollView;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout. Callers therefore get the layout root's
   * real type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false. LayoutInflater then has no parent from which
   * to build layout params, so the root's layout_* attributes in the XML are not turned into
   * layout params. The caller must set those when adding the view somewhere.
   */
  @NonNull
  public static PaymentFragmentOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the parent's layout params are applied to the root even when it is not
   * attached. That is why fragments usually call this overload with their container and false.
   */
  @NonNull
  public static PaymentFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asked for attachment. The inflater
    // then returns the layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.payment_fragment_old, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing-id failure in bind can leave the new view
    // already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any View but expects the layout's FrameLayout root. The cast at construction throws
   * ClassCastException for another root type, but only after all lookups have succeeded. A root
   * that is missing ids fails with the NullPointerException below first.
   */
  @NonNull
  public static PaymentFragmentOldBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labelled block used as an early exit. Any failed lookup breaks out with id still holding the
    // id that failed. Reaching the end of the block always returns, so the code after the block
    // runs only on failure.
    missingId: {
      // id is assigned before each lookup rather than inside the null check. After a break, it
      // therefore names exactly the view that was not found. The same pattern repeats for every
      // view below.
      id = R.id.addMoreStuffTextView;
      // findChildViewById infers its return type from the declared variable. A view of another
      // class under this id throws ClassCastException rather than taking the missing-view path.
      TextView addMoreStuffTextView = ViewBindings.findChildViewById(rootView, id);
      if (addMoreStuffTextView == null) {
        break missingId;
      }

      id = R.id.allWrapper;
      LinearLayout allWrapper = ViewBindings.findChildViewById(rootView, id);
      if (allWrapper == null) {
        break missingId;
      }

      id = R.id.bottomTotalsDashView;
      LinearLayout bottomTotalsDashView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTotalsDashView == null) {
        break missingId;
      }

      id = R.id.cardBrandIconImageView;
      ImageView cardBrandIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardBrandIconImageView == null) {
        break missingId;
      }

      id = R.id.cardTextView;
      TextView cardTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTextView == null) {
        break missingId;
      }

      // The snake_case resource id cart_line_item maps to the field cartLineItem. The lookup is
      // typed as plain View because only its nested binding is kept.
      id = R.id.cart_line_item;
      View cartLineItem = ViewBindings.findChildViewById(rootView, id);
      if (cartLineItem == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Any failure inside
      // that bind surfaces from this call, before the remaining ids here are checked.
      CartLineItemBinding binding_cartLineItem = CartLineItemBinding.bind(cartLineItem);

      id = R.id.choice1;
      CustomLabelToggle choice1 = ViewBindings.findChildViewById(rootView, id);
      if (choice1 == null) {
        break missingId;
      }

      id = R.id.choice2;
      CustomLabelToggle choice2 = ViewBindings.findChildViewById(rootView, id);
      if (choice2 == null) {
        break missingId;
      }

      id = R.id.choice3;
      CustomLabelToggle choice3 = ViewBindings.findChildViewById(rootView, id);
      if (choice3 == null) {
        break missingId;
      }

      id = R.id.choiceCustom;
      CustomLabelToggle choiceCustom = ViewBindings.findChildViewById(rootView, id);
      if (choiceCustom == null) {
        break missingId;
      }

      // Checked after choiceCustom and before feeItemWrapper. If both this section and a later
      // view are absent, the error names date_info.
      id = R.id.date_info;
      View dateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dateInfo == null) {
        break missingId;
      }
      // The nested binding is built right away, in lookup order. A problem inside the date_info
      // section is raised before feeItemWrapper and the rest are searched.
      CartFulfillmentItemBinding binding_dateInfo = CartFulfillmentItemBinding.bind(dateInfo);

      id = R.id.feeItemWrapper;
      FrameLayout feeItemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (feeItemWrapper == null) {
        break missingId;
      }

      id = R.id.feeTextView;
      TextView feeTextView = ViewBindings.findChildViewById(rootView, id);
      if (feeTextView == null) {
        break missingId;
      }

      id = R.id.feeTitleTextView;
      TextView feeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feeTitleTextView == null) {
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

      id = R.id.imgGooglePay;
      ImageView imgGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (imgGooglePay == null) {
        break missingId;
      }

      // The resource id is line_view while the field is lineView. When renaming in the layout XML,
      // change the R.id reference here, not the field name.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loyaltySwitch;
      SwitchMaterial loyaltySwitch = ViewBindings.findChildViewById(rootView, id);
      if (loyaltySwitch == null) {
        break missingId;
      }

      id = R.id.loyaltyWrapper;
      LinearLayout loyaltyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyWrapper == null) {
        break missingId;
      }

      id = R.id.paymentBackButton;
      ImageView paymentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentBackButton == null) {
        break missingId;
      }

      id = R.id.paymentMethodsWrapper;
      LinearLayout paymentMethodsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsWrapper == null) {
        break missingId;
      }

      // No lookup is made, because this is the root passed in. It can never be missing and never
      // sets id, so it cannot appear in the error message.
      FrameLayout paymentRootView = (FrameLayout) rootView;

      id = R.id.paymentTitleTextView;
      TextView paymentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleTextView == null) {
        break missingId;
      }

      id = R.id.paymentWrapper;
      LinearLayout paymentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (paymentWrapper == null) {
        break missingId;
      }

      id = R.id.placeOrderView;
      RelativeLayout placeOrderView = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderView == null) {
        break missingId;
      }

      id = R.id.placeOrderWrapper;
      CardView placeOrderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderWrapper == null) {
        break missingId;
      }

      // Sits between placeOrderWrapper and spacing in the alphabetical lookup order. Reordering
      // these checks changes which id is reported when several are missing.
      id = R.id.progress;
      // progress must be a TalsabexProgressBar in the layout; a different progress widget under this
      // id fails with ClassCastException here.
      TalsabexProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.spacing;
      View spacing = ViewBindings.findChildViewById(rootView, id);
      if (spacing == null) {
        break missingId;
      }

      id = R.id.subscriptionScheduleTextView;
      TextView subscriptionScheduleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionScheduleTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionSubtotalItemWrapper;
      FrameLayout subscriptionSubtotalItemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSubtotalItemWrapper == null) {
        break missingId;
      }

      id = R.id.subscriptionSubtotalTextView;
      TextView subscriptionSubtotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSubtotalTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionSubtotalTitleTextView;
      TextView subscriptionSubtotalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSubtotalTitleTextView == null) {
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

      id = R.id.tipPaymentTextView;
      TextView tipPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipPaymentTextView == null) {
        break missingId;
      }

      id = R.id.tipSourceTitleTextView;
      TextView tipSourceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipSourceTitleTextView == null) {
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

      // Only the group itself is found here. The binding does not connect it to choice1, choice2,
      // choice3 or choiceCustom, so any link between them comes from the layout or the caller.
      id = R.id.tipToggleGroup;
      SingleSelectRetoggleGroup tipToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (tipToggleGroup == null) {
        break missingId;
      }

      id = R.id.tipWrapper;
      LinearLayout tipWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tipWrapper == null) {
        break missingId;
      }

      id = R.id.titleDashView;
      View titleDashView = ViewBindings.findChildViewById(rootView, id);
      if (titleDashView == null) {
        break missingId;
      }

      id = R.id.topTotalsDashView;
      View topTotalsDashView = ViewBindings.findChildViewById(rootView, id);
      if (topTotalsDashView == null) {
        break missingId;
      }

      id = R.id.totalItemWrapper;
      FrameLayout totalItemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (totalItemWrapper == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.totalTitleTextView;
      TextView totalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleTextView == null) {
        break missingId;
      }

      id = R.id.txtDisclaimerMessage;
      TextView txtDisclaimerMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimerMessage == null) {
        break missingId;
      }

      id = R.id.txtGiftCardShipping;
      TextView txtGiftCardShipping = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftCardShipping == null) {
        break missingId;
      }

      id = R.id.txtPlaceOrder;
      TextView txtPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceOrder == null) {
        break missingId;
      }

      id = R.id.userAccountAppliedAmountTextView;
      TextView userAccountAppliedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (userAccountAppliedAmountTextView == null) {
        break missingId;
      }

      // Last required lookup. If every view before it is present and only the scroll view is
      // absent, the message names wholeScrollView.
      id = R.id.wholeScrollView;
      NestedScrollView wholeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wholeScrollView == null) {
        break missingId;
      }

      // Each argument maps by position to a constructor parameter. The two nested sections are
      // passed as their binding objects, and paymentRootView is passed next to the cast root, so
      // both fields point at one object.
      return new PaymentFragmentOldBinding((FrameLayout) rootView, addMoreStuffTextView, allWrapper,
          bottomTotalsDashView, cardBrandIconImageView, cardTextView, binding_cartLineItem, choice1,
          choice2, choice3, choiceCustom, binding_dateInfo, feeItemWrapper, feeTextView,
          feeTitleTextView, feesItemWrapper, feesTextView, feesTitleTextView, imgGooglePay,
          lineView, loyaltySwitch, loyaltyWrapper, paymentBackButton, paymentMethodsWrapper,
          paymentRootView, paymentTitleTextView, paymentWrapper, placeOrderView, placeOrderWrapper,
          progress, spacing, subscriptionScheduleTextView, subscriptionSubtotalItemWrapper,
          subscriptionSubtotalTextView, subscriptionSubtotalTitleTextView, subtotalItemWrapper,
          subtotalTextView, subtotalTitleTextView, taxesItemWrapper, taxesTextView,
          taxesTitleTextView, tipItemWrapper, tipPaymentTextView, tipSourceTitleTextView,
          tipTextView, tipTitleTextView, tipToggleGroup, tipWrapper, titleDashView,
          topTotalsDashView, totalItemWrapper, totalTextView, totalTitleTextView,
          txtDisclaimerMessage, txtGiftCardShipping, txtPlaceOrder, userAccountAppliedAmountTextView,
          wholeScrollView);
    }
    // getResourceName turns the numeric id into its full package:type/name form. The message then
    // names the layout id instead of a bare integer. For example, a missing tip view gives a name
    // ending in id/tipTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, which keeps every field's
    // @NonNull contract. Callers that can meet an older layout must catch it or check for the view
    // before binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
