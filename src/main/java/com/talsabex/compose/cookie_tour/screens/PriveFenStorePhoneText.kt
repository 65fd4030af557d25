/*
 * Shows the loaded store's phone number as start-aligned subtitle text in the caller's color.
 */
package com.talsabex.compose.cookie_tour.screens

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.backend.fragment.PublicStore

// Store phone number of PriveFenStoreScreen; empty while no store is loaded.
@Composable
internal fun PriveFenStorePhoneText(storeState: State<PublicStore?>, color: Color) {
    val store = storeState
    val phone = store.value?.phone ?: ""
    // No fontSize is passed, so the subtitle2 style size applies, unlike the 18 sp address text.
    Text(
        phone,
        color = color,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.subtitle2
    )
}
