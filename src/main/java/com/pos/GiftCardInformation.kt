package com.pos

import com.pos.adapter.GiftCardInformation_ResponseAdapter
import com.pos.selections.GiftCardInformationSelections
import com.pos.type.Query
import s4.P_2
import s4.S_2
import s4.k_2
import s4.t_2
import s4.v_2
import s4.w_2
import w4.g_2

class GiftCardInformation : S_2 {
  data class Data(
    val `public`: Public?,
  ) : P_2.a_2

  data class Public(
    val digitalGiftCardInformation: DigitalGiftCardInformation?,
  )

  data class DigitalGiftCardInformation(
    val categories: List<Category>,
  )

  data class Category(
    val digitalGiftCardCategoryId: String,
    val name: String?,
    val featured: Boolean?,
    val image: String?,
    val giftCards: List<GiftCard>,
  )

  data class GiftCard(
    val digitalGiftCardId: String,
    val name: String?,
    val image: String?,
  )

  override fun adapter(): t_2<Data> = v_2.d(GiftCardInformation_ResponseAdapter.`Data`)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
  }

  /**
   * Any two instances are equal because the query takes no variables, so the class alone
   * identifies it. hashCode follows the same rule.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    return other::class === this::class
  }

  override fun hashCode(): Int = this::class.hashCode()

  fun rootField(): k_2 {
    val builder = k_2.a_2("data", Query.type)
    return builder.d(GiftCardInformationSelections.__root).c()
  }

  companion object {
    const val OPERATION_ID: String = "b3ef609cceec298b1e7f9a5e1e1c55d82b597a90eb766ea4ce096bb7a1fa2373"

    val OPERATION_DOCUMENT: String
      get() = "query GiftCardInformation { public { digitalGiftCardInformation { categories { digitalGiftCardCategoryId name featured image giftCards { digitalGiftCardId name image } } } } }"

    const val OPERATION_NAME: String = "GiftCardInformation"
  }
}
