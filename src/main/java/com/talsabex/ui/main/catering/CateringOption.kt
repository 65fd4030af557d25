/*
 * Pairs one catering option with the quantity chosen for it.
 */
package com.talsabex.ui.main.catering

import com.pos.fragment.TalsabexOption

data class CateringOption(
	val option: TalsabexOption,
	val quantity: Int,
)
