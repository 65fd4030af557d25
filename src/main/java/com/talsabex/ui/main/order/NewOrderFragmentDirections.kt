/*
 * Exposes one navigation action, from the new order screen to the address screen, with no
 * arguments. The private constructor leaves only the companion factory usable.
 */
package com.talsabex.ui.main.order

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsabex.R

class NewOrderFragmentDirections private constructor() {
    companion object {
        fun actionNewOrderFragmentToAddressFragment2(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_newOrderFragment_to_addressFragment2)
        }
    }
}
