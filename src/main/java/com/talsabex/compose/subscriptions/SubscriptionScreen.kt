/*
 * Shows a screen holding only the text "Subscriptions", with a design-time preview that renders
 * the same screen.
 */
package com.talsabex.compose.subscriptions

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

// PREVIEW

@Preview
@Composable
private fun SubscriptionScreenPreview() {
    SubscriptionScreen()
}

// SCREEN

@Composable
fun SubscriptionScreen() {
        Text(text = "Subscriptions")

}
