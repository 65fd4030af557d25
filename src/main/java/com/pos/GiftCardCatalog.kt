package com.pos

import com.pos.adapter.GiftCardCatalog_ResponseAdapter
import com.pos.selections.GiftCardCatalogSelections
import com.pos.type.Query
import s4.P_2
import s4.S_2
import s4.k_2
import s4.t_2
import s4.v_2
import s4.w_2
import w4.g_2

class GiftCardCatalog : S_2 {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Left empty because the query document declares no variables.
     */
    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: w_2,
        withBooleanDefaultValues: Boolean,
    ) {
    }

    override fun adapter(): t_2 = v_2.d(
        GiftCardCatalog_ResponseAdapter.Data,
        false,
    )

    fun rootField(): k_2 =
        k_2.a_2("data", Query.type)
            .d(
                GiftCardCatalogSelections.get__root(),
            ).c()

    /**
     * Every instance compares equal, because the query takes no variables and so has no state;
     * hashCode uses the class to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == GiftCardCatalog::class

    override fun hashCode(): Int = GiftCardCatalog::class.hashCode()

    data class Data(
        val `public`: Public?,
    ) : P_2.a_2

    data class Public(
        val digitalGiftCardInformation: DigitalGiftCardInformation?,
    )

    data class DigitalGiftCardInformation(
        val categories: List<Category>,
    )

    /**
     * Only the ids and lists are non-null; name, featured and image may be absent.
     */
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

        /**
         * The field names here must match the properties of the data classes below.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GiftCardCatalog { public { digitalGiftCardInformation { categories { digitalGiftCardCategoryId name featured image giftCards { digitalGiftCardId name image } } } } }"
    }
}
