/*
 * Closed set of row types for a catering order list, covering the time-and-store header, section
 * headers carrying minimum numbers, option rows and a footer string.
 */
package com.talsabex.ui.main.catering

import com.backend.fragment.PublicStore
import com.pos.fragment.TalsabexOption
import com.pos.type.ProductModifierSpecialType
import java.util.Calendar

sealed class CateringOrderItem {
	data class WhenWhereHeader(
		val time: Calendar,
		val store: PublicStore,
		val modifierSpecialType: ProductModifierSpecialType,
	) : CateringOrderItem()
	
	data class WeeklyProductHeader(
		val minNumber: Int,
	) : CateringOrderItem()
	
	/**
	 * selectedOption is nullable and holds the chosen option and quantity for this row, or null
	 * when nothing is selected.
	 */
	data class Cookie(
		val option: TalsabexOption,
		val selectedOption: CateringOption?,
		val isLimited: Boolean,
	) : CateringOrderItem()
	
	data class NonWeeklyProductHeader(
		val isLimited: Boolean,
		val minNumber: Int,
	) : CateringOrderItem()
	
	data class Footer(
		val string: String,
	) : CateringOrderItem()
}
