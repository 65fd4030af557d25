/*
 * Converts ClientOrderPaymentIntent fragment data to and from JSON. fromJson loops over selectName
 * and stores each of the three fields by its index in RESPONSE_NAMES until selectName returns any
 * other value. It then requires all three fields to be present. toJson writes them back in list
 * order.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ClientOrderPaymentIntentImpl_ResponseAdapter {
  public object ClientOrderPaymentIntent : JsonAdapter<com.pos.fragment.ClientOrderPaymentIntent> {
    /**
     * The when branches in fromJson rely on these positions: 0 is paymentIntentId, 1 is
     * clientSecret and 2 is amount.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "paymentIntentId",
      "clientSecret",
      "amount"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrderPaymentIntent {
      var paymentIntentId: String? = null
      var clientSecret: String? = null
      var amount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> paymentIntentId = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> clientSecret = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Each !! throws a NullPointerException when its field was absent. For example, a response
      // carrying only paymentIntentId and amount fails on clientSecret.
      return com.pos.fragment.ClientOrderPaymentIntent(
        paymentIntentId = paymentIntentId!!,
        clientSecret = clientSecret!!,
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrderPaymentIntent,
    ) {
      writer.name("paymentIntentId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.paymentIntentId)
      writer.name("clientSecret")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.clientSecret)
      // amount is written through IntAdapter as a JSON number, not as a string.
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }
}
