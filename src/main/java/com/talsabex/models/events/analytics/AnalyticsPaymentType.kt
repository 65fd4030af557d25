package com.talsabex.models.events.analytics

/**
 * The kind of payment the user put on an order, sent as the "payment_type" parameter of the checkout's
 * payment-method event (analytics/TrackPaymentMethod.kt); the constant's name is the value logged.
 */
enum class AnalyticsPaymentType {
    GiftCard
}
