/*
 * Describes a GraphQL query with no variables that fetches every active store, each carrying the
 * fields of the PublicStore fragment. The client sends OPERATION_DOCUMENT with its name and id and
 * writes no variables. The reply is parsed through the response adapter into Data, a nullable list
 * of AllActiveStore. The class holds no state, so all instances compare and hash alike, and any
 * one of them can stand for the query.
 */
package com.backend

import com.backend.adapter.AllStores_ResponseAdapter
import com.backend.fragment.PublicStore
import com.backend.selections.AllStoresSelections
import com.backend.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class AllStores : com.apollographql.apollo3.api.Query<AllStores.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = AllStores_ResponseAdapter.Data.obj(false)

    /**
     * Writes nothing, because the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    /**
     * Hashes on the class alone so that it agrees with equals below.
     */
    override fun hashCode(): Int = AllStores::class.hashCode()

    // The query has no variables, so all instances are equal.
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Query.type).selections(AllStoresSelections.__root).build()

    data class Data(
        val allActiveStores: List<AllActiveStore>?,
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * __typename is the concrete type the server reports. publicStore holds the fragment fields
     * read from the same JSON object.
     */
    data class AllActiveStore(
        val __typename: String,
        val publicStore: PublicStore,
    )

    companion object {
        /**
         * The document must carry every fragment that PublicStore reaches, either directly or
         * through nested spreads such as CalendarEvent, CalendarEventHours and StoreBusinessHours.
         * GraphQL treats a spread with no matching definition as an invalid document, so changing
         * a nested fragment means editing this string.
         */
        val OPERATION_DOCUMENT: String
            get() = "query AllStores { allActiveStores { __typename ...PublicStore } }  fragment CalendarEventHours on CalendarEventHours { endHour endingDate startingDate startingHour }  fragment CalendarEvent on CalendarEvent { description eventDate eventId hours { __typename ...CalendarEventHours } isCorp title type }  fragment StoreBusinessHours on BusinessHours { description periods { dayOfWeek localEndTime localStartTime } startDate timezone openings { open close } }  fragment PublicStore on PublicStoreInfo { storeId name email phone state zip street city googleReviewLink yelpPage address latitude longitude currency curbsideEnabled closures { __typename ...CalendarEvent } storeHours { __typename ...StoreBusinessHours } doordash { active } timezone stripeRegion stripePublishableKey cateringMaximumVolumePerDay }"

        const val OPERATION_ID: String =
            "3670257f231c6f857202f8caf3606444e30e0bb6b1bbfa77931d1a0e66fc96fe"

        const val OPERATION_NAME: String = "AllStores"
    }
}
