/*
 * Shows a spinner while the view model captures an order payment, and switches between processing,
 * error and success panels as the view model's status changes. onViewCreated starts the spinner,
 * subscribes to the status stream and then calls viewModel.start. updateStatus shows exactly one
 * of the processing, error or cleared panels for each status. Every error status sets up two
 * buttons, one calling viewModel.start again and one leaving through dismissFromError, and then
 * stops polling. Payment activity results are passed on to the view model, and leaving the screen
 * goes through the host activity only when it is a CaptureOrderActivity.
 */
package com.talsabex.ui.main.order.capture

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talsabex.R
import com.talsabex.databinding.CaptureOrderFragmentBinding
import com.talsabex.managers.CampaignManager
import com.talsabex.managers.payment_methods.WalletPaymentMethodManager
import com.talsabex.ui.components.BaseFragment
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.util.PushNotificationManager
import com.talsabex.util.extensions.observe
import com.talsabex.util.extensions.setVisible
import com.pos.type.OrderErrorType

class CaptureOrderFragment :
    BaseFragment<CaptureOrderFragmentBinding>(CaptureOrderFragmentBinding::inflate),
    ChildNavFragment {

    override lateinit var navigationHook: NavigationHook
    override val fragment: Fragment = this

    /**
     * Built lazily because the factory calls requireContext, so the first access must happen after
     * the fragment is attached. The factory ignores the requested class and always returns a
     * CaptureOrderViewModel, which is why the cast is unchecked. The instance is scoped to this
     * fragment.
     */
    val viewModel: CaptureOrderViewModel by lazy {
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return CaptureOrderViewModel(requireContext()) as T
            }
        }).get(CaptureOrderViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.processingSpinner.start()

        // The non-null assertion throws if the view model ever posts a null status.
        fragment.observe(viewModel.status) { status ->
            updateStatus(status!!)
        }

        viewModel.start(fragment)
    }

    private fun updateStatus(status: CaptureOrderStatus) {
        when (status) {

            // All three in-progress states share one layout, so moving between them only leaves
            // the processing panel showing.
            CaptureOrderStatus.Initial,
            CaptureOrderStatus.ProcessingCard,
            CaptureOrderStatus.Capturing -> {
                ui.processingWrapper.setVisible(true)
                ui.errorWrapper.setVisible(false)
                ui.errorActionWrapper.setVisible(false)
                ui.clearedWrapper.setVisible(false)
            }

            is CaptureOrderStatus.ProcessingCardError -> {
                ui.processingWrapper.setVisible(false)
                ui.errorWrapper.setVisible(true)
                ui.errorActionWrapper.setVisible(true)
                ui.clearedWrapper.setVisible(false)

                ui.errorTextView.text = getString(R.string.declined)
                ui.errorReasonTextView.text = status.error?.localizedMessage

                ui.primaryErrorActionTextView.text = getString(R.string.change_payment_method)
                ui.primaryErrorAction.setOnClickListener {
                    dismissFromError()
                }
                ui.secondaryErrorActionTextView.text = getString(R.string.try_again)
                ui.secondaryErrorAction.setOnClickListener {
                    viewModel.start(fragment)
                }

                // Polling in the view model is stopped while the user picks a button. Try again
                // restarts the whole flow through start.
                viewModel.stopPolling()
            }

            is CaptureOrderStatus.ValidationErrors -> {
                ui.processingWrapper.setVisible(false)
                ui.errorWrapper.setVisible(true)
                ui.errorActionWrapper.setVisible(true)
                ui.clearedWrapper.setVisible(false)

                ui.errorTextView.text = getString(R.string.failed)
                ui.errorReasonTextView.text = getHumanReadableErrorMessage(status.errors)

                ui.primaryErrorActionTextView.text = getString(R.string.update_order)
                ui.primaryErrorAction.setOnClickListener {
                    dismissFromError()
                }
                ui.secondaryErrorActionTextView.text = getString(R.string.try_again)
                ui.secondaryErrorAction.setOnClickListener {
                    viewModel.start(fragment)
                }

                viewModel.stopPolling()
            }

            is CaptureOrderStatus.NetworkError -> {
                ui.processingWrapper.setVisible(false)
                ui.errorWrapper.setVisible(true)
                ui.errorActionWrapper.setVisible(true)
                ui.clearedWrapper.setVisible(false)

                ui.errorTextView.text = getString(R.string.failed)
                ui.errorReasonTextView.text = status.error?.localizedMessage

                ui.primaryErrorActionTextView.text = getString(R.string.try_again)
                ui.primaryErrorAction.setOnClickListener {
                    viewModel.start(fragment)
                }
                ui.secondaryErrorActionTextView.text = getString(android.R.string.cancel)
                ui.secondaryErrorAction.setOnClickListener {
                    dismissFromError()
                }

                viewModel.stopPolling()
            }

            CaptureOrderStatus.Cancelled -> {
                ui.processingWrapper.setVisible(false)
                ui.errorWrapper.setVisible(true)
                ui.errorActionWrapper.setVisible(true)
                ui.clearedWrapper.setVisible(false)

                ui.errorTextView.text = getString(R.string.cancelled)
                // The reason text is cleared so an earlier error's reason is not still shown under
                // the cancelled title.
                ui.errorReasonTextView.text = ""

                ui.primaryErrorActionTextView.text = getString(R.string.try_again)
                ui.primaryErrorAction.setOnClickListener {
                    viewModel.start(fragment)
                }
                ui.secondaryErrorActionTextView.text = getString(android.R.string.cancel)
                ui.secondaryErrorAction.setOnClickListener {
                    dismissFromError()
                }

                viewModel.stopPolling()
            }

            // Runs the post-purchase cleanup (abandoned-cart notification, payment method cache,
            // campaign reset) before leaving the screen.
            CaptureOrderStatus.Captured -> {
                ui.processingWrapper.setVisible(false)
                ui.errorWrapper.setVisible(false)
                ui.errorActionWrapper.setVisible(false)
                ui.clearedWrapper.setVisible(true)

                ui.clearedTextView.text = getString(R.string.success_exclaim)

                PushNotificationManager.cancelAbandonedCartNotification(requireContext())

                // Once we've successfully captured, save the payment method in a cache
                WalletPaymentMethodManager.savePaymentMethodToCache()

                // Reset any active campaigns
                CampaignManager.resetCampaignFromCompletedPurchase()

                dismissFromSuccess()
            }
        }
    }

    /**
     * The checks run in a fixed order and the first match wins. For example, a list holding both
     * INVALID_PICKUP_TIME and MAXIMUM_ORDERS_REACHED_FOR_PICKUP_TIME gives the pickup-time
     * message. An empty list, or one with no listed type, gives the generic message.
     */
    private fun getHumanReadableErrorMessage(errors: List<OrderErrorType>): String {
        return when {
            errors.contains(OrderErrorType.INVALID_DELIVERY_TIMEFRAME) -> {
                getString(R.string.order_invalid_delivery_timeframe_message)
            }
            errors.contains(OrderErrorType.INVALID_PICKUP_TIME) -> {
                getString(R.string.order_invalid_pickup_time_message)
            }
            errors.contains(OrderErrorType.MAXIMUM_ORDERS_REACHED_FOR_PICKUP_TIME) -> {
                getString(R.string.order_maximum_pickup_orders_exceeded)
            }
            else -> {
                getString(R.string.order_generic_error_message)
            }
        }
    }

    /**
     * Only the request code and the data reach the view model; resultCode is not passed on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        viewModel.onPaymentResult(requestCode, data)
    }

    /**
     * The safe cast means nothing happens if the host activity is of another type.
     */
    private fun dismissFromSuccess() {
        (activity as? CaptureOrderActivity)?.dismissFromSuccess()
    }

    /**
     * Every error path that leaves the screen comes here. The finalized cart is cleared first,
     * even if the host activity is not a CaptureOrderActivity.
     */
    fun dismissFromError() {
        Cart.clearFinalized()
        (activity as? CaptureOrderActivity)?.dismissFromError()
    }
}
