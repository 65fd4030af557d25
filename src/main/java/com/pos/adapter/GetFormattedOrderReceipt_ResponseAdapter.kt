package com.pos.adapter

import com.pos.GetFormattedOrderReceipt
import com.pos.fragment.FormattedReceipt
import com.pos.fragment.FormattedReceiptImpl_ResponseAdapter
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Each nested adapter handles one level: Data holds public, Public holds formattedOrderReceipt,
 * and FormattedOrderReceipt holds __typename plus the receipt fragment.
 */
public object GetFormattedOrderReceipt_ResponseAdapter {
  public object Data : JsonAdapter<GetFormattedOrderReceipt.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("public")

    public override fun toJson(
      writer: JsonWriter2,
      `value`: GetFormattedOrderReceipt.Data,
      adapterContext: AdapterContext
    ) {
      writer.name("public")
      ResponseAdapters.nonNull(ResponseAdapters.obj(GetFormattedOrderReceipt_ResponseAdapter.Public)).toJson(writer, value.public, adapterContext)
    }

    public override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        GetFormattedOrderReceipt.Data {
      var public: GetFormattedOrderReceipt.Public? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop ends on the first selectName result other than 0; if "public" is never
          // matched, Data gets null.
          0 -> public = ResponseAdapters.nonNull(ResponseAdapters.obj(GetFormattedOrderReceipt_ResponseAdapter.Public)).fromJson(reader, adapterContext)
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
      writer: JsonWriter2,
      `value`: GetFormattedOrderReceipt.Public,
      adapterContext: AdapterContext
    ) {
      writer.name("formattedOrderReceipt")
      // true is passed only where the wrapped adapter rewinds the reader for a fragment.
      ResponseAdapters.nonNull(ResponseAdapters.obj(GetFormattedOrderReceipt_ResponseAdapter.FormattedOrderReceipt, true)).toJson(writer, value.formattedOrderReceipt, adapterContext)
    }

    public override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        GetFormattedOrderReceipt.Public {
      var formattedOrderReceipt: GetFormattedOrderReceipt.FormattedOrderReceipt? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> formattedOrderReceipt = ResponseAdapters.nonNull(ResponseAdapters.obj(GetFormattedOrderReceipt_ResponseAdapter.FormattedOrderReceipt, true)).fromJson(reader, adapterContext)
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
      writer: JsonWriter2,
      `value`: GetFormattedOrderReceipt.FormattedOrderReceipt,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      // __typename is written first and the fragment fields follow in the same object with no
      // nested name, so both passes of fromJson read one flat object.
      ScalarAdapters.STRING.toJson(writer, CustomScalarAdapters.DEFAULT, value.__typename)
      FormattedReceiptImpl_ResponseAdapter.FormattedReceipt.toJson(writer, value.formattedReceipt,
          adapterContext)
    }

    public override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        GetFormattedOrderReceipt.FormattedOrderReceipt {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.STRING.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val formattedReceipt: FormattedReceipt = FormattedReceiptImpl_ResponseAdapter.FormattedReceipt.fromJson(reader, adapterContext)
      // Throws NullPointerException if the first pass never matched __typename.
      return GetFormattedOrderReceipt.FormattedOrderReceipt(
        __typename = __typename!!,
        formattedReceipt = formattedReceipt
      )
    }
  }
}
