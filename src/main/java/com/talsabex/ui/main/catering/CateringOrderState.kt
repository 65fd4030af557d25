/*
 * Holds order rows plus string-keyed selections, and derives totals from those selections.
 */
package com.talsabex.ui.main.catering

data class CateringOrderState(
	val items: List<CateringOrderItem>,
	val selectedOptions: Map<String, CateringOption>,
	val maxReached: Boolean = false,
) {
	val totalQuantity: Int
		get() = this.selectedOptions.values.sumOf { it.quantity }
	
	/**
	 * The fixed threshold is 50, summed across every selected option.
	 */
	val hasMetMinimum: Boolean
		get() = totalQuantity >= 50
}
