/*
 * Runs the capture step of checkout and reports each outcome to observers as a CaptureResult in
 * captureState. Payment confirmation comes either from Stripe's onPaymentResult or from
 * StripeManager.resultCallback. On success, schedulePolling runs captureOrder once right away and
 * then repeatedly on a single-thread executor. Capture status can also arrive over the IotClient
 * subscription set up in init, and both routes end in handleCaptureStatus. On CAPTURED,
 * finishCapture unsubscribes, disconnects and shuts the executor down, while the cleared flag
 * stops the Stripe callback and schedulePolling from building a new executor after onCleared.
 */
package app.checkout2

import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.OrderManager
import app.data.StripeManager
import app.media.IotClient
import com.talsabex.managers.GeneralDataManager
import com.talsabex.util.extensions.parseJsonMap
import com.pos.type.CaptureStatus
import com.pos.type.OrderErrorType
import com.stripe.android.model.StripeIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class OrderCaptureViewModel(context: Context) : ViewModel() {

    private val stripeHelper = Stripe(
        context,
        PaymentConfiguration.getInstance(context).publishableKey
    )
    private val captureRepository = IotClient(context)
    /**
     * This is a var because finishCapture and stopPolling shut the executor down, and a shut-down
     * executor rejects new tasks, so it must be replaced before polling can resume.
     */
    private var captureExecutor = ScheduledThreadPoolExecutor(1)
    /**
     * The current repeating poll, cancelled before a new one is scheduled so that repeated
     * schedulePolling calls leave one repeating task on the executor.
     */
    private var pollingTask: ScheduledFuture<*>? = null
    @Volatile private var cleared = false
    /**
     * Used both as the first delay and as the gap between the end of one poll and the start of the
     * next.
     */
    private val pollDelayMillis = 5000.toLong()
    /**
     * Updates use postValue so that calls from executor threads are delivered on the main thread;
     * several quick posts may merge, and observers then see only the last one.
     */
    private val captureState = MutableLiveData<CaptureResult>(CaptureResult.CancelledResult)

    init {
        observeCaptureUpdates()
    }

    /**
     * Returns the mutable instance itself, not a read-only view.
     */
    fun getCaptureState(): MutableLiveData<CaptureResult> = captureState

    /**
     * Only CAPTURING and CAPTURED change the state, and other statuses are ignored. CAPTURED tears
     * down polling and the subscription before posting success.
     */
    fun handleCaptureStatus(captureStatus: CaptureStatus) {
        when (captureStatus) {
            CaptureStatus.CAPTURING -> {
                captureState.postValue(CaptureResult.IdleResult)
            }
            CaptureStatus.CAPTURED -> {
                finishCapture()
                captureState.postValue(CaptureResult.SuccessResult)
            }
            else -> { }
        }
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        stripeHelper.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                val intent = result.intent
                when (intent.status) {
                    // Both statuses count as authorized. Storing the intent as savedCard lets a
                    // later startCapture skip finalizeOrder and go straight to polling.
                    StripeIntent.Status.Succeeded, StripeIntent.Status.RequiresCapture -> {
                        OrderManager.savedCard = intent
                        captureState.postValue(CaptureResult.IdleResult)
                        schedulePolling()
                    }
                    StripeIntent.Status.RequiresAction -> {
                        captureState.postValue(CaptureResult.ProcessingCardError(null))
                    }
                    StripeIntent.Status.RequiresPaymentMethod -> {
                        captureState.postValue(CaptureResult.ProcessingCardError(null))
                    }
                    StripeIntent.Status.Canceled -> {
                        captureState.postValue(CaptureResult.LoadingResult)
                    }
                    StripeIntent.Status.RequiresConfirmation -> {
                        captureState.postValue(CaptureResult.ProcessingCardError(null))
                    }
                    null -> {
                        captureState.postValue(CaptureResult.ProcessingCardError(null))
                    }
                    else -> { //  Processing
                    }
                }
            }

            override fun onError(e: Exception) {
                // The order is reset before the error is posted, which also clears any savedCard.
                OrderManager.reset()
                captureState.postValue(CaptureResult.ProcessingCardError(e))
            }
        })
    }

    fun startCapture(fragment: Fragment) {
        // The state is reset first, so observers see CancelledResult even when the saved-card
        // shortcut returns early.
        captureState.postValue(CaptureResult.CancelledResult)
        if(OrderManager.savedCard != null) {
            schedulePolling()
            return
        }

        viewModelScope.launch {
            try {
                val orderErrors = OrderManager.finalizeOrder()
                if (orderErrors != null) {
                    // Only the first error's type is checked: errors [UNKNOWN, X] give
                    // NetworkError, while [X, UNKNOWN] give ValidationErrors with both non-null
                    // types.
                    if (orderErrors.firstOrNull()?.type == OrderErrorType.UNKNOWN) {
                        captureState.postValue(CaptureResult.NetworkError(null))
                    } else {
                        captureState.postValue(CaptureResult.ValidationErrors(orderErrors.mapNotNull { it.type }))
                    }
                    return@launch
                }

                // The Cash App flow runs only when both values are nonzero, so a zero orderTotal
                // goes straight to polling. The payment result comes back through
                // StripeManager.resultCallback.
                if (OrderManager.balanceDifference != 0 && OrderManager.orderTotal != 0) {
                    withContext(Dispatchers.IO) {
                        val publicIp = GeneralDataManager.fetchPublicIp()
                        StripeManager.payWithCashApp(publicIp, fragment.requireContext())
                    }
                } else {
                    schedulePolling()
                }
            } catch (e: Exception) {
                captureState.postValue(CaptureResult.NetworkError(e))
            }
        }
    }

    private fun observeCaptureUpdates() {
        // With no orderId at construction, nothing is subscribed and no StripeManager callback is
        // registered.
        val orderId = OrderManager.clientOrder.value?.orderId ?: return
        captureRepository.subscribe(orderId)
        captureRepository.messageHandler = { topic, message ->
            if (topic == orderId) {
                val json = message.parseJsonMap()
                val status = json?.get("captureStatus") as? String
                if (status != null) {
                    handleCaptureStatus(CaptureStatus.safeValueOf(status))
                }
            }
        }

        StripeManager.resultCallback = callback@{
            if (cleared) return@callback
            // A shut-down executor is replaced here so that a Success result can schedule polling
            // again.
            if (captureExecutor.isShutdown) {
                captureExecutor = ScheduledThreadPoolExecutor(1)
            }

            when (it) {
                is StripeManager.PaymentResult.Cancelled -> {
                    captureState.postValue(CaptureResult.LoadingResult)
                }
                is StripeManager.PaymentResult.Success -> {
                    captureState.postValue(CaptureResult.IdleResult)
                    schedulePolling()
                }
                is StripeManager.PaymentResult.Failure -> {
                    captureState.postValue(CaptureResult.ProcessingCardError(Exception(it.error.message)))
                }
                else -> { }
            }
        }
    }

    /**
     * Makes one capture attempt. Non-empty errors give ValidationErrors, a missing status gives
     * NetworkError, and otherwise the status goes to handleCaptureStatus.
     */
    private fun captureOrder() {
        viewModelScope.launch {
            try {
                val result = OrderManager.kickoffOrderCapture()
                val errors = result.errors
                if (!errors.isNullOrEmpty()) {
                    captureState.postValue(CaptureResult.ValidationErrors(errors.mapNotNull { it.type }))
                } else {
                    val captureStatus = result.captureStatus
                    if (captureStatus != null) {
                        handleCaptureStatus(captureStatus)
                    } else {
                        captureState.postValue(CaptureResult.NetworkError(null))
                    }
                }
            } catch (e: Exception) {
                captureState.postValue(CaptureResult.NetworkError(e))
            }
        }
    }

    fun finishCapture() {
        // With no order, an empty id is passed to unsubscribe.
        val orderId = OrderManager.clientOrder.value?.orderId ?: ""
        captureRepository.unsubscribe(orderId)
        captureRepository.disconnect()
        captureExecutor.shutdownNow()
    }

    /**
     * Stops polling only; the IoT subscription stays open.
     */
    fun stopPolling() { captureExecutor.shutdownNow() }

    override fun onCleared() {
        super.onCleared()
        cleared = true
        finishCapture()
    }

    private fun schedulePolling() {
        // Makes an immediate attempt, so with the 5000 ms delay the attempts come at 0 s, then
        // about 5 s after each finished poll.
        captureOrder()
        if (captureExecutor.isShutdown && !cleared) captureExecutor = ScheduledThreadPoolExecutor(1)
        try {
            // Passing false lets a poll that is already running finish.
            pollingTask?.cancel(false)
            pollingTask = captureExecutor.scheduleWithFixedDelay(
                { captureOrder() },
                pollDelayMillis,
                pollDelayMillis,
                TimeUnit.MILLISECONDS
            )
        } catch (e: Exception) {
            // Scheduling onto a shut-down executor, such as after onCleared, throws and is
            // reported as a NetworkError.
            logging.Logger.d(e, "kickOffOrderCapture Error")
            captureState.postValue(CaptureResult.NetworkError(null))
        }
    }
}
