/*
 * Describes, as Apollo compiled selections, which fields the public store fragment reads, so the
 * normalized cache can read and write store data in the same shape the query requests. The nested
 * private lists feed __root through selections(...). Two of them hand off to other fragments' root
 * lists, so closures and store hours reuse those fragments' fields instead of repeating them.
 * Object properties initialize top to bottom, which is why each nested list is declared before
 * __root.
 */
package com.backend.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.backend.type.BusinessHours
import com.backend.type.CalendarEvent
import com.backend.type.Currency
import com.backend.type.DoordashDetail
import com.backend.type.GraphQLBoolean
import com.backend.type.GraphQLID
import com.backend.type.GraphQLInt
import com.backend.type.GraphQLString

/**
 * Holds only immutable lists, built once when the object is first accessed; AllStoresSelections
 * nests this __root inside its own fragment.
 */
object PublicStoreSelections {
    /**
     * Each closure entry selects __typename next to the CalendarEvent fragment. The fragment's
     * fields apply only when the returned __typename is among possibleTypes, so an entry with
     * typename "CalendarEvent" gets CalendarEventSelections' fields and any other typename gets
     * only __typename.
     */
    private val __closures: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CalendarEvent",
            possibleTypes = listOf("CalendarEvent")
        ).selections(CalendarEventSelections.__root).build()
    )

    /**
     * Same pattern as the closures list, but for the single storeHours object, whose fields come
     * from StoreBusinessHoursSelections.__root.
     */
    private val __storeHours: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "BusinessHours",
            possibleTypes = listOf("BusinessHours")
        ).selections(StoreBusinessHoursSelections.__root).build()
    )

    /**
     * The doordash object is read for one nullable Boolean only, with no typename or fragment.
     */
    private val __doordash: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "active",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * Every scalar here is nullable except currency and curbsideEnabled, whose notNull() marks
     * them as required in the response. closures uses list() without notNull(), so both the list
     * and its items may be null, while storeHours and doordash are single nullable objects.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "storeId",
            type = GraphQLID.type
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "email",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "phone",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "state",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "zip",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "street",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "city",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "googleReviewLink",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "yelpPage", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "address", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "latitude", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "longitude", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "currency",
            type = Currency.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "curbsideEnabled",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "closures",
            type = CalendarEvent.type.list()
        ).selections(__closures).build(),
        CompiledField.Builder(
            name = "storeHours",
            type = BusinessHours.type
        ).selections(__storeHours).build(),
        CompiledField.Builder(
            name = "doordash",
            type = DoordashDetail.type
        ).selections(__doordash).build(),
        CompiledField.Builder(
            name = "timezone", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "stripeRegion", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "stripePublishableKey", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "cateringMaximumVolumePerDay", type = GraphQLInt.type
        ).build(),
    )
}
