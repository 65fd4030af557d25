/*
 * Converts the GiftcardOrVoucher query response to and from its model. Data reads "public", Public
 * reads "giftcardOrVoucherFromCode", and that object holds two nullable entries, "giftcard" and
 * "voucher", parsed by Giftcard and Voucher. Each of those first reads "__typename", then rewinds
 * the reader and passes the same object to a fragment adapter, so one JSON object is read twice in
 * sequence. That replay depends on GiftcardOrVoucherFromCode opening both entries with obj(true),
 * which buffers them.
 */
package com.pos.adapter

import com.pos.GiftcardOrVoucher
import com.pos.fragment.TalsabexGiftcard
import com.pos.fragment.TalsabexGiftcardImpl_ResponseAdapter
import com.pos.fragment.TalsabexVoucher
import com.pos.fragment.TalsabexVoucherImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GiftcardOrVoucher_ResponseAdapter {
  object Giftcard : JsonAdapter<GiftcardOrVoucher.Giftcard> {
    /**
     * Only "__typename" is matched on the first pass. The fragment adapter sees every key, this
     * one included, after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GiftcardOrVoucher.Giftcard {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }

      }

      // Go back to the start of the object so the fragment adapter reads it in full
      reader.rewind()
      // The fragment's fields come from this second pass. __typename is kept separately so the
      // model carries it alongside the fragment.
      val talsabexGiftcard: TalsabexGiftcard = TalsabexGiftcardImpl_ResponseAdapter.TalsabexGiftcard.fromJson(reader, adapterContext)


      // __typename is required: if it is missing, the !! throws even though the fragment has
      // already parsed.
      return GiftcardOrVoucher.Giftcard(
        __typename = __typename!!,
        talsabexGiftcard = talsabexGiftcard
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: GiftcardOrVoucher.Giftcard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // No name() call comes before this, so the fragment's output goes into the same object as
      // __typename. The result is one flat object, matching the shape that fromJson reads.
      TalsabexGiftcardImpl_ResponseAdapter.TalsabexGiftcard.toJson(writer, adapterContext, value.talsabexGiftcard)
    }
  }

  object Voucher : JsonAdapter<GiftcardOrVoucher.Voucher> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GiftcardOrVoucher.Voucher {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }

      }

      // Go back to the start of the object so the fragment adapter reads it in full
      reader.rewind()
      // This is the same two-pass read as in Giftcard, with the voucher fragment adapter taking
      // the object after the rewind.
      val talsabexVoucher: TalsabexVoucher = TalsabexVoucherImpl_ResponseAdapter.TalsabexVoucher.fromJson(reader, adapterContext)


      return GiftcardOrVoucher.Voucher(
        __typename = __typename!!,
        talsabexVoucher = talsabexVoucher
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: GiftcardOrVoucher.Voucher) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // Like Giftcard.toJson, this writes the fragment into the same object with no key of its
      // own.
      TalsabexVoucherImpl_ResponseAdapter.TalsabexVoucher.toJson(writer, adapterContext, value.talsabexVoucher)
    }
  }

  object GiftcardOrVoucherFromCode : JsonAdapter<GiftcardOrVoucher.GiftcardOrVoucherFromCode> {
    val RESPONSE_NAMES = listOf("giftcard", "voucher")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GiftcardOrVoucher.GiftcardOrVoucherFromCode {
      var giftcard: GiftcardOrVoucher.Giftcard? = null
      var voucher: GiftcardOrVoucher.Voucher? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each nested object before the element adapter runs, which is what
          // allows the rewind inside Giftcard and Voucher. Both entries are nullable, so either
          // one, or both, can be null in the result.
          0 -> giftcard = Giftcard.obj(true).nullable().fromJson(reader, adapterContext)
          1 -> voucher = Voucher.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }

      return GiftcardOrVoucher.GiftcardOrVoucherFromCode(
        giftcard = giftcard,
        voucher = voucher
      )
    }

    /**
     * Both keys are written on every call, so an absent entry appears as JSON null rather than
     * being left out.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: GiftcardOrVoucher.GiftcardOrVoucherFromCode) {
      writer.name("giftcard")
      Giftcard.obj(true).nullable().toJson(writer, adapterContext, value.giftcard)

      writer.name("voucher")
      Voucher.obj(true).nullable().toJson(writer, adapterContext, value.voucher)
    }
  }

  object Public : JsonAdapter<GiftcardOrVoucher.Public> {
    val RESPONSE_NAMES = listOf("giftcardOrVoucherFromCode")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GiftcardOrVoucher.Public {
      var giftcardOrVoucherFromCode: GiftcardOrVoucher.GiftcardOrVoucherFromCode? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for the lookup result gives a null field rather than an error.
          0 -> giftcardOrVoucherFromCode = GiftcardOrVoucherFromCode.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }

      return GiftcardOrVoucher.Public(
        giftcardOrVoucherFromCode = giftcardOrVoucherFromCode
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: GiftcardOrVoucher.Public) {
      writer.name("giftcardOrVoucherFromCode")
      GiftcardOrVoucherFromCode.obj().nullable().toJson(writer, adapterContext, value.giftcardOrVoucherFromCode)
    }
  }

  /**
   * The top level is a nullable "public" wrapper, read and written the same way as the public
   * field in the gift card information adapter.
   */
  object Data : JsonAdapter<GiftcardOrVoucher.Data> {
    val RESPONSE_NAMES = listOf("public")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GiftcardOrVoucher.Data {
      var `public`: GiftcardOrVoucher.Public? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `public` = Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }

      return GiftcardOrVoucher.Data(
        `public` = `public`
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: GiftcardOrVoucher.Data) {
      writer.name("public")
      Public.obj().nullable().toJson(writer, adapterContext, value.`public`)
    }
  }
}
