/*
 * Defines a GraphQL query for Apollo Kotlin that sends an address input and reads back a
 * validation result and an optional delivery time. The query document, name and ID constants feed
 * `document()`, `name()` and `id()`. The `input` field is written by the variables adapter, and
 * the response adapter parses the JSON reply into nested `Data`, `Public` and
 * `EstimateDeliveryAddress`. `rootField()` describes the same field tree from the selections
 * object.
 */
package com.pos

import com.pos.adapter.EstimateDelivery_ResponseAdapter
import com.pos.adapter.EstimateDelivery_VariablesAdapter
import com.pos.selections.EstimateDeliverySelections
import com.pos.type.DeliveryAddressValidationResult
import com.pos.type.EstimateDeliveryInput
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class EstimateDelivery(
  val input: EstimateDeliveryInput,
) : com.apollographql.apollo3.api.Query<EstimateDelivery.Data> {

  public companion object {
    public val OPERATION_DOCUMENT: String =
      "query EstimateDelivery(\$input: EstimateDeliveryInput!) { public { estimateDeliveryAddress(input: \$input) { validation deliveryTime } } }"

    public const val OPERATION_NAME: String = "EstimateDelivery"

    public const val OPERATION_ID: String = "c54a888a081928fdecf28897939d8f41c06efaec3bdb1619325358a6b80b6cd9"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // The client's adapter context decides whether Boolean variables with default values are
    // written, so this setting is not fixed here.
    EstimateDelivery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * `obj()` wraps the `Data` response adapter so it reads the whole JSON object, whose fields must
   * follow the selection in `OPERATION_DOCUMENT`.
   */
  override fun adapter(): Adapter<Data> = EstimateDelivery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Query.type).selections(EstimateDeliverySelections.__root).build()
  }

  public data class Data(
    public val public: Public?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class Public(
    public val estimateDeliveryAddress: EstimateDeliveryAddress?,
  )

  /**
   * `validation` is non-null, so it is always present once `estimateDeliveryAddress` is returned,
   * while `deliveryTime` may be null.
   */
  public data class EstimateDeliveryAddress(
    public val validation: DeliveryAddressValidationResult,
    public val deliveryTime: String?,
  )
}
