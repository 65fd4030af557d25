package app.checkout

import com.pos.fragment.BusinessHourDay

/**
 * generateTimeChunks rebuilds windows instead of reading the stored timeChunks.
 */
data class BusinessHourInfo(
	val dayInfo: BusinessHourDay,
	val timeChunks: List<TimeWindow>
)
