/*
 * Reads a GraphQL response nested as public, then formattedOrderReceipt, then a FormattedReceipt
 * fragment into GetFormattedOrderReceipt model objects, and writes those objects back as JSON with
 * the same names and nesting. Each nested adapter object handles one level: Data hands the
 * "public" value to Public, which hands "formattedOrderReceipt" to FormattedOrderReceipt.
 * FormattedOrderReceipt reads the type name and then passes the same JSON object to the fragment
 * adapter. No state is shared between calls.
 */
package com.pos.adapter

import com.pos.GetFormattedOrderReceipt
import com.pos.fragment.FormattedReceipt
import com.pos.fragment.FormattedReceiptImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

public object GetFormattedOrderReceipt_ResponseAdapter {
  public object Data : JsonAdapter<GetFormattedOrderReceipt.Data> {
    /**
     * Names that fromJson looks for; selectName returns a position in this list, so 0 stands for
     * "public".
     */
    public val RESPONSE_NAMES: List<String> = listOf("public")

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: GetFormattedOrderReceipt.Data
    ) {
      writer.name("public")
      // obj() opens and closes the nested object around Public's own fields, and nullable() writes
      // JSON null when value.public is null.
      GetFormattedOrderReceipt_ResponseAdapter.Public.obj().nullable().toJson(writer, adapterContext, value.public)
    }

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        GetFormattedOrderReceipt.Data {
      var public: GetFormattedOrderReceipt.Public? = null
      // Runs until selectName stops returning 0; any other result ends the loop, and public stays
      // null if the field never appeared.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> public = GetFormattedOrderReceipt_ResponseAdapter.Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetFormattedOrderReceipt.Data(
        public = public
      )
    }
  }

  public object Public : JsonAdapter<GetFormattedOrderReceipt.Public> {
    public val RESPONSE_NAMES: List<String> = listOf("formattedOrderReceipt")

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: GetFormattedOrderReceipt.Public
    ) {
      writer.name("formattedOrderReceipt")
      // obj(true) buffers the nested object, which FormattedOrderReceipt.fromJson relies on
      // because it rewinds and reads that object a second time.
      GetFormattedOrderReceipt_ResponseAdapter.FormattedOrderReceipt.obj(true).nullable().toJson(writer, adapterContext, value.formattedOrderReceipt)
    }

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        GetFormattedOrderReceipt.Public {
      var formattedOrderReceipt: GetFormattedOrderReceipt.FormattedOrderReceipt? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> formattedOrderReceipt = GetFormattedOrderReceipt_ResponseAdapter.FormattedOrderReceipt.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetFormattedOrderReceipt.Public(
        formattedOrderReceipt = formattedOrderReceipt
      )
    }
  }

  public object FormattedOrderReceipt : JsonAdapter<GetFormattedOrderReceipt.FormattedOrderReceipt>
      {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: GetFormattedOrderReceipt.FormattedOrderReceipt
    ) {
      writer.name("__typename")
      // The type name is a plain String, so the empty adapter set is passed instead of
      // adapterContext.
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Writes the fragment's fields into the same object right after __typename instead of under
      // a nested name, which matches how fromJson reads them back.
      FormattedReceiptImpl_ResponseAdapter.FormattedReceipt.toJson(writer, adapterContext,
          value.formattedReceipt)
    }

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        GetFormattedOrderReceipt.FormattedOrderReceipt {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter starts at the first field and sees every field of
      // the object, including __typename.
      val formattedReceipt: FormattedReceipt = FormattedReceiptImpl_ResponseAdapter.FormattedReceipt.fromJson(reader, adapterContext)
      // __typename!! throws a NullPointerException when the object had no "__typename" field, so
      // no receipt is built without a type name.
      return GetFormattedOrderReceipt.FormattedOrderReceipt(
        __typename = __typename!!,
        formattedReceipt = formattedReceipt
      )
    }
  }
}
