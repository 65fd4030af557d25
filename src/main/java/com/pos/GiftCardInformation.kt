/*
 * Defines an Apollo GraphQL query with no variables that fetches digital gift card categories and
 * the cards in each. The adapter returned by adapter() turns the response into the nested Data,
 * Public, DigitalGiftCardInformation, Category and GiftCard classes, which follow the selection
 * set in OPERATION_DOCUMENT. rootField() builds the same selections as a compiled field tree, and
 * id(), document() and name() return the companion constants.
 */
package com.pos

import com.pos.adapter.GiftCardInformation_ResponseAdapter
import com.pos.selections.GiftCardInformationSelections
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GiftCardInformation : com.apollographql.apollo3.api.Query<GiftCardInformation.Data> {
  /**
   * Both public and digitalGiftCardInformation may be null, so callers must check each level
   * before reading categories.
   */
  data class Data(
    val `public`: Public?,
  ) : com.apollographql.apollo3.api.Query.Data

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

  override fun adapter(): Adapter<Data> = GiftCardInformation_ResponseAdapter.`Data`.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the query declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * With no variables, any two instances of this class are equal, and hashCode matches this by
   * hashing only the class.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    return other::class === this::class
  }

  override fun hashCode(): Int = this::class.hashCode()

  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder("data", Query.type)
    return builder.selections(GiftCardInformationSelections.__root).build()
  }

  companion object {
    const val OPERATION_ID: String = "b3ef609cceec298b1e7f9a5e1e1c55d82b597a90eb766ea4ce096bb7a1fa2373"

    /**
     * Each field name in this query string matches a property of the data classes above.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GiftCardInformation { public { digitalGiftCardInformation { categories { digitalGiftCardCategoryId name featured image giftCards { digitalGiftCardId name image } } } } }"

    const val OPERATION_NAME: String = "GiftCardInformation"
  }
}
