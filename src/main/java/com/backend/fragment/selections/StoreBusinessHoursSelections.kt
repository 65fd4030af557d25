/*
 * Lists the fields the store business hours fragment reads: a few descriptive strings plus two
 * nested lists, periods and openings, whose fields come from the private lists declared above
 * __root. PublicStoreSelections applies this __root inside its storeHours field.
 */
package com.backend.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.backend.type.BusinessHoursPeriod
import com.backend.type.BusinessOpening
import com.backend.type.DayOfWeek
import com.backend.type.GraphQLString

object StoreBusinessHoursSelections {
    /**
     * Each period carries a day of week and local start and end times, all nullable.
     */
    private val __periods: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "dayOfWeek",
            type = DayOfWeek.type
        ).build(),
        CompiledField.Builder(
            name = "localEndTime",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "localStartTime",
            type = GraphQLString.type
        ).build()
    )
    private val __openings: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "open",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "close",
            type = GraphQLString.type
        ).build(),
    )
    /**
     * periods is typed BusinessHoursPeriod.type.notNull().list(), that is [BusinessHoursPeriod!]:
     * the list itself may be null, but no entry inside it may be. openings has no notNull(), so
     * its entries may be null too.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "periods",
            type = BusinessHoursPeriod.type.notNull().list()
        ).selections(__periods).build(),
        CompiledField.Builder(
            name = "startDate",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "timezone",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "openings",
            type = BusinessOpening.type.list()
        ).selections(__openings).build()
    )
}
