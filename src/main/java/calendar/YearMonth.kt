package calendar

/** A month of a year, as the calendar helpers pass it. */
data class YearMonth(val month: Int, val year: Int)
