/*
 * Holds two reusable composable lambdas: one that draws nothing, and a preview that renders
 * `BaseLineItemView` with sample values and a click that does nothing.
 */
package app.cart2

import androidx.compose.runtime.Composable

val emptyContent: @Composable () -> Unit = @Composable {
}

val previewContent: @Composable () -> Unit = @Composable {
    BaseLineItemView(
        name = "6-pack Box",
        imageUrl = "img_cookie_review_faq.png",
        category = "MINI",
        displayLabel = "Most Popular",
        onClick = {})
}
