package com.talsabex.compose.subscriptions.receipt

import androidx.compose.runtime.Composable
import com.talsabex.ui.main.subscriptions.SelectYourFlavorsFooter

/**
 * Held as a composable lambda so the footer can be passed around as a value.
 */
private val footerContent: @Composable () -> Unit = {
    SelectYourFlavorsFooter()
}
