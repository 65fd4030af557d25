/*
 * Converts the AllFaqs reply JSON into the nested AllFaqs classes and back, with one adapter
 * object per level: Data reads support, Support reads faqs, Faqs reads the result list and Result
 * reads each entry. Each fromJson loops on selectName against its RESPONSE_NAMES and keeps
 * matching values. It then builds the data class. Result reads __typename, rewinds and hands the
 * same object to the fragment adapter.
 */
package com.solravia.adapter

import com.solravia.AllFaqs
import com.solravia.fragment.TalsabexFAQImpl_ResponseAdapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


object AllFaqs_ResponseAdapter {
    object Data : JsonAdapter<AllFaqs.Data> {
        val RESPONSE_NAMES: List<String> = listOf("support")

        override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AllFaqs.Data {
            var support: AllFaqs.Support? = null

            // selectName gives the index of the matched name, and any value other than 0 ends the
            // loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> support = Support.obj().fromJson(reader, adapterContext)
                    else -> break
                }
            }

            // If support never appeared, the !! throws a NullPointerException, because Data needs
            // a non-null Support.
            return AllFaqs.Data(
                support = support!!
            )
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: AllFaqs.Data) {
            writer.name("support")
            Support.obj().toJson(writer, adapterContext, value.support)
        }
    }

    object Faqs : JsonAdapter<AllFaqs.Faqs> {
        val RESPONSE_NAMES: List<String> = listOf("result")

        override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AllFaqs.Faqs {
            var result: List<AllFaqs.Result?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The wrappers apply outside-in from the right: the field may be null, and
                    // otherwise it is a list whose entries may each be null or a Result.
                    0 -> result = Result.obj(true).nullable().list().nullable().fromJson(reader, adapterContext)
                    else -> break
                }
            }

            // result stays null when the field is absent, unlike the !! checks in the other
            // adapters.
            return AllFaqs.Faqs(
                result = result
            )
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: AllFaqs.Faqs) {
            writer.name("result")
            Result.obj(true).nullable().list().nullable().toJson(writer, adapterContext, value.result)
        }
    }

    object Result : JsonAdapter<AllFaqs.Result> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AllFaqs.Result {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }

            // rewind sends the reader back to the start of this object, so the fragment adapter
            // reads the same fields from the beginning.
            reader.rewind()
            val talsabexFAQ = TalsabexFAQImpl_ResponseAdapter.TalsabexFAQ.fromJson(reader, adapterContext)

            return AllFaqs.Result(
                __typename = __typename!!,
                talsabexFAQ = talsabexFAQ
            )
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: AllFaqs.Result) {
            writer.name("__typename")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
            // The fragment's fields are written into the same JSON object right after __typename,
            // not under a nested name.
            TalsabexFAQImpl_ResponseAdapter.TalsabexFAQ.toJson(writer, adapterContext, value.talsabexFAQ)
        }
    }

    object Support : JsonAdapter<AllFaqs.Support> {
        val RESPONSE_NAMES: List<String> = listOf("faqs")

        override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AllFaqs.Support {
            var faqs: AllFaqs.Faqs? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> faqs = Faqs.obj().fromJson(reader, adapterContext)
                    else -> break
                }
            }

            // faqs!! throws if the field was missing.
            return AllFaqs.Support(
                faqs = faqs!!
            )
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: AllFaqs.Support) {
            writer.name("faqs")
            Faqs.obj().toJson(writer, adapterContext, value.faqs)
        }
    }
}
