/*
 * Describes a GraphQL query with no variables, for the Apollo Kotlin runtime, that fetches digital
 * gift card categories and the cards in each category. The runtime sends the query text or its ID.
 * It then parses the JSON response through the generated response adapter into the nested Data,
 * Public, DigitalGiftCardInformation, Category and GiftCard classes, whose nesting follows the
 * query text.
 */
package com.pos

import com.pos.adapter.GiftCardCatalog_ResponseAdapter
import com.pos.selections.GiftCardCatalogSelections
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GiftCardCatalog : com.apollographql.apollo3.api.Query<GiftCardCatalog.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The query declares no variables, so this writes nothing.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = GiftCardCatalog_ResponseAdapter.Data.obj()

    /**
     * Ties the root Query type to the generated selections that match the query text.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", Query.type)
            .selections(
                GiftCardCatalogSelections.__root,
            ).build()

    /**
     * With no variables, any two instances describe the same request, so equality and the hash
     * code depend only on the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == GiftCardCatalog::class

    override fun hashCode(): Int = GiftCardCatalog::class.hashCode()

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

    companion object {
        const val OPERATION_ID = "57126a7ef37b298769bd837ad82178fc33a93b8e8df9b563ad8c9bb8d3b7ecea"

        const val OPERATION_NAME = "GiftCardCatalog"

        val OPERATION_DOCUMENT: String
            get() = "query GiftCardCatalog { public { digitalGiftCardInformation { categories { digitalGiftCardCategoryId name featured image giftCards { digitalGiftCardId name image } } } } }"
    }
}
