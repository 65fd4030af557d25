/*
 * Converts a GraphQL Account fragment from a response into Kotlin objects and writes those objects
 * back out. Reading starts at the companion invoke of each class, which pulls fields in the order
 * of its RESPONSE_FIELDS array and passes nested objects to the next class: TalsabexAccount, then
 * Transactions, then Transaction, then Fragments, then com.pos.fragment.Transaction. Each
 * marshaller writes the same fields in the same order, so the read and write paths mirror each
 * other. Each Mapper wraps its class's invoke for callers that expect a ResponseFieldMapper.
 * Fields that must be present are unwrapped with !!, so a missing value throws a
 * NullPointerException instead of producing a partial object.
 */
package com.pos.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pos.type.Currency
import com.pos.type.CustomType
import com.pos.type.SentDigitalGiftCardStatus
import com.pos.type.TransactionType

/**
 * transactions and qrCodeUrl are the only nullable properties, matching the two fields declared
 * optional at indexes 5 and 6 of RESPONSE_FIELDS.
 */
data class TalsabexAccount(
  val __typename: String = "Account",
  val accountId: String,
  val ownerId: String,
  val balance: Int,
  val currency: Currency,
  val transactions: Transactions?,
  val qrCodeUrl: QrCodeUrl?
) : GraphqlFragment {
  /**
   * Each write is tied to its field definition by array index, so reordering RESPONSE_FIELDS
   * changes which definition every value is written under, both here and in invoke.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast holds because index 1 is built with forCustomType, and writeCustom only accepts a
    // CustomTypeField.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, accountId)
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, ownerId)
    writer.writeInt(RESPONSE_FIELDS[3], balance)
    // The enum is written as its rawValue string, which is the reverse of safeValueOf in invoke.
    writer.writeString(RESPONSE_FIELDS[4], currency.rawValue)
    // When transactions is null, the safe call passes a null marshaller instead of a nested
    // object.
    writer.writeObject(RESPONSE_FIELDS[5], transactions?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[6], qrCodeUrl?.marshaller())
  }

  /**
   * Wraps one list item, pairing its __typename with the fields of the shared Transaction
   * fragment.
   */
  data class Transaction(
    val __typename: String = "Transaction",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into the same writer after __typename, so they appear at
      // the same object level.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val transaction: com.pos.fragment.Transaction
    ) {
      /**
       * Field definitions are built inline here instead of coming from a RESPONSE_FIELDS array;
       * their names and write order match the reads in invoke below.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(ResponseFieldMarshaller { w -> transaction.run {
          // Helper that writes a nullable string field whose alias is the same as its name.
          fun s(n: String, v: String?) = w.writeString(ResponseField.forString(n, n, null, true, null), v)
          s("transactionId", transactionId); s("initiatorId", initiatorId); s("type", type.rawValue); s("accountId", accountId)
          // amount is the only non-nullable field definition written on this level, and it is
          // written as an Int.
          w.writeInt(ResponseField.forInt("amount", "amount", null, false, null), amount); s("currency", currency.rawValue)
          s("sentDigitalGiftCardId", sentDigitalGiftCardId); s("sentDigitalGiftCardSenderName", sentDigitalGiftCardSenderName)
          // The gift card object is written only when it is present. __typename comes from the
          // wrapper c, while all other fields come from the inner c.sentDigitalGiftCard.
          w.writeObject(ResponseField.forObject("sentDigitalGiftCard", "sentDigitalGiftCard", null, true, null), sentDigitalGiftCard?.let { c -> ResponseFieldMarshaller { g -> c.sentDigitalGiftCard.run {
            fun t(n: String, v: String?) = g.writeString(ResponseField.forString(n, n, null, true, null), v)
            t("__typename", c.__typename)
            // The nested digitalGiftCard carries only name and image, and both may be null.
            g.writeObject(ResponseField.forObject("digitalGiftCard", "digitalGiftCard", null, true, null), digitalGiftCard?.let { d -> ResponseFieldMarshaller { x ->
              x.writeString(ResponseField.forString("name", "name", null, true, null), d.name); x.writeString(ResponseField.forString("image", "image", null, true, null), d.image) } })
            // Enum fields such as currency and status are written as their rawValue strings.
            t("currency", currency.rawValue); t("sentDigitalGiftCardId", sentDigitalGiftCardId); g.writeInt(ResponseField.forInt("amount", "amount", null, false, null), amount)
            t("deliveryDate", deliveryDate); t("acknowledgedAt", acknowledgedAt); t("status", status.rawValue); t("recipientName", recipientName)
            t("recipientPhone", recipientPhone); t("recipientUserId", recipientUserId); t("senderName", senderName); t("senderUserId", senderUserId)
            t("senderBusinessName", senderBusinessName); t("senderBusinessImageUrl", senderBusinessImageUrl); t("message", message)
            t("videoUrl", videoUrl); t("replyMessage", replyMessage); t("replyVideoUrl", replyVideoUrl) } } })
          s("sourceAccountId", sourceAccountId); s("destinationAccountId", destinationAccountId); s("storeId", storeId)
          s("chargeId", chargeId); s("orderId", orderId); s("createdAt", createdAt); s("updatedAt", updatedAt) } })
      }

      companion object {
        /**
         * Holds a single fragment definition, which readFragment uses to locate the Transaction
         * fields.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Arguments are passed by position, so their order must match the constructor of
         * com.pos.fragment.Transaction. transactionId, initiatorId, type, accountId, amount,
         * currency, createdAt and updatedAt are unwrapped with !!, and the rest may be null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val transaction = reader.readFragment<com.pos.fragment.Transaction>(RESPONSE_FIELDS[0]) {
            fun s(n: String) = it.readString(ResponseField.forString(n, n, null, true, null))
            // type and currency are read as strings, then converted with safeValueOf.
            com.pos.fragment.Transaction(s("transactionId")!!, s("initiatorId")!!, TransactionType.safeValueOf(s("type")!!), s("accountId")!!,
              it.readInt(ResponseField.forInt("amount", "amount", null, false, null))!!, Currency.safeValueOf(s("currency")!!),
              s("sentDigitalGiftCardId"), s("sentDigitalGiftCardSenderName"),
              it.readObject(ResponseField.forObject("sentDigitalGiftCard", "sentDigitalGiftCard", null, true, null)) { g ->
                fun t(n: String) = g.readString(ResponseField.forString(n, n, null, true, null))
                // Inside the gift card, __typename, currency, sentDigitalGiftCardId, amount,
                // status, recipientPhone, recipientUserId and senderUserId are required. The
                // wrapper is built from the __typename and the inner object.
                com.pos.fragment.Transaction.SentDigitalGiftCard(t("__typename")!!, SentDigitalGiftCard(
                  g.readObject(ResponseField.forObject("digitalGiftCard", "digitalGiftCard", null, true, null)) { d ->
                    SentDigitalGiftCard.DigitalGiftCard(d.readString(ResponseField.forString("name", "name", null, true, null)),
                      d.readString(ResponseField.forString("image", "image", null, true, null))) },
                  Currency.safeValueOf(t("currency")!!), t("sentDigitalGiftCardId")!!, g.readInt(ResponseField.forInt("amount", "amount", null, false, null))!!,
                  t("deliveryDate"), t("acknowledgedAt"), SentDigitalGiftCardStatus.safeValueOf(t("status")!!), t("recipientName"),
                  t("recipientPhone")!!, t("recipientUserId")!!, t("senderName"), t("senderUserId")!!, t("senderBusinessName"),
                  t("senderBusinessImageUrl"), t("message"), t("videoUrl"), t("replyMessage"), t("replyVideoUrl"))) },
              s("sourceAccountId"), s("destinationAccountId"), s("storeId"), s("chargeId"), s("orderId"), s("createdAt")!!, s("updatedAt")!!)
          }!!
          return Fragments(
            transaction = transaction
          )}

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }

    companion object {
      /**
       * Only index 0 is read or written by this class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read first, then the same reader is handed to Fragments, so the fragment
       * fields come from this same object rather than a child object.
       */
      operator fun invoke(reader: ResponseReader): Transaction {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Transaction(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Transaction> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * A page of transactions: the list may be null, each item may be null, and cursor may be null.
   */
  data class Transactions(
    val __typename: String = "TransactionConnection",
    val transactions: List<Transaction?>?,
    val cursor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // When the list is null, the safe forEach iterates nothing. A null item is passed to
      // writeObject as a null marshaller.
      writer.writeList(RESPONSE_FIELDS[1], transactions) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) }} 
      writer.writeString(RESPONSE_FIELDS[2], cursor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forList("transactions", "transactions", null, true, null), 
        ResponseField.forString("cursor", "cursor", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Transactions {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each list item is read as an object and built through Transaction.invoke, which in turn
        // reads the fragment fields.
        val transactions = reader.readList<Transaction>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Transaction> {
            Transaction.invoke(it)
          }
        }
        // cursor is the one field on this level without !!, so a missing cursor stays null.
        val cursor = reader.readString(RESPONSE_FIELDS[2])
        return Transactions(
          __typename = __typename,
          transactions = transactions,
          cursor = cursor
        )
      }

      fun Mapper(): ResponseFieldMapper<Transactions> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * The expiring link object, in which url is required.
   */
  data class QrCodeUrl(
    val __typename: String = "ExpiringUrl",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // url is written without a null check because the property is non-nullable.
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("url", "url", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): QrCodeUrl {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A missing url throws here rather than producing a QrCodeUrl with no link.
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        return QrCodeUrl(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<QrCodeUrl> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Positions 0 to 6 line up with the reads in invoke and the writes in marshaller. accountId
     * and ownerId are ID custom types, and currency is an enum.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null), 
      ResponseField.forCustomType("accountId", "accountId", null, false, CustomType.ID, null), 
      ResponseField.forCustomType("ownerId", "ownerId", null, false, CustomType.ID, null), 
      ResponseField.forInt("balance", "balance", null, false, null), 
      ResponseField.forEnum("currency", "currency", null, false, null), 
      ResponseField.forObject("transactions", "transactions", null, true, null), 
      ResponseField.forObject("qrCodeUrl", "qrCodeUrl", null, true, null)
    )

    /**
     * The query text for this fragment. Its fields mirror RESPONSE_FIELDS, and the ...Transaction
     * spread corresponds to the fields read in Fragments.invoke. trimMargin removes everything up
     * to and including each leading '|'.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment TalsabexAccount on Account {
        |  __typename
        |  accountId
        |  ownerId
        |  balance
        |  currency
        |  transactions {
        |    __typename
        |    transactions {
        |      __typename
        |      ...Transaction
        |    }
        |    cursor
        |  }
        |  qrCodeUrl {
        |    __typename
        |    url
        |  }
        |}
        """.trimMargin()

    /**
     * For example, a response with balance 1500 gives an Int of 1500 with no conversion. The
     * currency string becomes an enum through safeValueOf, and a missing balance throws at the !!.
     */
    operator fun invoke(reader: ResponseReader): TalsabexAccount {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val accountId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val ownerId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      val balance = reader.readInt(RESPONSE_FIELDS[3])!!
      val currency = com.pos.type.Currency.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
      // This read and the next keep a nullable result, so an absent object becomes a null property
      // instead of an exception.
      val transactions = reader.readObject<Transactions>(RESPONSE_FIELDS[5]) {
        Transactions.invoke(it)
      }
      val qrCodeUrl = reader.readObject<QrCodeUrl>(RESPONSE_FIELDS[6]) {
        QrCodeUrl.invoke(it)
      }
      return TalsabexAccount(
        __typename = __typename,
        accountId = accountId,
        ownerId = ownerId,
        balance = balance,
        currency = currency,
        transactions = transactions,
        qrCodeUrl = qrCodeUrl
      )
    }

    /**
     * Adapts invoke to a ResponseFieldMapper for callers that take a mapper instead of calling
     * invoke directly.
     */
    fun Mapper(): ResponseFieldMapper<TalsabexAccount> = ResponseFieldMapper { responseReader ->
      invoke(responseReader)
    }
  }
}
