package com.backend

import com.backend.adapter.Store_ResponseAdapter
import com.backend.adapter.Store_VariablesAdapter
import com.backend.fragment.PublicStore
import com.backend.selections.StoreSelections
import com.backend.type.Query
import s4.P_2
import s4.S_2
import s4.d
import s4.k_2
import s4.t_2
import s4.w_2
import w4.g_2

/**
 * storeId is sent as the non-null $storeId variable through Store_VariablesAdapter.
 */
data class Store(val storeId: String) : S_2<Store.Data> {

    companion object {
        const val OPERATION_ID = "983ab7d8a64fbd0b5c5c5850fb6fcdab8140f87c51f61e3d82a48873270138c3"

        val OPERATION_DOCUMENT: String
            get() = "query Store(\$storeId: ID!) { store(storeId: \$storeId) { __typename ...PublicStore } }  fragment CalendarEventHours on CalendarEventHours { endHour endingDate startingDate startingHour }  fragment CalendarEvent on CalendarEvent { description eventDate eventId hours { __typename ...CalendarEventHours } isCorp title type }  fragment StoreBusinessHours on BusinessHours { description periods { dayOfWeek localEndTime localStartTime } startDate timezone openings { open close } }  fragment PublicStore on PublicStoreInfo { storeId name email phone state zip street city googleReviewLink yelpPage address latitude longitude currency curbsideEnabled closures { __typename ...CalendarEvent } storeHours { __typename ...StoreBusinessHours } doordash { active } timezone stripeRegion stripePublishableKey cateringMaximumVolumePerDay }"

        const val OPERATION_NAME = "Store"
    }

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    fun rootField(): k_2 = k_2.a_2("data", Query.type)
    .d(StoreSelections.__root)
    .c()

    override fun adapter(): t_2<Data> = Store_ResponseAdapter.Data.d()

    override fun serializeVariables(
            writer: g_2,
            customScalarAdapters: w_2,
            withBooleanDefaultValues: Boolean
    ) = Store_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)

    /**
     * store is nullable, so a missing store arrives as null.
     */
    data class Data(
            val store: StoreInfo?
    ) : P_2.a_2

    data class StoreInfo(
            val __typename: String,
            val publicStore: PublicStore
    ) {
        /**
         * Log output names this value Store(...) rather than StoreInfo(...), and it lists only
         * __typename and publicStore.
         */
        override fun toString() = "Store(__typename=$__typename, publicStore=$publicStore)"
    }
}
