package app.data

import Ye.f_2
import Ye.y_2
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.cart.OrderManager
import app.locale.LocaleManager
import app.network.ApolloClientHolder
import app.payment.PaymentMethod2
import app.payment.provider.EphemeralKeyRetriever
import app.payment.provider.PaymentSheetProviders
import com.talsabex.TalsabexBaseApplication
import com.talsabex.R
import com.pos.CreateCardSetup
import com.pos.EphemeralKey
import com.pos.StripePublishableKeyQuery
import com.stripe.android.model.M_2
import com.stripe.android.model.T_2
import com.stripe.android.model.j_2
import com.stripe.android.paymentsheet.B_2
import com.stripe.android.paymentsheet.d_2
import com.stripe.android.paymentsheet.v_2
import com.stripe.android.payments.paymentlauncher.b_2
import com.stripe.android.payments.paymentlauncher.g_2
import ng.G_2
import ng.p_2

object StripeManager {
    private const val DEFAULT_PUBLISHABLE_KEY = "pk_live_YOUR_PUBLISHABLE_KEY"
    var paymentSheet: v_2? = null
    private var paymentLauncher: b_2? = null
    var resultCallback: ((PaymentResult) -> Unit)? = null
    var paymentMethod: PaymentMethod2? = null
    var publishableKey = DEFAULT_PUBLISHABLE_KEY

    sealed class PaymentResult {
        data object Success : PaymentResult()
        data class Failure(val error: Exception) : PaymentResult()
        data object Cancelled : PaymentResult()

        companion object {
            fun fromPaymentSheetResult(result: B_2): PaymentResult {
                return when (result) {
                    is B_2.b_2 -> Success
                    is B_2.a_2 -> Cancelled
                    is B_2.c_2 -> Failure(Exception(result.a().message))
                }
            }

            fun fromLauncherResult(result: g_2): PaymentResult {
                return when (result) {
                    is g_2.c_2 -> Success
                    is g_2.a_2 -> Cancelled
                    is g_2.d_2 -> Failure(Exception(result.a().message))
                }
            }
        }
    }

    @Composable
    fun paymentSheetInit(paymentOptionCallback: p_2): v_2 {
        val context = LocalContext.current
        val paymentSheetCallback = G_2 { result ->
            onPaymentSheetResult(result)
        }

        val paymentSheet = d_2.f(
            PaymentSheetProviders.CreateIntentProvider,
            paymentOptionCallback,
            paymentSheetCallback,
        )

        LaunchedEffect(Unit) {
            this@StripeManager.paymentSheet = paymentSheet
        }

        val configuration = remember {
            y_2.d.a(context)
        }

        paymentLauncher = com.stripe.android.payments.paymentlauncher.d_2.a(
            configuration.d(),
            configuration.e(),
        ) { result ->
            onPaymentLauncherResult(result)
        }

        return paymentSheet
    }

    private fun onPaymentSheetResult(result: B_2) {
        resultCallback?.invoke(PaymentResult.fromPaymentSheetResult(result))
    }

    private fun onPaymentLauncherResult(result: g_2) {
        resultCallback?.invoke(PaymentResult.fromLauncherResult(result))
    }

    fun initialize(publishableKey: String?, stripeConnectedAccountId: String? = null) {
        y_2.a_2.c(
            y_2.d,
            TalsabexBaseApplication.appContext,
            publishableKey ?: DEFAULT_PUBLISHABLE_KEY,
            null,
            4,
            null
        )
        f_2.i.d(
            TalsabexBaseApplication.appContext,
            EphemeralKeyRetriever(stripeConnectedAccountId ?: LocaleManager.getRegion().rawValue),
            false
        )
    }

    suspend fun createSetupIntent(stripeConnectedAccountId: String? = null): StripeSetupIntent? {
        return try {
            ApolloClientHolder.ApiClientHolder.apolloClient().j(
                CreateCardSetup(
                    stripeConnectedAccountId ?: LocaleManager.getRegion().rawValue
                )
            ).e().let {
                it.c?.getCustomer()?.getCreateCardSetup()?.let { StripeSetupIntent(
                    it.setupIntentId,
                    it.clientSecret
                ) }
            }.apply {
                OrderManager.setOrderSession(this)
            }
        } catch (e: Exception) {
            on.a_2.a.c(e)
            null
        }
    }

    suspend fun fetchEphemeralKey(stripeConnectedAccountId: String? = null): String? {
        return try {
            ApolloClientHolder.ApiClientHolder.apolloClient().l(
                EphemeralKey(Ye.P_2.h, stripeConnectedAccountId ?: LocaleManager.getRegion().rawValue)
            ).e().let {
                it.c?.getCustomer()?.getEphemeralKey()
            }
        } catch (e: Exception) {
            on.a_2.a.c(e)
            null
        }
    }

    suspend fun fetchPublishableKey(): String {
        return try {
            ApolloClientHolder.ApiClientHolder.apolloClient().l(
                StripePublishableKeyQuery(
                    LocaleManager.getRegion().rawValue
                )
            ).e().let {
                it.c?.getPublic()?.getStripePublishableKey() ?: DEFAULT_PUBLISHABLE_KEY
            }.apply {
                publishableKey = this
            }
        } catch (e: Exception) {
            DEFAULT_PUBLISHABLE_KEY
        }
    }

    fun payWithCashApp(ipAddress: String, context: Context) {
        if(paymentMethod == PaymentMethod2.CASH_APP_PAY) {
            val paymentIntentParams = j_2.a_2.c(
                j_2.p,
                T_2.e_2.k(
                    T_2.v,
                    null,
                    mapOf(),
                    null,
                    5,
                    null
                ),
                OrderManager.getOrderSession()?.clientSecret ?: "",
                null,
                null,
                M_2(
                    M_2.c_2.a_2(
                        ipAddress,
                        context.getString(R.string.STRIPE_USER_AGENT, "7.0.52")
                    )
                ),
                j_2.c_2.OffSession,
                null,
                null,
                204,
                null
            )
            paymentLauncher?.a(paymentIntentParams)
        } else {
            paymentSheet?.d()
        }
    }
}
