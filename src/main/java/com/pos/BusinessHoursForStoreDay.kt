/*
 * Defines a GraphQL query, built on Apollo, that fetches a store's business-hour status for one
 * date together with that day's time slots. An instance holds the query variables.
 * serializeVariables passes them to a generated variables adapter. adapter() returns the response
 * adapter, which parses the reply into the nested Data, Public, SourceForStore,
 * BusinessHoursForDay and TimeSlot classes.
 */
package com.pos

import com.apollographql.apollo3.api.Optional
import com.pos.adapter.BusinessHoursForStoreDay_ResponseAdapter
import com.pos.adapter.BusinessHoursForStoreDay_VariablesAdapter
import com.pos.fragment.BusinessHourDay
import com.pos.fragment.BusinessHourTimeChunk
import com.pos.selections.BusinessHoursForStoreDaySelections
import com.pos.type.DetermineBusinessHoursInput
import com.pos.type.Query
import com.pos.type.SourceForStoreOptions
import com.pos.type.SourceType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * options defaults to Optional.Absent, so a caller that omits it leaves the variable unset rather
 * than sending an explicit null. day fills the Date! variable and is typed Any.
 */
data class BusinessHoursForStoreDay(
  val options: Optional<SourceForStoreOptions> = Optional.Absent,
  val storeId: String,
  val type: SourceType,
  val day: Any,
  val input: DetermineBusinessHoursInput
) : com.apollographql.apollo3.api.Query<BusinessHoursForStoreDay.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // The final argument comes from the adapter context and decides whether Boolean variables that
    // hold default values are written out.
    BusinessHoursForStoreDay_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = BusinessHoursForStoreDay_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(BusinessHoursForStoreDaySelections.__root)
      .build()

  /**
   * public, sourceForStore and businessHoursForDay are each nullable, so a caller must check every
   * level before reading timeSlots.
   */
  data class Data(
    val `public`: Public?
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * The BusinessHourDay fragment's fields (timezone, isAvailable, reason, reasonType) are kept in
   * businessHourDay rather than flattened into this class.
   */
  data class BusinessHoursForDay(
    val __typename: String,
    val timeSlots: List<TimeSlot>,
    val businessHourDay: BusinessHourDay
  )

  data class TimeSlot(
    val __typename: String,
    val businessHourTimeChunk: BusinessHourTimeChunk
  )

  data class Public(
    val sourceForStore: SourceForStore?
  )

  data class SourceForStore(
    val businessHoursForDay: BusinessHoursForDay?
  )

  companion object {
    /**
     * timeSlots receives $input and businessHoursForDay receives $day, while $options, $storeId
     * and $type go to sourceForStore.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BusinessHoursForStoreDay(${'$'}options: SourceForStoreOptions, ${'$'}storeId: ID!, ${'$'}type: SourceType!, ${'$'}day: Date!, ${'$'}input: DetermineBusinessHoursInput!) { public { sourceForStore(options: ${'$'}options, storeId: ${'$'}storeId, type: ${'$'}type) { businessHoursForDay(date: ${'$'}day) { __typename ...BusinessHourDay timeSlots(input: ${'$'}input) { __typename ...BusinessHourTimeChunk } } } } }  fragment BusinessHourDay on BusinessHourDay { timezone isAvailable reason reasonType }  fragment BusinessHourTimeChunk on BusinessHourTimeChunk { startTime endTime startTimestamp endTimestamp isAvailable isAsap reason reasonType }"

    const val OPERATION_ID: String =
        "3736d1368b0e6361cf816ba5cca6f3b8cfe216d1757d474e3142b0babc4e0174"

    const val OPERATION_NAME: String = "BusinessHoursForStoreDay"
  }
}
