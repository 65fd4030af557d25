package com.customer.adapter

import com.customer.BirthdayPerkDetails
import com.customer.type.BirthdayVoucherStatus
import com.customer.type.adapter.BirthdayVoucherStatus_ResponseAdapter
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import s4.ScalarContext
import w4.JsonReader
import w4.JsonWriter

/**
 * Adapters for the BirthdayPerkDetails response, nested as Data, Myself, BirthdayVoucherDetails,
 * Voucher, QrCodeUrl.
 */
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
          // myself is nullable, so an absent or null value gives a null myself rather than an
          // exception.
          0 -> myself = ResponseAdapters.nullable(ResponseAdapters.obj(Myself)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return BirthdayPerkDetails.Data(
        myself = myself
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: BirthdayPerkDetails.Data,
      adapterContext: CustomScalarAdapters
    ) {
      writer.name("myself")
      ResponseAdapters.nullable(ResponseAdapters.obj(Myself)).toJson(writer, value.myself, adapterContext)
    }
  }

  /**
   * @see [BirthdayPerkDetails.Myself]
   */
  object Myself : JsonAdapter<BirthdayPerkDetails.Myself> {
    /**
     * toJson writes fields in this same order; fromJson accepts them in any order.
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
        // Only indexes 0 to 3 are handled and any other result ends the loop. A repeated key
        // overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userId = ScalarAdapters.StringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          1 -> birthday = ScalarAdapters.NullableStringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          2 -> canEditBirthday = ScalarAdapters.NullableBooleanAdapter.fromJson(reader, ScalarContext.DEFAULT)
          3 -> birthdayVoucherDetails = ResponseAdapters.nullable(ResponseAdapters.obj(BirthdayVoucherDetails)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Only userId is required; if it never appeared, the !! throws NullPointerException. The
      // other three stay null when absent.
      return BirthdayPerkDetails.Myself(
        userId = userId!!,
        birthday = birthday,
        canEditBirthday = canEditBirthday,
        birthdayVoucherDetails = birthdayVoucherDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: BirthdayPerkDetails.Myself,
      adapterContext: CustomScalarAdapters
    ) {
      // Every field name is written, including those whose value is null.
      writer.name("userId")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarContext.DEFAULT, value.userId)
      writer.name("birthday")
      ScalarAdapters.NullableStringAdapter.toJson(writer, ScalarContext.DEFAULT, value.birthday)
      writer.name("canEditBirthday")
      ScalarAdapters.NullableBooleanAdapter.toJson(writer, ScalarContext.DEFAULT, value.canEditBirthday)
      writer.name("birthdayVoucherDetails")
      ResponseAdapters.nullable(ResponseAdapters.obj(BirthdayVoucherDetails)).toJson(writer, value.birthdayVoucherDetails, adapterContext)
    }
  }

  /**
   * @see [BirthdayPerkDetails.BirthdayVoucherDetails]
   */
  object BirthdayVoucherDetails : JsonAdapter<BirthdayPerkDetails.BirthdayVoucherDetails> {
    /**
     * All five fields are optional and stay null when absent, though a present voucher still needs
     * its own required fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("voucher", "expirationDate", "nextActiveDate", "lastIssueDate", "status")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters
    ): BirthdayPerkDetails.BirthdayVoucherDetails {
      var voucher: BirthdayPerkDetails.Voucher? = null
      // Dates are kept as raw strings; nothing here parses or checks their format.
      var expirationDate: String? = null
      var nextActiveDate: String? = null
      var lastIssueDate: String? = null
      var status: BirthdayVoucherStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> voucher = ResponseAdapters.nullable(ResponseAdapters.obj(Voucher)).fromJson(reader, adapterContext)
          1 -> expirationDate = ScalarAdapters.NullableStringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          2 -> nextActiveDate = ScalarAdapters.NullableStringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          3 -> lastIssueDate = ScalarAdapters.NullableStringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          // The status enum is read through its own adapter with ScalarContext.DEFAULT, not
          // adapterContext.
          4 -> status = ScalarAdapters.nullable(BirthdayVoucherStatus_ResponseAdapter).fromJson(reader, ScalarContext.DEFAULT)
          else -> break
        }
      }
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
      value: BirthdayPerkDetails.BirthdayVoucherDetails,
      adapterContext: CustomScalarAdapters
    ) {
      writer.name("voucher")
      ResponseAdapters.nullable(ResponseAdapters.obj(Voucher)).toJson(writer, value.voucher, adapterContext)
      writer.name("expirationDate")
      ScalarAdapters.NullableStringAdapter.toJson(writer, ScalarContext.DEFAULT, value.expirationDate)
      writer.name("nextActiveDate")
      ScalarAdapters.NullableStringAdapter.toJson(writer, ScalarContext.DEFAULT, value.nextActiveDate)
      writer.name("lastIssueDate")
      ScalarAdapters.NullableStringAdapter.toJson(writer, ScalarContext.DEFAULT, value.lastIssueDate)
      writer.name("status")
      ScalarAdapters.nullable(BirthdayVoucherStatus_ResponseAdapter).toJson(writer, ScalarContext.DEFAULT, value.status)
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
          0 -> voucherId = ScalarAdapters.StringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          1 -> code = ScalarAdapters.StringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          2 -> qrCodeUrl = ResponseAdapters.nullable(ResponseAdapters.obj(QrCodeUrl)).fromJson(reader, adapterContext)
          3 -> description = ScalarAdapters.NullableStringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          4 -> expiresAt = ScalarAdapters.StringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          else -> break
        }
      }
      // voucherId, code and expiresAt are required and throw NullPointerException when absent;
      // qrCodeUrl and description may be null.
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
      value: BirthdayPerkDetails.Voucher,
      adapterContext: CustomScalarAdapters
    ) {
      writer.name("voucherId")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarContext.DEFAULT, value.voucherId)
      writer.name("code")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarContext.DEFAULT, value.code)
      writer.name("qrCodeUrl")
      ResponseAdapters.nullable(ResponseAdapters.obj(QrCodeUrl)).toJson(writer, value.qrCodeUrl, adapterContext)
      writer.name("description")
      ScalarAdapters.NullableStringAdapter.toJson(writer, ScalarContext.DEFAULT, value.description)
      writer.name("expiresAt")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarContext.DEFAULT, value.expiresAt)
    }
  }

  /**
   * @see [BirthdayPerkDetails.QrCodeUrl]
   */
  object QrCodeUrl : JsonAdapter<BirthdayPerkDetails.QrCodeUrl> {
    /**
     * This expiresAt is separate from Voucher.expiresAt. Both url and expiresAt are required, and
     * either one missing makes the !! below throw.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "expiresAt")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters
    ): BirthdayPerkDetails.QrCodeUrl {
      var url: String? = null
      var expiresAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = ScalarAdapters.StringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          1 -> expiresAt = ScalarAdapters.StringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          else -> break
        }
      }
      return BirthdayPerkDetails.QrCodeUrl(
        url = url!!,
        expiresAt = expiresAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: BirthdayPerkDetails.QrCodeUrl,
      adapterContext: CustomScalarAdapters
    ) {
      writer.name("url")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarContext.DEFAULT, value.url)
      writer.name("expiresAt")
      ScalarAdapters.StringAdapter.toJson(writer, ScalarContext.DEFAULT, value.expiresAt)
    }
  }
}
