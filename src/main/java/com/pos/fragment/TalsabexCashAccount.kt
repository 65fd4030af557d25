/*
 * Maps an account GraphQL fragment between Apollo response data and a Kotlin data class. The
 * companion's RESPONSE_FIELDS array is shared by both directions: `marshaller` writes each
 * property to the entry at a fixed index, and `invoke` reads those same indexes back in the same
 * order. `Mapper` wraps `invoke` so Apollo can build an instance from a `ResponseReader`.
 */
package com.pos.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.pos.type.Currency
import com.pos.type.CustomType

data class TalsabexCashAccount(
  val __typename: String = "Account",
  val accountId: String,
  val ownerId: String,
  val balance: Int,
  val currency: Currency
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField, while
    // `writeCustom` takes a CustomTypeField for the ID scalar.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, accountId)
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, ownerId)
    writer.writeInt(RESPONSE_FIELDS[3], balance)
    writer.writeString(RESPONSE_FIELDS[4], currency.rawValue)
  }

  companion object {
    /**
     * Index order here must match the reads in `invoke` and the writes in `marshaller`. Every
     * field is declared non-optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("accountId", "accountId", null, false,
          CustomType.ID as ScalarType, null),
      ResponseField.forCustomType("ownerId", "ownerId", null, false, CustomType.ID as ScalarType,
          null),
      ResponseField.forInt("balance", "balance", null, false, null),
      ResponseField.forEnum("currency", "currency", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = "fragment TalsabexCashAccount on Account {\n" +
        "  __typename\n" +
        "  accountId\n" +
        "  ownerId\n" +
        "  balance\n" +
        "  currency\n" +
        "}"

    operator fun invoke(reader: ResponseReader): TalsabexCashAccount = reader.run {
      // Each `!!` throws if the response lacks a field, which keeps the constructor's non-null
      // properties filled.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val accountId = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val ownerId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      val balance = readInt(RESPONSE_FIELDS[3])!!
      // Currency travels as its raw string: `safeValueOf` converts it on read, and `marshaller`
      // writes `rawValue` back.
      val currency = readString(RESPONSE_FIELDS[4])!!.let(Currency.Companion::safeValueOf)
      TalsabexCashAccount(__typename, accountId, ownerId, balance, currency)
    }

    fun Mapper(): ResponseFieldMapper<TalsabexCashAccount> = ResponseFieldMapper { responseReader ->
        TalsabexCashAccount.invoke(responseReader)
    }
  }
}
