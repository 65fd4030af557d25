/*
 * Binds the views of the payment_fragment layout to typed, final fields so callers avoid repeated
 * id lookups and casts. Both inflate overloads read the layout and then hand the inflated root to
 * bind. bind looks up each required child by id, wraps the two included sub-layouts in their own
 * binding classes, and passes everything in one fixed order to the private constructor. Nothing is
 * changed after construction, so a binding always reflects the view tree it was built from. If any
 * required child is absent, no binding is built and an exception names the first missing id.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;
import com.talsabex.ui.components.CustomLabelToggle;
import com.talsabex.ui.components.SingleSelectRetoggleGroup;
import com.talsabex.ui.components.refresh.TalsabexProgressBar;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds one reference per required view of the layout, plus two nested bindings. Instances are
 * made only through bind, which guarantees every field is non-null when construction succeeds.
 */
public final class PaymentFragmentBinding implements ViewBinding {
  /**
   * Private so callers reach it through getRoot; bind stores the same object again in
   * paymentRootView.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up from the root by id during bind, like every TextView field below; a wrong widget
   * type in the layout fails with a ClassCastException at that lookup rather than returning null.
   */
  @NonNull
  public final TextView addMoreStuffTextView;

  @NonNull
  public final LinearLayout allWrapper;

  @NonNull
  public final LinearLayout bottomTotalsDashView;

  @NonNull
  public final TextView buttonLegalDisclaimer;

  /**
   * Holds a binding object, not a view: bind finds the included view under the cart_line_item id
   * and wraps it with CartLineItemBinding.bind.
   */
  @NonNull
  public final CartLineItemBinding cartLineItem;

  /**
   * choice1, choice2, choice3 and choiceCustom are four separate lookups of the same
   * CustomLabelToggle type, each required on its own.
   */
  @NonNull
  public final CustomLabelToggle choice1;

  @NonNull
  public final CustomLabelToggle choice2;

  @NonNull
  public final CustomLabelToggle choice3;

  @NonNull
  public final CustomLabelToggle choiceCustom;

  /**
   * Another nested binding, built from the view found under the date_info id and wrapped by
   * CartFulfillmentItemBinding.bind.
   */
  @NonNull
  public final CartFulfillmentItemBinding dateInfo;

  /**
   * The fee, fees, subtotal, subscription subtotal, taxes, tip and total rows each come as a
   * FrameLayout wrapper plus text and title TextViews; bind looks up each of the three directly
   * from the root, not from inside the wrapper.
   */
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
   * Filled from the snake_case id line_view; the field name is its camelCase form, the same
   * mapping used for cart_line_item and date_info.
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
  public final ComposeView paymentMethodComposeView;

  @NonNull
  public final LinearLayout paymentMethodsWrapper;

