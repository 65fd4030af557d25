package com.pos.fragment

import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

public object ClientOrderPaymentIntentImpl_ResponseAdapter {
  public object ClientOrderPaymentIntent : JsonAdapter<com.pos.fragment.ClientOrderPaymentIntent> {
    /**
     * This order sets the indices used in fromJson: 0 is paymentIntentId, 1 is clientSecret and 2
     * is amount.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "paymentIntentId",
      "clientSecret",
      "amount"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrderPaymentIntent {
      var paymentIntentId: String? = null
      var clientSecret: String? = null
      // amount is held as a Kotlin Int, which ranges from -2147483648 to 2147483647.
      var amount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> paymentIntentId = ScalarAdapters.stringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> clientSecret = ScalarAdapters.stringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> amount = ScalarAdapters.intAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Each !! throws NullPointerException if that name never appeared. Arguments are evaluated
      // left to right, so the first missing field in this order is the one that fails.
      return com.pos.fragment.ClientOrderPaymentIntent(
        paymentIntentId = paymentIntentId!!,
        clientSecret = clientSecret!!,
        amount = amount!!
      )
    }

    /**
     * Writes the three pairs in RESPONSE_NAMES order, with clientSecret written out unchanged.
     */
    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrderPaymentIntent,
      adapterContext: AdapterContext,
    ) {
      writer.name("paymentIntentId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.paymentIntentId)
      writer.name("clientSecret")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.clientSecret)
      writer.name("amount")
      ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }
}
