/*
 * Pairs one business-hour day with its time chunks, the input TimeWindow.fromBusinessHours
 * expands.
 */
package app.checkout

import com.pos.fragment.BusinessHourDay
import com.pos.fragment.BusinessHourTimeChunk

data class BusinessHourInfo(
	val dayInfo: BusinessHourDay,
	val timeChunks: List<BusinessHourTimeChunk>
)
