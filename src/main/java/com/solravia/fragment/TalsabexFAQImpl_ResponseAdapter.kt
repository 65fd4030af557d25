/*
 * Converts between JSON and TalsabexFAQ values one field at a time, using the stock String and Int
 * adapters. fromJson stores each known field in a nullable local while the reader yields names,
 * then builds the object. toJson writes the same five names back in the same order.
 */
package com.solravia.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object TalsabexFAQImpl_ResponseAdapter {
  object TalsabexFAQ : JsonAdapter<com.solravia.fragment.TalsabexFAQ> {
    /**
     * The index order must match the branches in fromJson: position 0 feeds faqId and position 4
     * feeds order, so reordering this list without the branches would put values into the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("faqId", "question", "answer", "category",
        "order")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.solravia.fragment.TalsabexFAQ {
      var faqId: String? = null
      var question: String? = null
      var answer: String? = null
      var category: String? = null
      var order: Int? = null
      while (true) {
        // selectName gives the position of the next name in RESPONSE_NAMES, and any result outside
        // 0 to 4 ends the loop; the adapterContext argument is not passed on, because every scalar
        // here uses CustomScalarAdapters.Empty.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> faqId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> question = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> answer = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> category = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> order = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // No further known field: build the result from what was read
          else -> break
        }
      }
      // A field the JSON never supplied is still null here, so its !! throws NullPointerException;
      // a field seen twice keeps its last value.
      return com.solravia.fragment.TalsabexFAQ(
        faqId = faqId!!,
        question = question!!,
        answer = answer!!,
        category = category!!,
        order = order!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.solravia.fragment.TalsabexFAQ
    ) {
      // Only name and value pairs are written, with no beginObject or endObject, so the caller
      // must open and close the enclosing object.
      writer.name("faqId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.faqId)
      writer.name("question")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.question)
      writer.name("answer")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.answer)
      writer.name("category")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.category)
      writer.name("order")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.order)
    }
  }
}
