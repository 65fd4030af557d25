/*
 * Defines a GraphQL query that asks for a store source's next available business hours and the
 * time slots within them. The query object carries four variables, and serializeVariables hands
 * them to the generated variables adapter. adapter() and rootField() tell Apollo how to parse the
 * response into the nested chain Data, Public, SourceForStore and
 * NextAvailableBusinessHoursResult. Every link in that chain is nullable, but a present result
 * always has timeSlots and businessHourDay. id(), name() and document() return the fixed constants
 * from the companion object.
 */
package com.pos

import com.apollographql.apollo3.api.Optional
import com.pos.adapter.NextAvailableBusinessHours_ResponseAdapter
import com.pos.adapter.NextAvailableBusinessHours_VariablesAdapter
import com.pos.fragment.BusinessHourDay
import com.pos.fragment.BusinessHourTimeChunk
import com.pos.selections.NextAvailableBusinessHoursSelections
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
 * options defaults to Optional.Absent, so unless it is given, the options variable is left out of
 * the request rather than sent as null.
 */
data class NextAvailableBusinessHours(
    val options: Optional<SourceForStoreOptions> = Optional.Absent,
    val storeId: String,
    val type: SourceType,
    val input: DetermineBusinessHoursInput
) : com.apollographql.apollo3.api.Query<NextAvailableBusinessHours.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = NextAvailableBusinessHours_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(NextAvailableBusinessHoursSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter context's flag is passed through, so it decides how boolean variables that have
    // default values are written.
    NextAvailableBusinessHours_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  data class Data(
    val public: Public?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Public(
    val sourceForStore: SourceForStore?
  )

  data class SourceForStore(
    val nextAvailableBusinessHours: NextAvailableBusinessHoursResult?
  )

  /**
   * The document passes the same input variable both to nextAvailableBusinessHours and to its
   * nested timeSlots field.
   */
  data class NextAvailableBusinessHoursResult(
    val __typename: String,
    val timeSlots: List<TimeSlot>,
    val businessHourDay: BusinessHourDay
  ) {
    // Printed under the GraphQL field's name.
    override fun toString(): String =
        "NextAvailableBusinessHours(__typename=" + __typename + ", timeSlots=" + timeSlots + ", businessHourDay=" +
            businessHourDay + ")"
  }

  /**
   * Each slot holds the fields selected by the BusinessHourTimeChunk fragment.
   */
  data class TimeSlot(
    val __typename: String,
    val businessHourTimeChunk: BusinessHourTimeChunk
  )

  companion object {
    const val OPERATION_ID: String =
        "d5357b3f84f97e8df45adf832268e80c0334671c7348c7afc25a3194aac7284f"

    /**
     * ${'$'} puts a literal dollar sign in the text, so the GraphQL variable names are not read as
     * Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NextAvailableBusinessHours(${'$'}options: SourceForStoreOptions, ${'$'}storeId: ID!, ${'$'}type: SourceType!, ${'$'}input: DetermineBusinessHoursInput!) { public { sourceForStore(options: ${'$'}options, storeId: ${'$'}storeId, type: ${'$'}type) { nextAvailableBusinessHours(input: ${'$'}input) { __typename ...BusinessHourDay timeSlots(input: ${'$'}input) { __typename ...BusinessHourTimeChunk } } } } }  fragment BusinessHourDay on BusinessHourDay { timezone isAvailable reason reasonType }  fragment BusinessHourTimeChunk on BusinessHourTimeChunk { startTime endTime startTimestamp endTimestamp isAvailable isAsap reason reasonType }"

    const val OPERATION_NAME: String = "NextAvailableBusinessHours"
  }
}
