/*
 * Wraps Stripe's callback-based CustomerSession calls as suspend functions, and maps Stripe
 * PaymentMethod objects into the app's CustomerPaymentMethod type. Each wrapper suspends with
 * suspendCoroutine and resumes from whichever listener callback Stripe invokes. Errors are never
 * thrown; they resume with a neutral value (false or an empty list), so callers cannot tell a
 * failed request from an empty result. The two mapping functions apply the same null rules and
 * type mapping and build the same object.
 */
package com.talsabex.util.extensions

import com.pos.fragment.ClientCard
import com.pos.fragment.CustomerPaymentMethod
import com.pos.type.StripeCardBrand
import com.pos.type.StripePaymentMethodType
import com.stripe.android.CustomerSession
import com.stripe.android.core.StripeError
import com.stripe.android.model.PaymentMethod

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Resumes with true when Stripe reports the detached method and false on any error. A null id
 * resumes with false at once, without calling Stripe.
 */
suspend fun CustomerSession.detachPaymentMethod(paymentMethodId: String?): Boolean =
    suspendCoroutine {
        paymentMethodId?.let { paymentMethodId ->
            detachPaymentMethod(
                paymentMethodId,
                object : CustomerSession.PaymentMethodRetrievalListener {
                    override fun onError(
                        errorCode: Int,
                        errorMessage: String,
                        stripeError: StripeError?
                    ) {
                        it.resume(false)
                    }

                    override fun onPaymentMethodRetrieved(paymentMethod: PaymentMethod) {
                        it.resume(true)
                    }
                })
        } ?: it.resume(false)
    }

/**
 * Requests only card-type methods; on error it resumes with an empty list, which looks the same as
 * a customer with no saved cards.
 */
suspend fun CustomerSession.paymentMethods(): List<PaymentMethod> = suspendCoroutine {
    getPaymentMethods(
        PaymentMethod.Type.Card,
        object : CustomerSession.PaymentMethodsRetrievalListener {
            override fun onPaymentMethodsRetrieved(paymentMethods: List<PaymentMethod>) {
                it.resume(paymentMethods)
            }

            override fun onError(
                errorCode: Int,
                errorMessage: String,
                stripeError: StripeError?
            ) {
                it.resume(listOf())
            }
        })
}

/**
 * Runs the same card query as paymentMethods, but maps each result through clientPaymentMethod.
 * Methods lacking a type or card details stay in the list as null elements rather than being
 * dropped.
 */
suspend fun CustomerSession.clientPaymentMethods(): List<CustomerPaymentMethod?> = suspendCoroutine {
    getPaymentMethods(
        PaymentMethod.Type.Card,
        object : CustomerSession.PaymentMethodsRetrievalListener {
            override fun onPaymentMethodsRetrieved(paymentMethods: List<PaymentMethod>) {
                it.resume(paymentMethods.map { paymentMethod -> paymentMethod.clientPaymentMethod() })
            }

            override fun onError(
                errorCode: Int,
                errorMessage: String,
                stripeError: StripeError?
            ) {
                it.resume(listOf())
            }
        })
}

fun PaymentMethod.clientPaymentMethod(): CustomerPaymentMethod? {
    // Returns null when Stripe gives no type or no card details. Because card details are
    // required, an iDEAL or SEPA method without them yields null even though the type mapping
    // below covers those types.
    val paymentMethodType = type ?: return null
    val paymentMethodCard = card ?: return null
    val type = when (paymentMethodType) {
        PaymentMethod.Type.Card, PaymentMethod.Type.CardPresent -> StripePaymentMethodType.card
        PaymentMethod.Type.Ideal -> StripePaymentMethodType.ideal
        PaymentMethod.Type.SepaDebit -> StripePaymentMethodType.sepa_debit
        else -> StripePaymentMethodType.UNKNOWN__
    }
    // The brand is looked up by Stripe's brand code, and an empty code is passed to safeValueOf
    // when no brand is set.
    val card = ClientCard(
        ClientCard.Card(
            "",
            last4 = paymentMethodCard.last4,
            brand = StripeCardBrand.safeValueOf(paymentMethodCard.brand?.code ?: ""),
            expirationMonth = paymentMethodCard.expiryMonth,
            expirationYear = paymentMethodCard.expiryYear
        )
    )
    return CustomerPaymentMethod("", id = id, type = type, clientCard = card)
}

/**
 * Produces the same CustomerPaymentMethod as clientPaymentMethod, with the same null returns and
 * type mapping.
 */
fun PaymentMethod.subscriptionPaymentMethod(): CustomerPaymentMethod? {
    val paymentMethodType = type ?: return null
    val paymentMethodCard = card ?: return null
    val type = when (paymentMethodType) {
        PaymentMethod.Type.Card, PaymentMethod.Type.CardPresent -> StripePaymentMethodType.card
        PaymentMethod.Type.Ideal -> StripePaymentMethodType.ideal
        PaymentMethod.Type.SepaDebit -> StripePaymentMethodType.sepa_debit
        else -> StripePaymentMethodType.UNKNOWN__
    }
    val card = ClientCard(
        ClientCard.Card(
            "",
            last4 = paymentMethodCard.last4,
            brand = StripeCardBrand.safeValueOf(paymentMethodCard.brand?.code ?: ""),
            expirationMonth = paymentMethodCard.expiryMonth,
            expirationYear = paymentMethodCard.expiryYear
        )
    )
    return CustomerPaymentMethod("", id = id, type = type, clientCard = card)
}