  /**
   * Never looked up by id: bind casts the root view itself, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout paymentRootView;

  @NonNull
  public final TextView paymentTitleTextView;

  @NonNull
  public final RelativeLayout placeOrderView;

  @NonNull
  public final CardView placeOrderWrapper;

  @NonNull
  public final TextView poweredByStripe;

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

  /**
   * Typed with the project's own SingleSelectRetoggleGroup; the lookup only checks that a view
   * with this id exists and is of this type.
   */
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
   * Only bind calls this, after every lookup has succeeded; it stores the references as given
   * without further checks. Many parameters share the TextView type, so an argument out of order
   * would still compile and would silently bind the wrong view.
   */
  private PaymentFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addMoreStuffTextView, @NonNull LinearLayout allWrapper,
      @NonNull LinearLayout bottomTotalsDashView, @NonNull TextView buttonLegalDisclaimer,
      @NonNull CartLineItemBinding cartLineItem, @NonNull CustomLabelToggle choice1,
      @NonNull CustomLabelToggle choice2, @NonNull CustomLabelToggle choice3,
      @NonNull CustomLabelToggle choiceCustom, @NonNull CartFulfillmentItemBinding dateInfo,
      @NonNull FrameLayout feeItemWrapper, @NonNull TextView feeTextView,
      @NonNull TextView feeTitleTextView, @NonNull FrameLayout feesItemWrapper,
      @NonNull TextView feesTextView, @NonNull TextView feesTitleTextView,
      @NonNull ImageView imgGooglePay, @NonNull View lineView,
      @NonNull SwitchMaterial loyaltySwitch, @NonNull LinearLayout loyaltyWrapper,
      @NonNull ImageView paymentBackButton, @NonNull ComposeView paymentMethodComposeView,
      @NonNull LinearLayout paymentMethodsWrapper, @NonNull FrameLayout paymentRootView,
      @NonNull TextView paymentTitleTextView, @NonNull RelativeLayout placeOrderView,
      @NonNull CardView placeOrderWrapper, @NonNull TextView poweredByStripe,
      @NonNull TalsabexProgressBar progress, @NonNull View spacing,
      @NonNull TextView subscriptionScheduleTextView,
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
    this.buttonLegalDisclaimer = buttonLegalDisclaimer;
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
    this.paymentMethodComposeView = paymentMethodComposeView;
    this.paymentMethodsWrapper = paymentMethodsWrapper;
    this.paymentRootView = paymentRootView;
    this.paymentTitleTextView = paymentTitleTextView;
    this.placeOrderView = placeOrderView;
    this.placeOrderWrapper = placeOrderWrapper;
    this.poweredByStripe = poweredByStripe;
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
   * Narrows the return type from View to FrameLayout, which holds because bind casts the root to
   * FrameLayout before the constructor runs.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned root is detached; with no parent, the
   * inflater cannot apply parent-based layout parameters from the root element.
   */
  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off so that the returned view is the layout root; attaching
    // here would make the inflater return the parent instead, and bind would then search the wrong
    // tree.
    View root = inflater.inflate(R.layout.payment_fragment, parent, false);
    // Attaching is done by hand after inflation, so the parent still supplies layout parameters
    // even when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws only once the root is already
    // added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout that contains every required id. Lookups run in the fixed order
   * below and stop at the first missing one, so only that id is reported. For example, if both
   * allWrapper and tipWrapper are absent, the error names allWrapper.
   */
  @NonNull
  public static PaymentFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, for the error below.
    int id;
    // A labeled block instead of nested ifs: each break skips both the remaining lookups and the
    // return, and control falls through to the error at the end with id still set to the view that
    // was not found.
    missingId: {
      // id is assigned before each lookup so that the error after the block can name exactly the
      // view that failed.
      id = R.id.addMoreStuffTextView;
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

      id = R.id.buttonLegalDisclaimer;
      TextView buttonLegalDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (buttonLegalDisclaimer == null) {
        break missingId;
      }

      id = R.id.cart_line_item;
      // Fetched as a plain View because only the wrapping binding needs its contents; the null
      // check must come before bind is called on it.
      View cartLineItem = ViewBindings.findChildViewById(rootView, id);
      if (cartLineItem == null) {
        break missingId;
      }
      // The nested binding is created in the middle of the sequence, so its own lookups run before
      // choice1 is searched for.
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

      id = R.id.date_info;
      View dateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dateInfo == null) {
        break missingId;
      }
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

      id = R.id.paymentMethodComposeView;
      ComposeView paymentMethodComposeView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodComposeView == null) {
        break missingId;
      }

      id = R.id.paymentMethodsWrapper;
      LinearLayout paymentMethodsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsWrapper == null) {
        break missingId;
      }

      // No lookup or null check is needed since this is the root itself. A root of any other type
      // fails here with a ClassCastException, though only after every earlier lookup has
      // succeeded.
      FrameLayout paymentRootView = (FrameLayout) rootView;

      id = R.id.paymentTitleTextView;
      TextView paymentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleTextView == null) {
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

      id = R.id.poweredByStripe;
      TextView poweredByStripe = ViewBindings.findChildViewById(rootView, id);
      if (poweredByStripe == null) {
        break missingId;
      }

      id = R.id.progress;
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

      id = R.id.wholeScrollView;
      NestedScrollView wholeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wholeScrollView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root is cast once more
      // here; paymentRootView is that same object, so the two fields are identical.
      return new PaymentFragmentBinding((FrameLayout) rootView, addMoreStuffTextView, allWrapper,
          bottomTotalsDashView, buttonLegalDisclaimer, binding_cartLineItem, choice1, choice2,
          choice3, choiceCustom, binding_dateInfo, feeItemWrapper, feeTextView, feeTitleTextView,
          feesItemWrapper, feesTextView, feesTitleTextView, imgGooglePay, lineView, loyaltySwitch,
          loyaltyWrapper, paymentBackButton, paymentMethodComposeView, paymentMethodsWrapper,
          paymentRootView, paymentTitleTextView, placeOrderView, placeOrderWrapper, poweredByStripe,
          progress, spacing, subscriptionScheduleTextView, subscriptionSubtotalItemWrapper,
          subscriptionSubtotalTextView, subscriptionSubtotalTitleTextView, subtotalItemWrapper,
          subtotalTextView, subtotalTitleTextView, taxesItemWrapper, taxesTextView,
          taxesTitleTextView, tipItemWrapper, tipPaymentTextView, tipSourceTitleTextView,
          tipTextView, tipTitleTextView, tipToggleGroup, tipWrapper, titleDashView,
          topTotalsDashView, totalItemWrapper, totalTextView, totalTitleTextView,
          txtDisclaimerMessage, txtGiftCardShipping, txtPlaceOrder, userAccountAppliedAmountTextView,
          wholeScrollView);
    }
    // Reached only through a break, so id always holds a resource id that was searched for.
    // getResourceName renders it as package:type/name, for example something of the form
    // package:id/tipWrapper when the tipWrapper view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order; a layout missing several views needs
    // fixing and rebinding once for each id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
