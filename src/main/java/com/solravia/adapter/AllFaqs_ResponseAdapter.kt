package com.solravia.adapter

import com.solravia.AllFaqs
import com.solravia.fragment.TalsabexFAQImpl_ResponseAdapter

import graphql.AdapterContext
import graphql.CustomScalarAdapters
import graphql.JsonAdapter
import graphql.ResponseAdapters
import graphql.ScalarAdapters

import json.JsonReader
import json.JsonWriter

object AllFaqs_ResponseAdapter {
    object Data : JsonAdapter<AllFaqs.Data> {
        val RESPONSE_NAMES: List<String> = listOf("support")

        override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): AllFaqs.Data {
            var support: AllFaqs.Support? = null

            // The loop stops at the first selectName result other than 0, so only "support" is
            // ever stored.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> support = ResponseAdapters.obj(Support).fromJson(reader, adapterContext)
                    else -> break
                }
            }

            return AllFaqs.Data(
                support = support!!
            )
        }

        override fun toJson(writer: JsonWriter, value: AllFaqs.Data, adapterContext: AdapterContext) {
            writer.name("support")
            ResponseAdapters.obj(Support).toJson(writer, value.support, adapterContext)
        }
    }

    object Faqs : JsonAdapter<AllFaqs.Faqs> {
        val RESPONSE_NAMES: List<String> = listOf("result")

        override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): AllFaqs.Faqs {
            var result: List<AllFaqs.Result?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> result = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.nullable(ResponseAdapters.obj(Result, true)))).fromJson(reader, adapterContext)
                    else -> break
                }
            }

            // Unlike support and faqs, result has no !!, so a missing "result" field gives null
            // rather than an exception.
            return AllFaqs.Faqs(
                result = result
            )
        }

        override fun toJson(writer: JsonWriter, value: AllFaqs.Faqs, adapterContext: AdapterContext) {
            writer.name("result")
            ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.nullable(ResponseAdapters.obj(Result, true)))).toJson(writer, value.result, adapterContext)
        }
    }

    object Result : JsonAdapter<AllFaqs.Result> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): AllFaqs.Result {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }

            // The fragment fields sit beside __typename in the same object, so the reader goes
            // back to the object's start for the fragment adapter to read them.
            reader.rewind()
            val talsabexFAQ = TalsabexFAQImpl_ResponseAdapter.TalsabexFAQ.fromJson(reader, adapterContext)

            return AllFaqs.Result(
                __typename = __typename!!,
                talsabexFAQ = talsabexFAQ
            )
        }

        override fun toJson(writer: JsonWriter, value: AllFaqs.Result, adapterContext: AdapterContext) {
            // The fragment fields are written right after __typename into the same object, with no
            // nested name, matching how fromJson reads them.
            writer.name("__typename")
            ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
            TalsabexFAQImpl_ResponseAdapter.TalsabexFAQ.toJson(writer, value.talsabexFAQ, adapterContext)
        }
    }

    object Support : JsonAdapter<AllFaqs.Support> {
        val RESPONSE_NAMES: List<String> = listOf("faqs")

        override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): AllFaqs.Support {
            var faqs: AllFaqs.Faqs? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> faqs = ResponseAdapters.obj(Faqs).fromJson(reader, adapterContext)
                    else -> break
                }
            }

            // Throws NullPointerException when "faqs" was not read before the loop stopped.
            return AllFaqs.Support(
                faqs = faqs!!
            )
        }

        override fun toJson(writer: JsonWriter, value: AllFaqs.Support, adapterContext: AdapterContext) {
            writer.name("faqs")
            ResponseAdapters.obj(Faqs).toJson(writer, value.faqs, adapterContext)
        }
    }
}
