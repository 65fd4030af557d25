package com.customer.adapter

import com.customer.FetchAccountDetails
import com.customer.fragment.MyAccountDetailsImpl_ResponseAdapter
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Converts FetchAccountDetails results to and from JSON; Me combines __typename with the
 * MyAccountDetails fragment.
 */
object FetchAccountDetails_ResponseAdapter {
  object Data : JsonAdapter<FetchAccountDetails.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "me"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        FetchAccountDetails.Data {
      var me: FetchAccountDetails.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> me = ResponseAdapters.notNull(
              ResponseAdapters.obj(Me, true)
          ).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // me is left null when the "me" key never appears, because no !! is applied here.
      return FetchAccountDetails.Data(
        me = me
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: FetchAccountDetails.Data,
      adapterContext: AdapterContext,
    ) {
      writer.name("me")
      ResponseAdapters.notNull(
          ResponseAdapters.obj(Me, true)
      ).toJson(writer, value.me, adapterContext)
    }
  }

  object Me : JsonAdapter<FetchAccountDetails.Me> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        FetchAccountDetails.Me {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // Called only after the __typename loop ends, so the MyAccountDetails adapter reads from the
      // rewound reader rather than continuing from where that loop stopped.
      reader.rewind()
      val myAccountDetails =
          MyAccountDetailsImpl_ResponseAdapter.MyAccountDetails.fromJson(reader, adapterContext)
      // The !! throws NullPointerException when __typename is missing.
      return FetchAccountDetails.Me(
        __typename = __typename!!,
        myAccountDetails = myAccountDetails
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: FetchAccountDetails.Me,
      adapterContext: AdapterContext,
    ) {
      // __typename goes first, then the fragment's fields, matching the read order.
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.__typename)
      MyAccountDetailsImpl_ResponseAdapter.MyAccountDetails.toJson(writer, value.myAccountDetails,
          adapterContext)
    }
  }
}
