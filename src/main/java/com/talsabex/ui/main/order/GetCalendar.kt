package com.talsabex.ui.main.order

import java.util.Calendar
import java.util.Date

/** A Calendar in the default zone set to this date. */
internal fun Date.getCalendar(): Calendar = Calendar.getInstance().apply { time = this@getCalendar }
