/*
 * Defines a GraphQL query, with no arguments, for the current user's birthday, whether they can
 * edit it, and their birthday voucher with its QR code. The Apollo runtime sends the text from
 * document() or the id from id(), and uses rootField() for the selection tree. It then runs
 * adapter() to read the response's "data" object into Data, which nests Myself,
 * BirthdayVoucherDetails, Voucher and QrCodeUrl in the same shape as the query.
 */
package com.customer

import com.customer.adapter.BirthdayPerkDetails_ResponseAdapter
import com.customer.selections.BirthdayPerkDetailsSelections
import com.customer.type.BirthdayVoucherStatus
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class BirthdayPerkDetails : com.apollographql.apollo3.api.Query<BirthdayPerkDetails.Data> {
  override fun adapter(): Adapter<Data> = BirthdayPerkDetails_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Equality depends only on the class, so any two instances are equal; hashCode below agrees with
   * this.
   */
  override fun equals(other: Any?) = other != null && other::class == BirthdayPerkDetails::class

  override fun hashCode() = BirthdayPerkDetails::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Query.type
  ).selections(BirthdayPerkDetailsSelections.__root).build()

  /**
   * The query declares no variables, so this writes nothing to the writer.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }

  data class QrCodeUrl(
    val url: String,
    val expiresAt: String
  )

  data class Voucher(
    val voucherId: String,
    val code: String,
    val qrCodeUrl: QrCodeUrl?,
    val description: String?,
    val expiresAt: String
  )

  /**
   * Every field is nullable, so a user with no voucher, dates or status still parses.
   */
  data class BirthdayVoucherDetails(
    val voucher: Voucher?,
    val expirationDate: String?,
    val nextActiveDate: String?,
    val lastIssueDate: String?,
    val status: BirthdayVoucherStatus?
  )

  data class Myself(
    val userId: String,
    val birthday: String?,
    val canEditBirthday: Boolean?,
    val birthdayVoucherDetails: BirthdayVoucherDetails?
  )

  data class Data(
    val myself: Myself?
  ) : com.apollographql.apollo3.api.Query.Data

  companion object {
    const val OPERATION_ID: String = "f2e360b1f9debc77bd337be63510c35e5708109b8f6f7ee44d4a966e0d8582e0"

    const val OPERATION_NAME: String = "BirthdayPerkDetails"

    /**
     * The field names and nesting in this text match the data classes above.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BirthdayPerkDetails { myself { userId birthday canEditBirthday birthdayVoucherDetails { voucher { voucherId code qrCodeUrl { url expiresAt } description expiresAt } expirationDate nextActiveDate lastIssueDate status } } }"
  }
}
