/*
 * Shows a full-screen dialog that the user cannot cancel, which runs an order capture through
 * CaptureOrderViewModel and renders each CaptureOrderStatus it emits. onViewCreated starts the
 * spinner, subscribes updateStatus to viewModel.status, then calls viewModel.start(this). On
 * Captured the dialog runs post-purchase cleanup and reports success to the listener after a
 * delay. On each error state it stops polling and wires two buttons: one retries through
 * viewModel.start, the other exits through dismissFromError. Payment activity results reach the
 * view model through onActivityResult.
 */
package com.talsabex.ui.main.order.capture

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talsabex.R
import com.talsabex.databinding.CaptureOrderFragmentBinding
import com.talsabex.managers.CampaignManager
import com.talsabex.managers.payment_methods.WalletPaymentMethodManager
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.util.PushNotificationManager
import com.talsabex.util.extensions.delayFunction
import com.talsabex.util.extensions.observe
import com.talsabex.util.extensions.setVisible
import com.pos.type.OrderErrorType

class CaptureOrderDialogFragment : DialogFragment() {
    interface CaptureOrderDialogFragmentInterface {
        fun error()
        fun success()
    }

    /**
     * Inflated on first access from the fragment's layoutInflater, so it must not be touched
     * before the fragment is attached; later accesses reuse the same instance.
     */
    val binding: CaptureOrderFragmentBinding by lazy {
        CaptureOrderFragmentBinding.inflate(layoutInflater)
    }
    /**
     * The factory ignores aClass and always builds a CaptureOrderViewModel from requireContext().
     * ViewModelProvider calls it only when this fragment's store holds no instance yet, so the
     * existing model is kept across configuration changes.
     */
    val viewModel: CaptureOrderViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return CaptureOrderViewModel(requireContext()) as T
            }
        }).get(CaptureOrderViewModel::class.java)
    }
    /**
     * The host sets this to learn the outcome. While it is null, success and error are silently
     * skipped because both use safe calls.
     */
    var captureOrderDialogFragmentListener: CaptureOrderDialogFragmentInterface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.processingSpinner.start()

        // The !! makes a null status value throw, so the view model must only ever post non-null
        // statuses.
        observe(this, viewModel.status) {
            updateStatus(it!!)
        }

        // Passes the fragment itself; every "try again" button repeats this same call.
        viewModel.start(this)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is available by onStart. MATCH_PARENT plus a transparent background
        // lets the layout cover the screen. setCancelable(false) blocks back presses and outside
        // taps, so only dismissFromError calls dismiss() here.
        dialog?.apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
        }
    }

    /**
     * Every branch sets all four wrappers explicitly, so the screen never depends on which status
     * came before.
     */
    private fun updateStatus(status: CaptureOrderStatus) {
        when (status) {
            // The three in-progress states share one view, with only the processing wrapper
            // visible.
            CaptureOrderStatus.Initial,
            CaptureOrderStatus.ProcessingCard,
            CaptureOrderStatus.Capturing -> {
                binding.processingWrapper.setVisible(true)
                binding.errorWrapper.setVisible(false)
                binding.errorActionWrapper.setVisible(false)
                binding.clearedWrapper.setVisible(false)
            }

            CaptureOrderStatus.Captured -> {
                binding.processingWrapper.setVisible(false)
                binding.errorWrapper.setVisible(false)
                binding.errorActionWrapper.setVisible(false)
                binding.clearedWrapper.setVisible(true)
                binding.clearedTextView.text = getString(R.string.success_exclaim)
                val context = requireContext()
                // Cleanup runs only on the Captured branch, before the delayed success callback is
                // scheduled.
                PushNotificationManager.cancelAbandonedCartNotification(context)

                WalletPaymentMethodManager.savePaymentMethodToCache()

                CampaignManager.resetCampaignFromCompletedPurchase()

                dismissFromSuccess()
            }

            CaptureOrderStatus.Cancelled -> {
                binding.processingWrapper.setVisible(false)
                binding.errorWrapper.setVisible(true)
                binding.errorActionWrapper.setVisible(true)
                binding.clearedWrapper.setVisible(false)
                binding.errorTextView.text = getString(R.string.cancelled)
                // Cleared so that a reason left by an earlier error status does not show under
                // "cancelled".
                binding.errorReasonTextView.text = ""

                binding.primaryErrorActionTextView.text = getString(R.string.try_again)
                binding.primaryErrorAction.setOnClickListener {
                    viewModel.start(this)
                }

                binding.secondaryErrorActionTextView.text = getString(android.R.string.cancel)
                binding.secondaryErrorAction.setOnClickListener {
                    dismissFromError()
                }

                // Each terminal error branch stops polling. The retry button restarts the whole
                // flow through start rather than resuming.
                viewModel.stopPolling()
            }

            is CaptureOrderStatus.ProcessingCardError -> {
                binding.processingWrapper.setVisible(false)
                binding.errorWrapper.setVisible(true)
                binding.errorActionWrapper.setVisible(true)
                binding.clearedWrapper.setVisible(false)
                binding.errorTextView.text = getString(R.string.declined)
                // A null error leaves the reason line empty.
                binding.errorReasonTextView.text = status.error?.localizedMessage

                binding.primaryErrorActionTextView.text = getString(R.string.change_payment_method)
                // For a declined card the primary action exits so the host can change the payment
                // method, and retry is secondary. This is the reverse of the Cancelled and
                // NetworkError order.
                binding.primaryErrorAction.setOnClickListener {
                    dismissFromError()
                }

                binding.secondaryErrorActionTextView.text = getString(R.string.try_again)
                binding.secondaryErrorAction.setOnClickListener {
                    viewModel.start(this)
                }

                viewModel.stopPolling()
            }

            is CaptureOrderStatus.ValidationErrors -> {
                binding.processingWrapper.setVisible(false)
                binding.errorWrapper.setVisible(true)
                binding.errorActionWrapper.setVisible(true)
                binding.clearedWrapper.setVisible(false)
                binding.errorTextView.text = getString(R.string.failed)
                // Only one message is shown even when several validation errors arrive.
                binding.errorReasonTextView.text = getHumanReadableErrorMessage(status.errors)

                binding.primaryErrorActionTextView.text = getString(R.string.update_order)
                binding.primaryErrorAction.setOnClickListener {
                    dismissFromError()
                }

                binding.secondaryErrorActionTextView.text = getString(R.string.try_again)
                binding.secondaryErrorAction.setOnClickListener {
                    viewModel.start(this)
                }

                viewModel.stopPolling()
            }

            is CaptureOrderStatus.NetworkError -> {
                binding.processingWrapper.setVisible(false)
                binding.errorWrapper.setVisible(true)
                binding.errorActionWrapper.setVisible(true)
                binding.clearedWrapper.setVisible(false)
                binding.errorTextView.text = getString(R.string.failed)
                binding.errorReasonTextView.text = status.error?.localizedMessage

                binding.primaryErrorActionTextView.text = getString(R.string.try_again)
                binding.primaryErrorAction.setOnClickListener {
                    viewModel.start(this)
                }

                binding.secondaryErrorActionTextView.text = getString(android.R.string.cancel)
                binding.secondaryErrorAction.setOnClickListener {
                    dismissFromError()
                }

                viewModel.stopPolling()
            }
        }
    }

    /**
     * Checks run in a fixed priority, and the first match wins. For example,
     * [MAXIMUM_ORDERS_REACHED_FOR_PICKUP_TIME, INVALID_PICKUP_TIME] yields the invalid-pickup-time
     * message. An empty list, or a list with only other types, yields the generic message.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only requestCode and data are forwarded; resultCode is not passed to the view model.
        viewModel.onPaymentResult(requestCode, data)
    }

    /**
     * Runs after the delay given to delayFunction (1000), so the success text stays visible first.
     * Unlike dismissFromError, this path does not call dismiss() itself.
     */
    private fun dismissFromSuccess() = delayFunction({
        Cart.clearFinalized()
        captureOrderDialogFragmentListener?.success()
    }, 1000)

    /**
     * Public, and the only path here that calls dismiss(). The finalized cart is cleared before
     * the host's error() runs.
     */
    fun dismissFromError() {
        Cart.clearFinalized()
        captureOrderDialogFragmentListener?.error()
        dismiss()
    }
}
