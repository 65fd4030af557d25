/*
 * Two outcomes of the purchase verification step: verified or cancelled.
 */
package com.talsabex.compose.cookie_review.verify_purchase_screen

enum class VerificationResponseEnum {
    IS_VERIFIED,
    CANCEL
}
