/*
 * Provides a typed navigation action from the catering order screen to the catering add-ons
 * screen, built only through the companion.
 */
package com.talsabex.ui.main.catering

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsabex.R

class CateringOrderFragmentDirections private constructor() {
    companion object {
        fun actionCateringOrderFragmentToCateringAddOnsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cateringOrderFragment_to_cateringAddOnsFragment)
    }
}
