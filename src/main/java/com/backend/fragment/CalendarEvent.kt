package com.backend.fragment

import com.backend.type.CalendarEventType
import com.apollographql.apollo3.api.Fragment

data class CalendarEvent(
  val description: String?,
  /**
   * The date that the event corresponds to
   */
  val eventDate: String,
  val eventId: String,
  /**
   * Additional information about the hours of the event
   */
  val hours: Hours?,
  /**
   * Whether or not the event was created by corporate staff
   */
  val isCorp: Boolean,
  val title: String,
  val type: CalendarEventType,
) : Fragment.Data {
  /**
   * Pairs __typename with the CalendarEventHours fragment. The enclosing hours property is
   * nullable, so callers must handle its absence.
   */
  data class Hours(
    val __typename: String,
    val calendarEventHours: CalendarEventHours,
  )
}
