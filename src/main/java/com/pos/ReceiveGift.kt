package com.pos

import com.pos.adapter.ReceiveGift_ResponseAdapter
import com.pos.adapter.ReceiveGift_VariablesAdapter
import com.pos.fragment.GiftRecipient
import com.pos.selections.ReceiveGiftSelections
import com.pos.type.Mutation
import s4.J_2
import s4.P_2
import s4.k_2
import s4.t_2
import s4.v_2
import s4.w_2
import w4.g_2

data class ReceiveGift(
  val recipientId: String
) : J_2<ReceiveGift.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean
  ) {
    ReceiveGift_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)
  }

  override fun adapter(): t_2<Data> = v_2.d(ReceiveGift_ResponseAdapter.Data, false, 1, null)

  fun rootField(): k_2 = k_2.a_2("data", Mutation.type)
      .d(ReceiveGiftSelections.__root)
      .c()

  data class Data(
    val customer: Customer?
  ) : P_2.a_2

  data class Customer(
    val recipients: Recipients?
  )

  data class Recipients(
    val markAsReceived: MarkAsReceived?
  )

  /**
   * giftRecipient is non-null because the fragment is spread on Recipient, so a present
   * markAsReceived is always read as a Recipient.
   */
  data class MarkAsReceived(
    val __typename: kotlin.String,
    val giftRecipient: GiftRecipient
  )

  companion object {
    const val OPERATION_ID: kotlin.String =
        "101dd94d770357f3089e2696f90929f537ce570d0200cfba8a8c289cfe05c498"

    const val OPERATION_NAME: kotlin.String = "ReceiveGift"

    /**
     * The GiftRecipient fragment text follows the operation in the same string, so the document is
     * complete on its own. __typename is requested on message and gift so the response can choose
     * between the text and video message branches and the voucher and gift card branches.
     */
    val OPERATION_DOCUMENT: kotlin.String
      get() = "mutation ReceiveGift(\$recipientId: ID!) { customer { recipients { markAsReceived(recipientId: \$recipientId) { __typename ...GiftRecipient } } } }  fragment GiftRecipient on Recipient { recipientId userId status name deliveryDate phoneNumber email message { __typename ... on GiftTextMessage { text } ... on GiftVideoMessage { videoUrl } } sender { name businessName businessLogoUrl } gift { __typename ... on Voucher { voucherId code name description redeemedAt redeemedOnOrderId product { productId image giftingImage name } } ... on SentDigitalGiftCard { currency digitalGiftCard { name image } sentDigitalGiftCardId amount } } }"}

}
