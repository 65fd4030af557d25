/*
 * Offers one navigation action from this screen by forwarding to the shared MenuItemDirections.
 */
package com.talsabex.ui.main.nutrition

import androidx.navigation.NavDirections

import com.talsabex.MenuItemDirections

class AllergyNutritionFragmentDirections private constructor() {
    companion object {
        fun showSubscriptionReceipt(orderSubscriptionId: String): NavDirections =
            MenuItemDirections.showSubscriptionReceipt(orderSubscriptionId)
    }
}
