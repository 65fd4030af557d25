/*
 * Handles an incoming sent gift card payload once, when it first enters composition. An
 * acknowledged card opens the gift card screen with the JSON in the route. An unacknowledged card
 * goes into remembered state, and the next recomposition shows an accept dialog tagged
 * "AcceptGiftCardDialog".
 */
package com.talsabex.compose.rewards.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import com.talsabex.managers.GsonManager
import com.talsabex.ui.components.DialogNavigation
import com.talsabex.ui.main.gifting.AcceptGiftCardDialog
import com.talsabex.util.extensions.urlEncode
import com.pos.fragment.SentDigitalGiftCard

@Composable
fun HandleGiftCardDeepLink(
    navController: NavHostController,
    fragmentManager: FragmentManager,
    sentDigitalGiftCardJson: String?
) {
    // A null value means no dialog is pending. Dismissing the dialog resets this to null, so it is
    // not shown again.
    val displayAwkGiftCardDialog = remember { mutableStateOf<SentDigitalGiftCard?>(null) }

    // Show dialog if gift card data exists
    displayAwkGiftCardDialog.value?.let { giftCard ->
        if (fragmentManager.findFragmentByTag("AcceptGiftCardDialog") != null) return

        val dialog = AcceptGiftCardDialog(giftCard)
        val onDismiss = remember(displayAwkGiftCardDialog) {
            { _: Fragment -> displayAwkGiftCardDialog.value = null }
        }

        DialogNavigation
            .from(dialog, onDismiss)
            .show(fragmentManager, "AcceptGiftCardDialog")
    }

    // Keyed on Unit, so a later change to sentDigitalGiftCardJson does not parse again.
    LaunchedEffect(Unit) {
        sentDigitalGiftCardJson?.let { json ->
            val giftCard = GsonManager.gson.fromJson(json, SentDigitalGiftCard::class.java)
            // Gson returns null for empty JSON input, in which case nothing happens.
            giftCard?.let {
                if (it.acknowledgedAt != null) {
                    // The JSON is encoded so its characters fit inside the route's path segment.
                    navController.navigate("gift_card_screen/${json.urlEncode()}")
                } else {
                    displayAwkGiftCardDialog.value = it
                }
            }
        }
    }
}
