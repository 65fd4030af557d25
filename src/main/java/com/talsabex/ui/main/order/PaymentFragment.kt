/*
 * Shows the checkout payment step. A Compose row displays the chosen payment method, and a
 * fragment hosts PaymentScreenRoot and connects its callbacks to navigation, the payment options
 * sheet, a promo screen and an order-capture dialog. Closing goes through the assigned navigation
 * hook, or through the activity's back dispatcher when none was set. The success callback lives in
 * a mutable field that is read only when it fires, so a later setOnPaymentSuccess call still takes
 * effect after the view exists.
 */
package com.talsabex.ui.main.order

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.ShimmerBrush
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.GrayEF
import com.talsabex.managers.payment_methods.WalletPaymentMethodEnum
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cart2.PaymentScreenRoot
import app.checkout.CheckoutViewModel
import app.checkout2.CaptureOrderDialogFragment
import app.data.StripeManager
import checkout.ui.AddPromoOrQRFragment
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.models.events.OrderSuccessEvent
import com.talsabex.ui.main.BaseMainActivity

/**
 * Draws one tappable payment-method row, with a shimmer placeholder while loading. A wallet method
 * shows only its name. A card shows its image and label, and with no card the row prompts to add a
 * payment method.
 */
@Composable
private fun PaymentMethodView(
    modifier: Modifier = Modifier,
    card: CustomerPaymentMethodWrapper?,
    isLoading: Boolean = false,
    walletPaymentMethod: WalletPaymentMethodEnum? = null,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) = TalsabexTheme {
    // One shape is shared by the clip, the row background and the shimmer, so the loading overlay
    // has exactly the row's corners.
    val corners = MaterialTheme.shapes.small
    // The Crossfade fades between the loading and loaded looks. IntrinsicSize.Min gives it the
    // row's own height, which the shimmer's fillMaxHeight then matches.
    Crossfade(
        targetState = isLoading,
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(IntrinsicSize.Min),
        label = "",
    ) { isLoadingState ->
        val alpha = when {
            // A loading row is drawn fully transparent but keeps its size, so the shimmer covers a
            // box of the same shape.
            isLoadingState -> 0f
            isEnabled -> 1f
            else -> 0.5f
        }
        // The caller's modifier is applied to the row, inside the outer padding. Clicks are taken
        // only when the row is enabled and not loading.
        Row(
            modifier = modifier
                .alpha(alpha)
                .fillMaxWidth()
                .clip(corners)
                .background(Color.GrayEF, corners)
                .clickable(enabled = isEnabled && !isLoadingState, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Wallet methods get no leading image.
            if (walletPaymentMethod == null) {
                val cardImage = card?.cardImage
                // The card's own drawable is used when there is one, otherwise the generic
                // unknown-card drawable.
                if (cardImage != null) {
                    val painter = rememberDrawablePainter(cardImage)
                    Image(
                        painter = painter,
                        contentDescription = "Card",
                        modifier = Modifier.width(36.dp),
                    )
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.stripe_ic_paymentsheet_card_unknown),
                        contentDescription = "Card",
                        modifier = Modifier.width(36.dp),
                    )
                }
            }
            // A wallet enum picks its fixed name. Any other case falls back to the card label, and
            // a missing card or label gives the add-payment-method prompt.
            val label = when (walletPaymentMethod) {
                WalletPaymentMethodEnum.GOOGLE_PAY -> stringResource(id = R.string.google_pay)
                WalletPaymentMethodEnum.CASH_APP_PAY -> stringResource(id = R.string.cash_app_pay)
                else -> card?.cardLabel?.let { lbl ->
                    if (lbl.all { it.isDigit() }) {
                        // A digits-only label such as "4242" is put into the last-four template. A
                        // label like "Visa 4242" is shown unchanged.
                        stringResource(R.string.credit_card_full_last_4, lbl)
                    } else {
                        lbl
                    }
                } ?:
                    stringResource(id = R.string.order_payment_add_payment_method)
            }
            // Weight 1 lets the label take the free width, which keeps the chevron at the row's
            // end.
            Text(
                text = label,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 20.dp),
                style = MaterialTheme.typography.subtitle2.copy(
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Start,
                ),
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
            )
        }
        // The shimmer is drawn after the row in the same content, so it lies over the transparent
        // row.
        if (isLoadingState) {
            Box(
                modifier = Modifier
                    .background(ShimmerBrush(5000f), corners)
                    .fillMaxHeight()
                    .fillMaxWidth(),
            )
        }
    }
}

/**
 * The payment step as a fragment: it shows PaymentScreenRoot for the current order. A voice order
 * closes when the cart holds no delivery item, a one-tap order is logged as such when it is paid.
 * The screen's CheckoutViewModel is this fragment's, so setPaymentAvailable reaches the same one.
 * Pushed as a child of a checkout sheet (ChildNavFragment), it steps back and closes through that
 * sheet's hook; onComplete runs once the order is placed.
 */
