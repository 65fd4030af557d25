/*
 * A fixed set of identifiers, one constant for each named layout item.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

enum class MotionLayoutId {
        PRODUCT_IMAGE, PARTNER_IMAGE, TITLE, SUBTITLE, DESC, CONTENT, CLOSE_MODAL
    }
