package com.pos

import com.pos.adapter.EstimateDelivery_ResponseAdapter
import com.pos.adapter.EstimateDelivery_VariablesAdapter
import com.pos.selections.EstimateDeliverySelections
import com.pos.type.DeliveryAddressValidationResult
import com.pos.type.EstimateDeliveryInput
import com.pos.type.Query
import s4.P_2
import s4.S_2
import s4.k_2
import s4.t_2
import s4.v_2
import s4.w_2
import w4.g_2

data class EstimateDelivery(
  val input: EstimateDeliveryInput,
) : S_2 {

  public companion object {
    /**
     * The variable is declared EstimateDeliveryInput!, so input is never null; the selected
     * fields, validation and deliveryTime, must match the properties of EstimateDeliveryAddress
     * below.
     */
    public val OPERATION_DOCUMENT: String =
      "query EstimateDelivery(\$input: EstimateDeliveryInput!) { public { estimateDeliveryAddress(input: \$input) { validation deliveryTime } } }"

    public const val OPERATION_NAME: String = "EstimateDelivery"

    public const val OPERATION_ID: String = "c54a888a081928fdecf28897939d8f41c06efaec3bdb1619325358a6b80b6cd9"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    EstimateDelivery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)
  }

  override fun adapter(): t_2<Data> = v_2.d(EstimateDelivery_ResponseAdapter.Data, false)

  fun rootField(): k_2 {
    return k_2.a_2("data", Query.type).d(EstimateDeliverySelections.__root).c()
  }

  /**
   * Both public and estimateDeliveryAddress are nullable, so callers must handle a null at either
   * level; validation is non-null whenever the address object is present.
   */
  public data class Data(
    public val public: Public?,
  ) : P_2.a_2

  public data class Public(
    public val estimateDeliveryAddress: EstimateDeliveryAddress?,
  )

  public data class EstimateDeliveryAddress(
    public val validation: DeliveryAddressValidationResult,
    public val deliveryTime: String?,
  )
}
