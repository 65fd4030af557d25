/*
 * Declares eight fixed key constants, each identified by its name and ordinal.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

enum class SharedTransitionKey {
    CUSTOMER_NAME,
    REVIEW_EDIT,
    REVIEW_ITEM_LIST,
    STAR_REVIEW,
    STAR_REVIEW_LABEL,
    IS_VERIFIED_LABEL,
    CONTAINER,
    BUTTONS,
}
