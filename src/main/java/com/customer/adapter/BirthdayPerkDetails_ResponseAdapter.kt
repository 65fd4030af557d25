/*
 * Converts the BirthdayPerkDetails response between JSON and Kotlin objects through a chain of
 * nested adapters: Data, then an optional Myself, optional BirthdayVoucherDetails, optional
 * Voucher and optional QrCodeUrl. Each fromJson fills local variables in a selectName loop and
 * builds the object once the loop ends, and each toJson writes the same names in list order.
 * Scalar fields get CustomScalarAdapters.Empty, while nested object adapters get the caller's
 * adapterContext. Fields read with StringAdapter are required and checked with !!, while nullable
 * adapters accept JSON null.
 */
package com.customer.adapter

import com.customer.BirthdayPerkDetails
import com.customer.type.BirthdayVoucherStatus
import com.customer.type.adapter.BirthdayVoucherStatus_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object BirthdayPerkDetails_ResponseAdapter {
  /**
   * @see [BirthdayPerkDetails.Data]
   */
  object Data : JsonAdapter<BirthdayPerkDetails.Data> {
    val RESPONSE_NAMES: List<String> = listOf("myself")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters
    ): BirthdayPerkDetails.Data {
      var myself: BirthdayPerkDetails.Myself? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null for myself into a Kotlin null, so Data can be built with
          // no user and no !! is applied.
          0 -> myself = Myself.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return BirthdayPerkDetails.Data(
        myself = myself
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: BirthdayPerkDetails.Data
    ) {
      writer.name("myself")
      Myself.obj().nullable().toJson(writer, adapterContext, value.myself)
    }
  }

  /**
   * @see [BirthdayPerkDetails.Myself]
   */
  object Myself : JsonAdapter<BirthdayPerkDetails.Myself> {
    /**
     * Positions in this list are the indices that selectName returns, so "birthday" at index 1
     * feeds branch 1. Reordering the list without renumbering the branches would store values in
     * the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("userId", "birthday", "canEditBirthday", "birthdayVoucherDetails")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters
    ): BirthdayPerkDetails.Myself {
      var userId: String? = null
      var birthday: String? = null
      var canEditBirthday: Boolean? = null
      var birthdayVoucherDetails: BirthdayPerkDetails.BirthdayVoucherDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> birthday = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> canEditBirthday = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Only nested objects receive adapterContext. The scalar branches above pass the empty
          // set instead.
          3 -> birthdayVoucherDetails = BirthdayVoucherDetails.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Only userId is forced with !!, so a Myself object without userId throws here, while a
      // missing birthday, canEditBirthday or birthdayVoucherDetails just stays null.
      return BirthdayPerkDetails.Myself(
        userId = userId!!,
        birthday = birthday,
        canEditBirthday = canEditBirthday,
        birthdayVoucherDetails = birthdayVoucherDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: BirthdayPerkDetails.Myself
    ) {
      // Writes every name in RESPONSE_NAMES order, nulls included; the nullable adapters emit a
      // JSON null for a null value rather than leaving the name out.
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
      writer.name("birthday")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.birthday)
      writer.name("canEditBirthday")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.canEditBirthday)
      writer.name("birthdayVoucherDetails")
      BirthdayVoucherDetails.obj().nullable().toJson(writer, adapterContext, value.birthdayVoucherDetails)
    }
  }

  /**
   * @see [BirthdayPerkDetails.BirthdayVoucherDetails]
   */
  object BirthdayVoucherDetails : JsonAdapter<BirthdayPerkDetails.BirthdayVoucherDetails> {
    val RESPONSE_NAMES: List<String> = listOf("voucher", "expirationDate", "nextActiveDate", "lastIssueDate", "status")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters
    ): BirthdayPerkDetails.BirthdayVoucherDetails {
      var voucher: BirthdayPerkDetails.Voucher? = null
      var expirationDate: String? = null
      var nextActiveDate: String? = null
      var lastIssueDate: String? = null
      var status: BirthdayVoucherStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> voucher = Voucher.obj().nullable().fromJson(reader, adapterContext)
          1 -> expirationDate = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> nextActiveDate = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> lastIssueDate = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The status enum is decoded by its own adapter, wrapped in nullable() so a JSON null
          // stays null, and it is given the empty scalar set like the plain strings.
          4 -> status = BirthdayVoucherStatus_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // All five fields are optional, so an empty JSON object yields details whose properties are
      // all null.
      return BirthdayPerkDetails.BirthdayVoucherDetails(
        voucher = voucher,
        expirationDate = expirationDate,
        nextActiveDate = nextActiveDate,
        lastIssueDate = lastIssueDate,
        status = status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: BirthdayPerkDetails.BirthdayVoucherDetails
    ) {
      writer.name("voucher")
      Voucher.obj().nullable().toJson(writer, adapterContext, value.voucher)
      writer.name("expirationDate")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.expirationDate)
      writer.name("nextActiveDate")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.nextActiveDate)
      writer.name("lastIssueDate")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lastIssueDate)
      writer.name("status")
      BirthdayVoucherStatus_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.status)
    }
  }

  /**
   * @see [BirthdayPerkDetails.Voucher]
   */
  object Voucher : JsonAdapter<BirthdayPerkDetails.Voucher> {
    val RESPONSE_NAMES: List<String> = listOf("voucherId", "code", "qrCodeUrl", "description", "expiresAt")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters
    ): BirthdayPerkDetails.Voucher {
      var voucherId: String? = null
      var code: String? = null
      var qrCodeUrl: BirthdayPerkDetails.QrCodeUrl? = null
      var description: String? = null
      var expiresAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> voucherId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> code = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // qrCodeUrl is a nested object read by QrCodeUrl through obj(), and nullable() lets a
          // JSON null pass through as null.
          2 -> qrCodeUrl = QrCodeUrl.obj().nullable().fromJson(reader, adapterContext)
          3 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> expiresAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // voucherId, code and expiresAt are required. For a voucher whose JSON lacks code, for
      // example, code stays null and code!! throws out of this adapter.
      return BirthdayPerkDetails.Voucher(
        voucherId = voucherId!!,
        code = code!!,
        qrCodeUrl = qrCodeUrl,
        description = description,
        expiresAt = expiresAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: BirthdayPerkDetails.Voucher
    ) {
      writer.name("voucherId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.voucherId)
      writer.name("code")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.code)
      writer.name("qrCodeUrl")
      // obj() writes the braces of the nested object around the url and expiresAt pair that
      // QrCodeUrl.toJson emits.
      QrCodeUrl.obj().nullable().toJson(writer, adapterContext, value.qrCodeUrl)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("expiresAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.expiresAt)
    }
  }

  /**
   * @see [BirthdayPerkDetails.QrCodeUrl]
   */
  object QrCodeUrl : JsonAdapter<BirthdayPerkDetails.QrCodeUrl> {
    val RESPONSE_NAMES: List<String> = listOf("url", "expiresAt")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters
    ): BirthdayPerkDetails.QrCodeUrl {
      var url: String? = null
      var expiresAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> expiresAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Both url and expiresAt are required here, so a qrCodeUrl object missing either one throws,
      // even though qrCodeUrl itself may be null in Voucher.
      return BirthdayPerkDetails.QrCodeUrl(
        url = url!!,
        expiresAt = expiresAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: BirthdayPerkDetails.QrCodeUrl
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
      writer.name("expiresAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.expiresAt)
    }
  }
}
