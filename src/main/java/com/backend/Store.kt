/*
 * Describes a GraphQL query that loads a store's public profile by ID, including contact details,
 * location, closures, opening hours and payment region. The query spreads PublicStore, which in
 * turn spreads CalendarEvent, CalendarEventHours and StoreBusinessHours, so all four fragment
 * definitions travel in one document string. Variables go out through Store_VariablesAdapter, and
 * the reply comes back through Store_ResponseAdapter as Data holding an optional StoreInfo.
 */
package com.backend

import com.backend.adapter.Store_ResponseAdapter
import com.backend.adapter.Store_VariablesAdapter
import com.backend.fragment.PublicStore
import com.backend.selections.StoreSelections
import com.backend.type.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class Store(val storeId: String) : com.apollographql.apollo3.api.Query<Store.Data> {

    companion object {
        const val OPERATION_ID = "983ab7d8a64fbd0b5c5c5850fb6fcdab8140f87c51f61e3d82a48873270138c3"

        val OPERATION_DOCUMENT: String
            get() = "query Store(\$storeId: ID!) { store(storeId: \$storeId) { __typename ...PublicStore } }  fragment CalendarEventHours on CalendarEventHours { endHour endingDate startingDate startingHour }  fragment CalendarEvent on CalendarEvent { description eventDate eventId hours { __typename ...CalendarEventHours } isCorp title type }  fragment StoreBusinessHours on BusinessHours { description periods { dayOfWeek localEndTime localStartTime } startDate timezone openings { open close } }  fragment PublicStore on PublicStoreInfo { storeId name email phone state zip street city googleReviewLink yelpPage address latitude longitude currency curbsideEnabled closures { __typename ...CalendarEvent } storeHours { __typename ...StoreBusinessHours } doordash { active } timezone stripeRegion stripePublishableKey cateringMaximumVolumePerDay }"

        const val OPERATION_NAME = "Store"
    }

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
    .selections(StoreSelections.__root)
    .build()

    override fun adapter(): Adapter<Data> = Store_ResponseAdapter.Data.obj()

    override fun serializeVariables(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
    ) = Store_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)

    /**
     * store is null when no public store matches storeId. When it is present, both of StoreInfo's
     * fields are non-null.
     */
    data class Data(
            val store: StoreInfo?
    ) : com.apollographql.apollo3.api.Query.Data

    data class StoreInfo(
            val __typename: String,
            val publicStore: PublicStore
    ) {
        /**
         * The printed label is Store rather than the class name StoreInfo, so output reads
         * Store(__typename=..., publicStore=...).
         */
        override fun toString() = "Store(__typename=$__typename, publicStore=$publicStore)"
    }
}
