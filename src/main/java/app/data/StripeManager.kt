/*
 * Wraps the Stripe Android SDK for checkout: initialize sets the publishable key and customer
 * session, paymentSheetInit builds the payment sheet flow controller and payment launcher during
 * composition and keeps them in this singleton, and payWithCashApp later confirms through one of
 * them depending on paymentMethod. Both confirmation paths report back through the single
 * resultCallback as a PaymentResult. Server calls fetch the publishable key, ephemeral key and
 * card setup intent for a connected account, which defaults to the app's region value. The setup
 * intent is kept in OrderManager.orderSession, and the Cash App confirmation uses its client
 * secret.
 */
package app.data

import com.stripe.android.CustomerSession
import com.stripe.android.PaymentConfiguration
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.cart.OrderManager
import app.locale.LocaleManager
import app.network.ApolloClientHolder
import com.talsabex.managers.payment_methods.WalletPaymentMethodEnum
import app.payment.provider.EphemeralKeyRetriever
import app.payment.provider.PaymentSheetProviders
import com.talsabex.CoreApplication
import com.talsabex.R
import com.pos.CreateCardSetup
import com.pos.EphemeralKey
import com.pos.StripePublishableKeyQuery
import com.stripe.android.model.MandateDataParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.rememberPaymentSheetFlowController
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.rememberPaymentLauncher
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import com.stripe.android.paymentsheet.PaymentOptionCallback
import com.stripe.android.paymentsheet.PaymentSheet.FlowController

object StripeManager {
    /**
     * Fallback used by initialize when no key is passed, and by fetchPublishableKey when the
     * response has no key or the call fails.
     */
    private const val DEFAULT_PUBLISHABLE_KEY = "pk_live_YOUR_PUBLISHABLE_KEY"
    /**
     * Assigned from paymentSheetInit's LaunchedEffect, so it stays null until that effect first
     * runs; confirm calls made through it before then do nothing.
     */
    var paymentSheet: FlowController? = null
    /**
     * Reassigned on every composition of paymentSheetInit; Cash App confirmations go through it.
     */
    private var paymentLauncher: PaymentLauncher? = null
    /**
     * Single listener for both the payment sheet and the launcher; results that arrive while it is
     * null are dropped.
     */
    var resultCallback: ((PaymentResult) -> Unit)? = null
    /**
     * Chooses the branch in payWithCashApp; setPaymentMethod sets it.
     */
    var paymentMethod: WalletPaymentMethodEnum? = null
    /**
     * Updated by fetchPublishableKey; initialize uses its own parameter, not this field.
     */
    var publishableKey = DEFAULT_PUBLISHABLE_KEY

    sealed class PaymentResult {
        data object Success : PaymentResult()
        data class Failure(val error: Exception) : PaymentResult()
        data object Cancelled : PaymentResult()

        companion object {
            /**
             * A failure keeps only the error's message, so the original exception type and stack
             * trace are not passed on.
             */
            fun fromPaymentSheetResult(result: PaymentSheetResult): PaymentResult {
                return when (result) {
                    is PaymentSheetResult.Completed -> Success
                    is PaymentSheetResult.Canceled -> Cancelled
                    is PaymentSheetResult.Failed -> Failure(Exception(result.error.message))
                }
            }

            /**
             * Same mapping for the launcher's result type, which carries a throwable instead of an
             * error.
             */
            fun fromLauncherResult(result: com.stripe.android.payments.paymentlauncher.PaymentResult): PaymentResult {
                return when (result) {
                    is com.stripe.android.payments.paymentlauncher.PaymentResult.Completed -> Success
                    is com.stripe.android.payments.paymentlauncher.PaymentResult.Canceled -> Cancelled
                    is com.stripe.android.payments.paymentlauncher.PaymentResult.Failed -> Failure(Exception(result.throwable.message))
                }
            }
        }
    }

    /**
     * Must run inside composition; the remembered flow controller is returned to the caller and
     * also published to paymentSheet.
     */
    @Composable
    fun paymentSheetInit(paymentOptionCallback: PaymentOptionCallback): FlowController {
        val context = LocalContext.current
        val paymentSheetCallback = PaymentSheetResultCallback { result ->
            onPaymentSheetResult(result)
        }

        val paymentSheet = rememberPaymentSheetFlowController(
            PaymentSheetProviders.CreateIntentProvider,
            paymentOptionCallback,
            paymentSheetCallback,
        )

        // Keyed on Unit, so the assignment runs once each time this enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            this@StripeManager.paymentSheet = paymentSheet
        }

        // Reads the configuration that initialize stored, so initialize must run before this
        // composes.
        val configuration = PaymentConfiguration.getInstance(context)

        paymentLauncher = rememberPaymentLauncher(
            configuration.publishableKey,
            configuration.stripeAccountId,
        ) { result ->
            onPaymentLauncherResult(result)
        }

