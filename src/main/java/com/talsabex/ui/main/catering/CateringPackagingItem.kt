/*
 * Holds the display text, optional image and option data for one catering packaging choice.
 */
package com.talsabex.ui.main.catering

import com.talsabex.ui.main.order.cart.SelectedOption
import com.pos.fragment.TalsabexOption

data class CateringPackagingItem(
    val image: String?,
    val title: String,
    val subtitle: String,
    val talsabexOption: TalsabexOption,
    val selectedOption: SelectedOption
)
