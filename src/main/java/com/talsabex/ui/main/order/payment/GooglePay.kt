/*
 * Wraps Stripe's Google Pay launcher in a preferences-backed model. init must run with a fragment
 * before selectPaymentMethod, because the launcher is lateinit and using it earlier throws. The
 * ready callback stores availability in the canUseGooglePay preference. Each payment result goes
 * to the listener set by selectPaymentMethod, and that listener is cleared afterwards so it fires
 * once per selection.
 */
package com.talsabex.ui.main.order.payment

import androidx.fragment.app.Fragment
import com.chibatching.kotpref.KotprefModel
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import timber.log.Timber
import java.util.Locale

class GooglePay :  KotprefModel() {

    // Result Listener
    var googlePayResultListener: ((GooglePayPaymentMethodLauncher.Result)->Unit)? = null

    // Google Pay Launcher
    private lateinit var googlePayLauncher: GooglePayPaymentMethodLauncher

    // Merchant Name
    private val merchantName: String = "Sample Bakery"

    // Can use Google Pay
    var canUseGooglePay by booleanPref(false)

    // Initialize Google Pay Launcher
    fun init(fragment: Fragment) {
        // Google Pay Launcher
        googlePayLauncher = GooglePayPaymentMethodLauncher(
            fragment = fragment,
            config = GooglePayPaymentMethodLauncher.Config(
                environment = GooglePayEnvironment.Production,
                merchantCountryCode = Locale.US.country,
                merchantName = merchantName
            ),
            readyCallback = { isReady ->
                Timber.d("Google Play Ready: %s", isReady)
                canUseGooglePay = isReady
            },
            resultCallback = { result ->
                googlePayResultListener?.invoke(result)
                googlePayResultListener = null
            }
        )
    }

    /**
     * Google Pay Selected
     */
    fun selectPaymentMethod(googlePayResultListener: (GooglePayPaymentMethodLauncher.Result)->Unit) {
        // Stored before presenting so the result callback created in init can route the outcome
        // here. A later call replaces any listener that has not been answered yet.
        this.googlePayResultListener = googlePayResultListener
        // The charge is presented in US dollars, matching the US merchant country set in init.
        googlePayLauncher.present(currencyCode = "USD")
    }
}