        return paymentSheet
    }

    private fun onPaymentSheetResult(result: PaymentSheetResult) {
        resultCallback?.invoke(PaymentResult.fromPaymentSheetResult(result))
    }

    private fun onPaymentLauncherResult(result: com.stripe.android.payments.paymentlauncher.PaymentResult) {
        resultCallback?.invoke(PaymentResult.fromLauncherResult(result))
    }

    fun initialize(publishableKey: String?, stripeConnectedAccountId: String? = null) {
        PaymentConfiguration.init(
            CoreApplication.context,
            publishableKey ?: DEFAULT_PUBLISHABLE_KEY,
        )
        // The customer session gets ephemeral keys through EphemeralKeyRetriever for the given
        // connected account, or for the region's raw value when none is given.
        CustomerSession.initCustomerSession(
            CoreApplication.context,
            EphemeralKeyRetriever(stripeConnectedAccountId ?: LocaleManager.getRegion().rawValue),
            false
        )
    }

    /**
     * Returns null when the response lacks the setup data or the call throws.
     */
    suspend fun createSetupIntent(stripeConnectedAccountId: String? = null): StripeSetupIntent? {
        return try {
            ApolloClientHolder.ApiClientHolder.apolloClient().mutation(
                CreateCardSetup(
                    stripeConnectedAccountId ?: LocaleManager.getRegion().rawValue
                )
            ).execute().let {
                it.data?.customer?.createCardSetup?.let { StripeSetupIntent(
                    it.setupIntentId,
                    it.clientSecret
                ) }
            }.apply {
                // apply also runs on a null result, so a response without setup data clears
                // orderSession; an exception skips this step and leaves the previous session in
                // place.
                OrderManager.orderSession = this
            }
        } catch (e: Exception) {
            logging.Logger.error(e)
            null
        }
    }

    /**
     * The query sends the SDK's Stripe.API_VERSION with the account; null means either no key was
     * returned or the call failed.
     */
    suspend fun fetchEphemeralKey(stripeConnectedAccountId: String? = null): String? {
        return try {
            ApolloClientHolder.ApiClientHolder.apolloClient().query(
                EphemeralKey(com.stripe.android.Stripe.API_VERSION, stripeConnectedAccountId ?: LocaleManager.getRegion().rawValue)
            ).execute().let {
                it.data?.customer?.ephemeralKey
            }
        } catch (e: Exception) {
            logging.Logger.error(e)
            null
        }
    }

    /**
     * Always yields a key: the server's key, or the default when the field is missing or the call
     * fails.
     */
    suspend fun fetchPublishableKey(): String {
        return try {
            ApolloClientHolder.ApiClientHolder.apolloClient().query(
                StripePublishableKeyQuery(
                    LocaleManager.getRegion().rawValue
                )
            ).execute().let {
                it.data?.public?.stripePublishableKey ?: DEFAULT_PUBLISHABLE_KEY
            }.apply {
                // Only the non-throwing path updates the cached publishableKey, including when it
                // falls back to the default for a missing field; the exception path returns the
                // default without storing it.
                publishableKey = this
            }
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            logging.Logger.error(e)
            DEFAULT_PUBLISHABLE_KEY
        }
    }

    /**
     * Re-initialises Stripe for a store's own publishable key and region (connected account);
     * a null key falls back to the default key and a null region to the app's region.
     */
    fun updateStripeRegion(publishableKey: String?, stripeRegion: String? = null) {
        initialize(publishableKey, stripeRegion)
    }

    /**
     * Cash App Pay is confirmed directly through the launcher; every other method goes through the
     * flow controller's current selection.
     */
    fun payWithCashApp(ipAddress: String, context: Context) {
        if(paymentMethod == WalletPaymentMethodEnum.CASH_APP_PAY) {
            // Uses the order session's client secret, or an empty string when no setup intent is
            // stored. The mandate records the customer's IP and a user agent built from a string
            // resource, and OffSession allows the method to be charged later without the customer
            // present.
            val paymentIntentParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
                PaymentMethodCreateParams.createCashAppPay(
                    null,
                    mapOf(),
                ),
                OrderManager.orderSession?.clientSecret ?: "",
                null,
                null,
                MandateDataParams(
                    MandateDataParams.Type.Online(
                        ipAddress,
                        context.getString(R.string.STRIPE_USER_AGENT, "7.0.52")
                    )
                ),
                ConfirmPaymentIntentParams.SetupFutureUsage.OffSession,
                null,
                null,
            )
            paymentLauncher?.confirm(paymentIntentParams)
        } else {
            paymentSheet?.confirm()
        }
    }

    /**
     * Remembers which wallet the checkout's selection is, so paying goes through it (Cash App Pay)
     * or through the payment sheet; a card or no selection clears it.
     */
    fun setPaymentMethod(selection: app.payment.PaymentSelection?) {
        // Any selection that is not a wallet, including null, sets paymentMethod to null.
        paymentMethod = (selection as? app.payment.PaymentSelection.Wallet)?.method
    }
}