class PaymentFragment(
    private val voiceOrder: Boolean = false,
    private val oneTapOrder: Boolean = false,
    private val onComplete: (() -> Unit)? = null,
) : Fragment(), ChildNavFragment {
    /**
     * Starts as the constructor's onComplete and is replaced by setOnPaymentSuccess. Callers
     * invoke it with ?., so a null value just skips it.
     */
    private var onPaymentSuccess: (() -> Unit)? = onComplete
    override lateinit var navigationHook: NavigationHook
    /**
     * Lets navigation hooks put this fragment into fragment transactions.
     */
    override val fragment: Fragment get() = this

    /**
     * Without an assigned hook, both back and dismiss become a system back press. With a hook,
     * back steps one level and dismiss closes the sheet.
     */
    private fun close(back: Boolean) = when {
        !::navigationHook.isInitialized -> requireActivity().onBackPressedDispatcher.onBackPressed()
        back -> navigationHook.goBack()
        else -> navigationHook.dismiss()
    }

    // Same owner and class as the screen's viewModel() call, so both get one instance.
    private val checkoutViewModel: CheckoutViewModel by viewModels {
        // The view model is built from the activity's application, so it doesn't depend on this
        // fragment's context.
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return CheckoutViewModel(requireActivity().application) as T
            }
        }
    }

    /** Enables or disables paying, as the view model's canPay does. */
    fun setPaymentAvailable(available: Boolean) {
        // Writes straight to the shared view model's state, which the screen observes.
        checkoutViewModel.canPay.value = available
    }

    /** Runs once the order is finalized. */
    fun setOnPaymentSuccess(onSuccess: () -> Unit) {
        onPaymentSuccess = onSuccess
    }

    /**
     * The view is a plain ComposeView, and every screen action is routed back to this fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle, so the composition ends when a replace
            // transaction destroys this view, even while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The lambdas below read fields when they run, not when they are created.
                PaymentScreenRoot(
                    rootFragment = this@PaymentFragment,
                    dismissIfNoItems = voiceOrder,
                    showTip = true,
                    isOneTap = oneTapOrder,
                    lifecycleOwner = viewLifecycleOwner,
                    onPaymentCompleted = { onPaymentSuccess?.invoke() },
                    dismiss = { close(back = false) },
                    goBack = { close(back = true) },
                    choosePaymentMethod = { StripeManager.paymentSheet?.presentPaymentOptions() },
                    addGiftCardVoucher = {
                        // Shown in this fragment's own container; back returns to payment.
                        parentFragmentManager.beginTransaction()
                            .replace(this@PaymentFragment.id, AddPromoOrQRFragment().also { promo ->
                                // The promo screen steps back and closes through this hook:
                                // both return to the payment step it was pushed over.
                                promo.navigationHook = object : NavigationHook {
                                    // Counts all entries on the parent manager's back stack, not
                                    // only those pushed from the promo screen.
                                    override val stackCount: Int get() = parentFragmentManager.backStackEntryCount
                                    // Each further child takes over the same container, gets this
                                    // same hook and adds a back stack entry. One pop therefore
                                    // always returns one level.
                                    override fun addChild(child: ChildNavFragment, sharedElements: Map<String, View>?) {
                                        child.navigationHook = this
                                        parentFragmentManager.beginTransaction()
                                            .replace(this@PaymentFragment.id, child.fragment)
                                            .addToBackStack(null)
                                            .commit()
                                    }
                                    // Back, dismiss and dismissAllowingStateLoss all pop a single
                                    // entry.
                                    override fun goBack() { parentFragmentManager.popBackStack() }
                                    override fun dismiss() { parentFragmentManager.popBackStack() }
                                    override fun dismissAllowingStateLoss() { parentFragmentManager.popBackStack() }
                                }
                            })
                            .addToBackStack(null)
                            .commit()
                    },
                    showCaptureOrder = {
                        CaptureOrderDialogFragment().also { capture ->
                            capture.listener = object : CaptureOrderDialogFragment.CaptureOrderListener {
                                // Captured: the order is complete, its receipt opens and the sheet closes, as after a
                                // payment that the payment sheet confirms.
                                override fun onDismissDelayed() {
                                    // The dialog is closed first, then the order is completed
                                    // through the shared view model.
                                    capture.dismiss()
                                    // The success callback and the activity's order-success event
                                    // run inside completeOrder's callback. The event is skipped
                                    // when the activity is not a BaseMainActivity.
                                    checkoutViewModel.completeOrder {
                                        onPaymentSuccess?.invoke()
                                        (activity as? BaseMainActivity)?.orderSuccess(OrderSuccessEvent(it))
                                    }
                                    // This runs as soon as completeOrder returns, without waiting
                                    // for its callback.
                                    close(back = false)
                                }

                                // The capture failed and its dialog closed itself: the payment step stays for another try.
                                override fun onCaptureComplete() {}
                            }
                        }.show(childFragmentManager, "CaptureOrderDialogFragment")
                    },
                )
            }
        }
    }
}
