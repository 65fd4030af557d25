/*
 * Describes, as Apollo compiled selections, which fields are read for a business-hours object.
 * __root is the public entry point, and its two nested lists, periods and openings, get their
 * child fields through selections(). The two private lists are declared first because an object's
 * property initializers run top to bottom, so __root can only use lists already built above it.
 * PublicStoreInfoSelections reuses __root for its storeHours fragment.
 */
package com.customer.fragment.selections

import com.customer.type.BusinessHoursPeriod
import com.customer.type.BusinessOpening
import com.customer.type.DayOfWeek
import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object MapStoreBusinessHoursSelections {
  /**
   * Each period is read as a weekday, local start and end times kept as strings, and an openLate
   * flag; none of the four is wrapped in notNull.
   */
  private val __periods: List<CompiledSelection> = listOf(
    CompiledField.Builder("dayOfWeek", DayOfWeek.type).build(),
    CompiledField.Builder("localEndTime", GraphQLString.type).build(),
    CompiledField.Builder("localStartTime", GraphQLString.type).build(),
    CompiledField.Builder("openLate", GraphQLBoolean.type).build()
  )

  private val __openings: List<CompiledSelection> = listOf(
    CompiledField.Builder("open", GraphQLString.type).build(),
    CompiledField.Builder("close", GraphQLString.type).build()
  )

  /**
   * periods is a nullable list whose elements are notNull, while openings allows both a null list
   * and null elements.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("periods",
        BusinessHoursPeriod.type.notNull().list()).selections(__periods).build(),
    CompiledField.Builder("startDate", GraphQLString.type).build(),
    CompiledField.Builder("timezone", GraphQLString.type).build(),
    CompiledField.Builder("openings", BusinessOpening.type.list()).selections(__openings).build()
  )
}
