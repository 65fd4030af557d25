package com.backend

import ck.e_2
import com.backend.adapter.StoreSearchOnName_ResponseAdapter
import com.backend.adapter.StoreSearchOnName_VariablesAdapter
import com.backend.fragment.PublicStore
import com.backend.selections.StoreSearchOnNameSelections
import com.backend.type.Query
import s4.P_2
import s4.S_2
import s4.k_2
import s4.t_2
import s4.v_2
import s4.w_2
import w4.g_2

/**
 * query fills the non-null $query argument of allActiveStoreSearch, so it must always be supplied.
 */
data class StoreSearchOnName(
  val query: String
) : S_2 {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean
  ) {
    StoreSearchOnName_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  override fun adapter(): t_2<Data> = v_2.d(StoreSearchOnName_ResponseAdapter.Data)

  override fun rootField(): k_2 = k_2.a_2("data", Query.type).d(StoreSearchOnNameSelections.__root).c()

  companion object {
    const val OPERATION_ID: String = "f176a69a3e937fbdd69589207b342855ec45cf598907f29cdc507321b1ae86c0"

    // Every fragment after the query is reached from PublicStore through its spreads. GraphQL
    // rejects a document with an undefined or unused fragment, so add or remove them together.
    val OPERATION_DOCUMENT: String
      get() = "query StoreSearchOnName(\$query: String!) { allActiveStoreSearch(term: \$query) { __typename ...PublicStore } }  fragment CalendarEventHours on CalendarEventHours { endHour endingDate startingDate startingHour }  fragment CalendarEvent on CalendarEvent { description eventDate eventId hours { __typename ...CalendarEventHours } isCorp title type }  fragment StoreBusinessHours on BusinessHours { description periods { dayOfWeek localEndTime localStartTime } startDate timezone openings { open close } }  fragment PublicStore on PublicStoreInfo { storeId name email phone state zip street city googleReviewLink yelpPage address latitude longitude currency curbsideEnabled closures { __typename ...CalendarEvent } storeHours { __typename ...StoreBusinessHours } doordash { active } timezone stripeRegion stripePublishableKey cateringMaximumVolumePerDay }"

    const val OPERATION_NAME: String = "StoreSearchOnName"
  }

  /**
   * The list is nullable. Under GraphQL a nullable field may come back null, which is distinct
   * from an empty list of no matches.
   */
  data class Data(
    @e_2
    val allActiveStoreSearch: List<AllActiveStoreSearch>?
  ) : P_2.a_2

  data class AllActiveStoreSearch(
    val __typename: String,
    val publicStore: PublicStore
  )
}
