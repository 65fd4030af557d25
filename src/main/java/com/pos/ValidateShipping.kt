package com.pos

import com.pos.adapter.ValidateShipping_ResponseAdapter
import com.pos.adapter.ValidateShipping_VariablesAdapter
import com.pos.selections.ValidateShippingSelections
import com.pos.type.Query
import s4.P_2
import s4.S_2
import s4.d
import s4.k_2
import s4.t_2
import s4.w_2
import w4.g_2

/**
 * GraphQL query that validates the customer's shipping address with the given id.
 */
data class ValidateShipping(
  val addressId: String,
) : S_2 {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): t_2<Data> = ValidateShipping_ResponseAdapter.Data.d()

  public override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    ValidateShipping_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  public fun rootField(): k_2 = k_2.a_2("data", Query.type)
      .d(ValidateShippingSelections.__root)
      .c()

  /**
   * Null when the response has no customer object.
   */
  public data class Data(
    public val customer: Customer?,
  ) : P_2.a_2

  /**
   * Nullable, so a missing answer has to be handled apart from false.
   */
  public data class Customer(
    public val validateShippingAddress: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "86ec1a32e6f73d423b968c2a901a2baa9017991a134f8667829b75824ff312db"

    /**
     * The ${'$'} form yields a literal dollar sign, so $addressId stays a GraphQL variable; being
     * ID!, it must always be sent.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query ValidateShipping(${'$'}addressId: ID!) { customer { validateShippingAddress(addressId: ${'$'}addressId) } }"

    public const val OPERATION_NAME: String = "ValidateShipping"
  }
}
