package com.solravia.fragment

import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object TalsabexFAQImpl_ResponseAdapter {
  object TalsabexFAQ : JsonAdapter<com.solravia.fragment.TalsabexFAQ> {
    /**
     * Each name's position here is the index selectName returns, so this order must match the when
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("faqId", "question", "answer", "category",
        "order")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.solravia.fragment.TalsabexFAQ {
      var faqId: String? = null
      var question: String? = null
      var answer: String? = null
      var category: String? = null
      var order: Int? = null
      // Fields may arrive in any order; each variable is set when its name is matched.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> faqId = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          1 -> question = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          2 -> answer = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          3 -> category = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          4 -> order = ScalarAdapters.intAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          // No further known field: build the result from what was read
          else -> break
        }
      }
      // A field missing from the JSON leaves its variable null, so the matching !! throws
      // NullPointerException here.
      return com.solravia.fragment.TalsabexFAQ(
        faqId = faqId!!,
        question = question!!,
        answer = answer!!,
        category = category!!,
        order = order!!
      )
    }

    /**
     * Writes the same five names fromJson reads, so its output can be read back by fromJson.
     */
    override fun toJson(
      writer: JsonWriter2,
      value: com.solravia.fragment.TalsabexFAQ,
      adapterContext: AdapterContext
    ) {
      writer.name("faqId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.faqId)
      writer.name("question")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.question)
      writer.name("answer")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.answer)
      writer.name("category")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.category)
      writer.name("order")
      ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.order)
    }
  }
}
