/*
 * Runs checkout of the cart's order through to a captured state and publishes each step as a
 * CaptureOrderStatus in the status LiveData. start finalizes the order, then either starts capture
 * at once or first confirms a card payment, through StripeManager or the Stripe SDK. Once a
 * payment is confirmed, kickoffOrderCapture checks capture progress now and then every five
 * seconds. Realtime events on the order's topic also feed progress, and both sources end in
 * process. The timer and the realtime subscription are shared state, released by clearTimerAndIOT
 * when the order is captured or the ViewModel is cleared.
 */
package com.talsabex.ui.main.order.capture

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talsabex.managers.GeneralDataManager
import com.talsabex.managers.RemoteConfigManager
import com.talsabex.managers.StripeManager
import com.talsabex.managers.payment_methods.WalletPaymentMethodEnum
import com.talsabex.managers.payment_methods.WalletPaymentMethodManager
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.util.RealtimeConnectionManager
import com.talsabex.util.extensions.default
import com.talsabex.util.extensions.toJsonMap
import com.pos.KickoffOrderCapture
import com.pos.fragment.ClientOrder
import com.pos.type.CaptureStatus
import com.pos.type.OrderErrorType
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.StripeIntent

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CaptureOrderViewModel(context: Context) : ViewModel() {

    /**
     * Used only on the legacy path, where confirmPayment starts confirmation and onPaymentResult
     * reads its result.
     */
    private val stripe = Stripe(
        context,
        PaymentConfiguration.getInstance(context).publishableKey
    )
    private val connectionManager = RealtimeConnectionManager()
    /**
     * Declared var because kickoffOrderCapture replaces it, and a shut-down executor cannot accept
     * new tasks.
     */
    private var timer = ScheduledThreadPoolExecutor(1)
    /**
     * Poll period in milliseconds, used both as the first delay and as the repeat period.
     */
    private val pollInterval = 5000L
    var status: MutableLiveData<CaptureOrderStatus> =
        MutableLiveData<CaptureOrderStatus>().default(CaptureOrderStatus.Initial)

    init {
        setup()
    }

    /**
     * Wires listeners only when clientOrderData holds a ClientOrder with an orderId; otherwise
     * neither realtime events nor the StripeManager callback are registered.
     */
    fun setup() {
        (Cart.clientOrderData.value as? ClientOrder)?.orderId?.let { orderId ->
            connectionManager.subscribe(orderId = orderId)
            // Events for other topics are skipped, and so is any content whose captureStatus field
            // is missing or is not a String.
            connectionManager.setEventCallback { topic, content ->
                if (topic == orderId) {
                    (content.toJsonMap()?.get("captureStatus") as? String)?.let { status ->
                        val captureStatus: CaptureStatus =
                            CaptureStatus.safeValueOf(status)
                        process(captureStatus)
                    }
                }
            }
            // The callback is registered only under this flag, matching the flag check in start
            // that sends confirmation through StripeManager.
            if (RemoteConfigManager.newStripeSDK) {
                StripeManager.setPaymentConfirmCallback {
                    when (it) {
                        is StripeManager.ConfirmedPaymentResult.Success -> {
                            // The status is set to Capturing before polling starts, so the UI
                            // shows progress before the first check returns.
                            status.value = CaptureOrderStatus.Capturing
                            kickoffOrderCapture()
                        }
                        is StripeManager.ConfirmedPaymentResult.Cancelled -> {
                            status.value = CaptureOrderStatus.Cancelled
                        }
                        is StripeManager.ConfirmedPaymentResult.Failure -> {
                            status.value =
                                CaptureOrderStatus.ProcessingCardError(Exception(it.error.message))
                        }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        clearTimerAndIOT()
        // Installs a no-op callback so the shared StripeManager stops writing into this cleared
        // ViewModel's status.
        StripeManager.setPaymentConfirmCallback { }
    }


    fun start(fragment: Fragment) {
        status.value = CaptureOrderStatus.Initial
        // An intent confirmed earlier, in onPaymentResult for example, means finalizing and
        // payment confirmation are skipped.
        if (Cart.confirmedPaymentIntent != null) {
            kickoffOrderCapture()
        } else {
            viewModelScope.launch {
                try {
                    val validationErrors = Cart.finalizeOrder()
                    if (validationErrors != null) {
                        // Only the first error is checked for UNKNOWN. For [UNKNOWN, X] the result
                        // is NetworkError, while for [X, UNKNOWN] it is ValidationErrors holding
                        // both types; mapNotNull drops entries whose type is null.
                        val error = validationErrors.firstOrNull()
                        if (error?.type == OrderErrorType.UNKNOWN) {
                            status.value = CaptureOrderStatus.NetworkError(null)
                        } else {
                            status.value = CaptureOrderStatus.ValidationErrors(
                                validationErrors.mapNotNull { it.type }
                            )
                        }
                    } else if (Cart.remainingTotalWithoutCard == 0 || Cart.total == 0) {
                        kickoffOrderCapture()
                    } else {
                        // Google Pay always takes the legacy branch. On this branch the outcome
                        // arrives later through the callback set in setup, not as a return value.
                        if (RemoteConfigManager.newStripeSDK
                            && WalletPaymentMethodManager.currentWalletPaymentMethod != WalletPaymentMethodEnum.GOOGLE_PAY
                        ) {
                            // Runs on the IO dispatcher because it fetches the public IP address
                            // before confirming.
                            withContext(Dispatchers.IO) {
                                StripeManager.confirmPayment(
                                    GeneralDataManager.fetchPublicIpAddress(),
                                    fragment.requireContext()
                                )
                            }
                        } else {
                            val id = Cart.paymentMethod?.id
                            val secret = Cart.cardPaymentIntent?.clientSecret

                            // Both the payment method id and the intent's client secret are
                            // needed; if either is missing, NO_PAYMENT_METHOD is reported.
                            if (id != null && secret != null) {
                                val confirmPaymentParams =
                                    ConfirmPaymentIntentParams.createWithPaymentMethodId(
                                        paymentMethodId = id,
                                        clientSecret = secret
                                    )
                                // The result comes back to the host, which must pass it on to
                                // onPaymentResult.
                                stripe.confirmPayment(fragment, confirmPaymentParams)
                            } else {
                                status.value =
                                    CaptureOrderStatus.ValidationErrors(
                                        listOf(OrderErrorType.NO_PAYMENT_METHOD)
                                    )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception thrown in this block, including one from finalizeOrder, is
                    // reported as NetworkError carrying that exception.
                    status.value = CaptureOrderStatus.NetworkError(e)
                }
            }
        }
    }

    /**
     * Stops only the polling; the realtime subscription stays active until clearTimerAndIOT runs.
     */
    fun stopPolling() {
        timer.shutdownNow()
    }

    /**
     * Makes one check at once, then polls at 5000 ms, 10000 ms and so on. The old executor is shut
     * down first, so repeated kickoffs never leave two pollers running.
     */
    private fun kickoffOrderCapture() {
        checkCaptureStatus()
        timer.shutdownNow()
        timer = ScheduledThreadPoolExecutor(1)
        try {
            timer.scheduleAtFixedRate(
                {
                    // This runs on the executor thread, but checkCaptureStatus launches in
                    // viewModelScope, so the status writes happen on the main dispatcher.
                    checkCaptureStatus()
                },
                pollInterval,
                pollInterval,
                TimeUnit.MILLISECONDS
            )
        } catch (e: Exception) {
            // A scheduling failure becomes a NetworkError.
            status.value = CaptureOrderStatus.NetworkError(null)
        }
    }

    /**
     * Each call sends a kickoff request, and process handles the returned capture status. A
     * response of any other type fails the cast and becomes NetworkError.
     */
    fun checkCaptureStatus() {
        viewModelScope.launch {
            try {
                val response = Cart.kickOffOrderCapture()
                val kickoffCapture = response as KickoffOrderCapture.KickoffCapture
                // A non-empty error list ends this check with ValidationErrors; an empty list
                // falls through to the capture status.
                kickoffCapture.errors?.let {
                    if (it.isNotEmpty()) {
                        status.value = CaptureOrderStatus.ValidationErrors(
                            it.mapNotNull { validationError ->
                                validationError.type
                            }
                        )
                        return@launch
                    }
                }
                val captureStatus = kickoffCapture.captureStatus
                if (captureStatus != null) {
                    process(captureStatus)
                } else {
                    // A response that has neither errors nor a capture status is treated as a
                    // network failure.
                    status.value = CaptureOrderStatus.NetworkError(null)
                }
            } catch (e: Exception) {
                status.value = CaptureOrderStatus.NetworkError(e)
            }
        }
    }

    /**
     * Maps the confirmed intent's status to a UI state. Succeeded and RequiresCapture both store
     * the intent in Cart, so a later start skips straight to capture.
     */
    fun onPaymentResult(requestCode: Int, data: Intent?) {
        stripe.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                val paymentIntent = result.intent
                when (paymentIntent.status) {
                    StripeIntent.Status.RequiresPaymentMethod -> {
                        status.value = CaptureOrderStatus.ProcessingCardError(null)
                    }
                    StripeIntent.Status.RequiresConfirmation -> {
                        status.value = CaptureOrderStatus.ProcessingCardError(null)
                    }
                    StripeIntent.Status.RequiresAction -> {
                        status.value = CaptureOrderStatus.ProcessingCardError(null)
                    }
                    StripeIntent.Status.Succeeded -> {
                        Cart.confirmedPaymentIntent = paymentIntent
                        status.value = CaptureOrderStatus.Capturing
                        kickoffOrderCapture()
                    }
                    StripeIntent.Status.Canceled -> {
                        status.value = CaptureOrderStatus.Cancelled
                    }
                    StripeIntent.Status.RequiresCapture -> {
                        Cart.confirmedPaymentIntent = paymentIntent
                        status.value = CaptureOrderStatus.Capturing
                        kickoffOrderCapture()
                    }
                    StripeIntent.Status.Processing -> {
                        // status is left unchanged while the payment is processing
                    }
                    else -> {
                        status.value = CaptureOrderStatus.ProcessingCardError(null)
                    }
                }
            }

            override fun onError(e: Exception) {
                // The payment intents are cleared, so the next start finalizes the order and
                // confirms payment again.
                Cart.clearPaymentIntents()
                status.value = CaptureOrderStatus.ProcessingCardError(e)
            }
        })
    }

    /**
     * Only CAPTURED and CAPTURING change state; every other status leaves it as it is.
     */
    fun process(captureStatus: CaptureStatus) {
        when (captureStatus) {
            CaptureStatus.CAPTURED -> {
                // On CAPTURED, polling and the realtime connection are both torn down before
                // Captured is published, so no later check can overwrite it.
                clearTimerAndIOT()
                status.value = CaptureOrderStatus.Captured
            }
            CaptureStatus.CAPTURING -> {
                status.value = CaptureOrderStatus.Capturing
            }
            else -> {}
        }
    }

    /**
     * Called on CAPTURED and from onCleared. It unsubscribes from the order topic, disconnects all
     * connections, then stops the timer.
     */
    fun clearTimerAndIOT() {
        val orderId = (Cart.clientOrderData.value as? ClientOrder)?.orderId ?: ""
        connectionManager.unsubscribe(orderId)
        connectionManager.disconnectAll()
        timer.shutdownNow()
    }
}
