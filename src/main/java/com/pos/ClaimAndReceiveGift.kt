/*
 * Defines the ClaimAndReceiveGift GraphQL mutation as an Apollo operation. The three constructor
 * values become the `$recipientId`, `$phoneNumber` and `$signature` variables, which the generated
 * variables adapter writes in serializeVariables. The companion holds the identifier, document
 * text and name that id(), document() and name() return. The response adapter parses a reply into
 * Data, whose nullable Public, Recipients and ClaimAndReceive levels mirror the
 * `public.recipients.claimAndReceive` selection and end in a GiftRecipient fragment.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.ClaimAndReceiveGift_ResponseAdapter
import com.pos.adapter.ClaimAndReceiveGift_VariablesAdapter
import com.pos.fragment.GiftRecipient
import com.pos.selections.ClaimAndReceiveGiftSelections
import com.pos.type.Mutation

/**
 * Each property is a required variable: the document declares `$recipientId` as ID! and the other
 * two as String!, so none may be left out. The Apollo supertype is written fully qualified because
 * the imported `Mutation` names the schema type used in rootField.
 */
public data class ClaimAndReceiveGift(
  val recipientId: String,
  val phoneNumber: String,
  val signature: String,
) : com.apollographql.apollo3.api.Mutation<ClaimAndReceiveGift.Data> {
  /**
   * The document string writes each variable marker as `${'$'}`, so Kotlin emits a literal dollar
   * sign instead of reading it as a string template.
   */
  public companion object {
    /**
     * Returned by id() as a fixed identifier of this operation; it is not computed at run time
     * from OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: String =
        "d8371e262c9a8ce97c138726370423a9aa2ce02a806a774038341df5d2f3d023"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * mutation ClaimAndReceiveGift($recipientId: ID!, $phoneNumber: String!, $signature: String!) {
     *   public {
     *     recipients {
     *       claimAndReceive(
     *         recipientId: $recipientId
     *         phoneNumber: $phoneNumber
     *         signature: $signature
     *       ) {
     *         __typename
     *         ...GiftRecipient
     *       }
     *     }
     *   }
     * }
     *
     * fragment GiftRecipient on Recipient {
     *   recipientId
     *   userId
     *   status
     *   name
     *   deliveryDate
     *   phoneNumber
     *   email
     *   message {
     *     __typename
     *     ... on GiftTextMessage {
     *       text
     *     }
     *     ... on GiftVideoMessage {
     *       videoUrl
     *     }
     *   }
     *   sender {
     *     name
     *     businessName
     *     businessLogoUrl
     *   }
     *   gift {
     *     __typename
     *     ... on Voucher {
     *       voucherId
     *       code
     *       name
     *       description
     *       redeemedAt
     *       redeemedOnOrderId
     *       product {
     *         productId
     *         image
     *         giftingImage
     *         name
     *       }
     *     }
     *     ... on SentDigitalGiftCard {
     *       currency
     *       digitalGiftCard {
     *         name
     *         image
     *       }
     *       sentDigitalGiftCardId
     *       amount
     *     }
     *   }
     * }
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation ClaimAndReceiveGift(${'$'}recipientId: ID!, ${'$'}phoneNumber: String!, ${'$'}signature: String!) { public { recipients { claimAndReceive(recipientId: ${'$'}recipientId, phoneNumber: ${'$'}phoneNumber, signature: ${'$'}signature) { __typename ...GiftRecipient } } } }  fragment GiftRecipient on Recipient { recipientId userId status name deliveryDate phoneNumber email message { __typename ... on GiftTextMessage { text } ... on GiftVideoMessage { videoUrl } } sender { name businessName businessLogoUrl } gift { __typename ... on Voucher { voucherId code name description redeemedAt redeemedOnOrderId product { productId image giftingImage name } } ... on SentDigitalGiftCard { currency digitalGiftCard { name image } sentDigitalGiftCardId amount } } }"

    public const val OPERATION_NAME: String = "ClaimAndReceiveGift"
  }

  /**
   * Every level is nullable, so a caller reaches the recipient only through
   * `data.public?.recipients?.claimAndReceive`, and a null at any step means no recipient came
   * back.
   */
  public data class Data(
    public val public: Public?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  public data class Public(
    public val recipients: Recipients?,
  )

  public data class Recipients(
    public val claimAndReceive: ClaimAndReceive?,
  )

  /**
   * `__typename` is always selected, so the concrete type of the returned object is known.
   * giftRecipient is non-null and holds the fields parsed from the GiftRecipient fragment of that
   * same object.
   */
  public data class ClaimAndReceive(
    public val __typename: String,
    public val giftRecipient: GiftRecipient,
  )

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * `obj()` wraps the generated Data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = ClaimAndReceiveGift_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(ClaimAndReceiveGiftSelections.__root).build()

  /**
   * Delegates to the generated adapter and passes this operation so that its three values are
   * written. The context's serializeVariablesWithDefaultBooleanValues flag is passed through
   * unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) = ClaimAndReceiveGift_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
}
