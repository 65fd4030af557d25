/*
 * Describes one GraphQL query for the Apollo Kotlin runtime that takes a required iceCreamId and
 * reads four string fields nested under privateIceCream and iceCream. The identity methods return
 * the companion constants, serializeVariables hands this instance to a separate variables adapter,
 * and adapter() supplies the parser that builds the nested data classes below.
 */
package com.backend

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.backend.adapter.FetchIceCream_ResponseAdapter
import com.backend.adapter.FetchIceCream_VariablesAdapter
import com.backend.selections.FetchIceCreamSelections

data class FetchIceCream(
  val iceCreamId: String,
) : Query<FetchIceCream.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole query instance as the value for the variables adapter to write.
    FetchIceCream_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-level Data adapter so that the enclosing JSON object is opened and
   * closed around it.
   */
  override fun adapter(): Adapter<Data> = FetchIceCream_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = com.backend.type.Query.type
    ).selections(FetchIceCreamSelections.__root)
    .build()

  data class Data(
    val privateIceCream: PrivateIceCream?,
  ) : Query.Data

  data class PrivateIceCream(
    val iceCream: IceCream?,
  )

  data class IceCream(
    val name: String?,
    val description: String?,
    val nutritionLabelImage: String?,
    val cartonImage: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "49d500bb812916dda33244b8784b41228bb109afaca302629d0f175adf1f0648"

    const val OPERATION_NAME: String = "FetchIceCream"

    val OPERATION_DOCUMENT: String
      get() = "query FetchIceCream(${'$'}iceCreamId: ID!) { privateIceCream { iceCream(iceCreamId: ${'$'}iceCreamId) { name description nutritionLabelImage cartonImage } } }"
  }
}
