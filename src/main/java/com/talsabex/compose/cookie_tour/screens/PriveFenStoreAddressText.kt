/*
 * Renders the loaded store's address as one start-aligned subtitle text in the caller's color.
 */
package com.talsabex.compose.cookie_tour.screens

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.backend.fragment.PublicStore

// Store address line of PriveFenStoreScreen; empty while no store is loaded.
@Composable
internal fun PriveFenStoreAddressText(storeState: State<PublicStore?>, color: Color) {
    val store = storeState
    // Reading value here subscribes this composable to the State, so it recomposes when a store
    // arrives.
    val address = store.value?.address ?: ""
    Text(
        address,
        color = color,
        textAlign = TextAlign.Start,
        fontSize = 18.sp,
        style = MaterialTheme.typography.subtitle2
    )
}
