/*
 * Converts the RetrieveOrderForFeedback response between JSON and Kotlin along the path Data,
 * public, order. The order object is read twice: Order reads __typename, rewinds the reader, and
 * then passes the same object to the FeedbackOrder fragment adapter. For this reason Public wraps
 * Order with obj(true), and the model stores the fragment result next to __typename.
 */
package com.pos.adapter

import com.pos.RetrieveOrderForFeedback
import com.pos.fragment.FeedbackOrderImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RetrieveOrderForFeedback_ResponseAdapter {

  /**
   * @see [com.pos.RetrieveOrderForFeedback.Data]
   */
  object Data : Adapter<RetrieveOrderForFeedback.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "public"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        RetrieveOrderForFeedback.Data {
      var public_: RetrieveOrderForFeedback.Public? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> public_ =
              Public.obj().nullable().fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      return RetrieveOrderForFeedback.Data(public = public_)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: RetrieveOrderForFeedback.Data
    ) {
      writer.name("public")
      Public.obj().nullable().toJson(writer, adapterContext,
          value.public)
    }
  }

  /**
   * @see [com.pos.RetrieveOrderForFeedback.Public]
   */
  object Public : Adapter<RetrieveOrderForFeedback.Public> {
    val RESPONSE_NAMES: List<String> = listOf(
      "order"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        RetrieveOrderForFeedback.Public {
      var order_: RetrieveOrderForFeedback.Order? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole order object, and the reader.rewind() call in
          // Order.fromJson depends on that buffer.
          0 -> order_ =
              Order.obj(true).nullable().fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      return RetrieveOrderForFeedback.Public(order = order_)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: RetrieveOrderForFeedback.Public
    ) {
      writer.name("order")
      Order.obj(true).nullable().toJson(writer, adapterContext,
          value.order)
    }
  }

  /**
   * @see [com.pos.RetrieveOrderForFeedback.Order]
   */
  object Order : Adapter<RetrieveOrderForFeedback.Order> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        RetrieveOrderForFeedback.Order {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is non-nullable, so a JSON null here fails instead of producing a null
          // typename.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Moves the reader back to the start of the buffered order object, so the fragment adapter
      // sees every field, including those that came before and after __typename.
      reader.rewind()
      val feedbackOrder = FeedbackOrderImpl_ResponseAdapter.FeedbackOrder.fromJson(reader,
          adapterContext)
      // If the object had no __typename key, the variable stays null and !! throws
      // NullPointerException.
      return RetrieveOrderForFeedback.Order(__typename = __typename!!, feedbackOrder = feedbackOrder)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: RetrieveOrderForFeedback.Order
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Called without obj(), so the fragment's output goes into the object already opened by the
      // obj(true) wrapper, directly after __typename.
      FeedbackOrderImpl_ResponseAdapter.FeedbackOrder.toJson(writer, adapterContext,
          value.feedbackOrder)
    }
  }
}
