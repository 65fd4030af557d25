/*
 * Pairs one business day with the list of time chunks for that day.
 */
package com.talsabex.ui.main.order

import com.pos.fragment.BusinessHourDay
import com.pos.fragment.BusinessHourTimeChunk

data class BusinessHourInfo(
    val dayInfo: BusinessHourDay,
    val timeChunks: List<BusinessHourTimeChunk>
)
