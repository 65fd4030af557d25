package com.pos

import ck.e_2
import com.pos.adapter.GetReceipt_ResponseAdapter
import com.pos.adapter.GetReceipt_VariablesAdapter
import com.pos.fragment.ClientReceipt
import com.pos.selections.GetReceiptSelections
import com.pos.type.Query
import s4.P_2
import s4.S_2
import s4.k_2
import s4.t_2
import s4.v_2
import s4.w_2
import w4.g_2

data class GetReceipt(
  val receiptId: String,
) : S_2<GetReceipt.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): t_2<Data> = v_2.d(GetReceipt_ResponseAdapter.Data, false, 1, null)

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    GetReceipt_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)
  }

  public fun rootField(): k_2 = k_2.a_2("data", Query.type)
      .d(GetReceiptSelections.__root)
      .c()

  data class Data(
    val public: Public?,
  ) : P_2.a_2

  /**
   * receipt is nullable and must be checked before clientReceipt is read. clientReceipt is
   * non-null whenever receipt is present.
   */
  data class Public(
    public @e_2 val receipt: Receipt?,
  )

  data class Receipt(
    public val __typename: String,
    public val clientReceipt: ClientReceipt,
  )

  companion object {
    /**
     * ${'$'} keeps $receiptId a GraphQL variable. ClientReceipt is defined in the same text
     * because the query spreads it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetReceipt(${'$'}receiptId: ID!) { public { receipt(receiptId: ${'$'}receiptId) { __typename ...ClientReceipt } } }  fragment ClientReceipt on OrderReceipt { receiptId createdAt store { storeName storePhone storeAddress } customer { customerName customerPhoneNumber } info { deliveryWindowStart deliveryWindowEnd shippingMethod recipientAddress } lineItems { name total description quantity } totals { total subtotal tip taxes deliveryFee currency } }"

    const val OPERATION_NAME: String = "GetReceipt"

    /**
     * Returned unchanged by id(). It is not derived from OPERATION_DOCUMENT here, so it does not
     * follow edits to the document.
     */
    const val OPERATION_ID: String = "c68568ad73a8a284543e3e35e8fa5131c5b704591d5aeee2c64781085c70ae41"
  }
}
