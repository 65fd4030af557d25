/*
 * Builds the field tree for a receipt line item whose concrete GraphQL type varies. __root first
 * asks for __typename, then for the fields every line item has, then adds four inline fragments.
 * Each fragment names one concrete type in its possible-types list, so its fields apply only when
 * the returned __typename equals that name. The private lists are the nested objects that those
 * fields and fragments attach through selections(). They come first because __root reads them
 * while the object initializes.
 */
package com.pos.fragment.selections

import com.pos.type.FormattedOrderGiftWrapDetails
import com.pos.type.FormattedOrderReceiptCateringItem
import com.pos.type.FormattedOrderReceiptCateringPackagingItem
import com.pos.type.FormattedOrderReceiptFlavorItem
import com.pos.type.FormattedOrderReceiptHandlingInstructions
import com.pos.type.FormattedOrderReceiptHandlingInstructionsType
import com.pos.type.FormattedOrderReceiptItemDiscountedAmount
import com.pos.type.FormattedOrderReceiptItemModifier
import com.pos.type.FormattedOrderReceiptItemModifierOption
import com.pos.type.FormattedOrderReceiptLineItemTags
import com.pos.type.FormattedOrderReceiptSodaItem
import com.pos.type.GraphQLFloat
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.ProductBoxImage
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

/**
 * Field and CompiledField are the same class under two import names; only notNull() decides
 * whether a field is required.
 */
object TalsabexFormattedOrderReceiptLineItemSelections {
    /**
     * amount is always required, while fixedAmount, rewardPointCost and percentage may be null.
     * percentage is the only Float selected in this file.
     */
    private val __discountedAmount: List<Selection> = listOf(
        CompiledField.Builder("amount", GraphQLInt.type.notNull())
            .build(),
        Field.Builder("fixedAmount", GraphQLInt.type)
            .build(),
        Field.Builder("rewardPointCost", GraphQLInt.type)
            .build(),
        Field.Builder("percentage", GraphQLFloat.type)
            .build()
    )

    /**
     * A modifier option needs a name and a quantity; amount and upcharge may be null.
     */
    private val __options: List<Selection> = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull())
            .build(),
        Field.Builder("amount", GraphQLInt.type)
            .build(),
        CompiledField.Builder("quantity", GraphQLInt.type.notNull())
            .build(),
        Field.Builder("upcharge", GraphQLInt.type)
            .build()
    )

    /**
     * options is typed [FormattedOrderReceiptItemModifierOption!]!, so each modifier carries a
     * list that may be empty but never null and never holds null entries.
     */
    private val __modifiers: List<Selection> = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("options", FormattedOrderReceiptItemModifierOption.type.notNull().list().notNull())
            .selections(__options)
            .build()
    )

    /**
     * __typename lets each box image be matched to ProductBoxImage before the shared
     * TalsabexBoxImageSelections fields are applied.
     */
    private val __boxImages: List<Selection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("ProductBoxImage", listOf("ProductBoxImage"))
            .selections(TalsabexBoxImageSelections.__root)
            .build()
    )

    /**
     * In a catering item, name, amount and quantity are required, while image and upcharge may be
     * null.
     */
    private val __cateringItems: List<Selection> = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull())
            .build(),
        Field.Builder("image", GraphQLString.type)
            .build(),
        CompiledField.Builder("amount", GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder("quantity", GraphQLInt.type.notNull())
            .build(),
        Field.Builder("upcharge", GraphQLInt.type)
            .build()
    )

    /**
     * A packaging entry requires name, amount and description, and only image may be null.
     */
    private val __packaging: List<Selection> = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("amount", GraphQLInt.type.notNull())
            .build(),
        Field.Builder("image", GraphQLString.type)
            .build(),
        CompiledField.Builder("description", GraphQLString.type.notNull())
            .build()
    )

    /**
     * type is nullable while instructions is required, so handling instructions can arrive without
     * a type.
     */
    private val __handlingInstructions: List<Selection> = listOf(
        Field.Builder("type", FormattedOrderReceiptHandlingInstructionsType.type)
            .build(),
        CompiledField.Builder("instructions", GraphQLString.type.notNull())
            .build()
    )

    /**
     * These fields are read only for FormattedOrderReceiptLineItemForCatering. cateringItems is
     * [FormattedOrderReceiptCateringItem!], a list that may itself be null but holds no null
     * entries. packaging and handlingInstructions are single optional objects.
     */
    private val __onFormattedOrderReceiptLineItemForCatering: List<Selection> = listOf(
        CompiledField.Builder("cateringItems", FormattedOrderReceiptCateringItem.type.notNull().list())
            .selections(__cateringItems)
            .build(),
        Field.Builder("packaging", FormattedOrderReceiptCateringPackagingItem.type)
            .selections(__packaging)
            .build(),
        Field.Builder("handlingInstructions", FormattedOrderReceiptHandlingInstructions.type)
            .selections(__handlingInstructions)
            .build()
    )

    /**
     * A flavor entry selects the same five fields as a catering item in a different order. name,
     * quantity and amount are required; image and upcharge are optional.
     */
    private val __flavors: List<Selection> = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull())
            .build(),
        Field.Builder("image", GraphQLString.type)
            .build(),
        CompiledField.Builder("quantity", GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder("amount", GraphQLInt.type.notNull())
            .build(),
        Field.Builder("upcharge", GraphQLInt.type)
            .build()
    )

    /**
     * All three gift wrap fields are required whenever giftWrapDetails itself is present.
     */
    private val __giftWrapDetails: List<Selection> = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("description", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("amount", GraphQLInt.type.notNull())
            .build()
    )

    /**
     * flavors is [FormattedOrderReceiptFlavorItem!]!, required at both levels, unlike
     * cateringItems and sodaItems, whose lists may be null. giftWrapDetails is optional.
     */
    private val __onFormattedOrderReceiptLineItemWithFlavorModifiers: List<Selection> = listOf(
        CompiledField.Builder("flavors", FormattedOrderReceiptFlavorItem.type.notNull().list().notNull())
            .selections(__flavors)
            .build(),
        Field.Builder("giftWrapDetails", FormattedOrderGiftWrapDetails.type)
            .selections(__giftWrapDetails)
            .build()
    )

    /**
     * All digital gift card fields are nullable strings with no nested objects, so an item of this
     * type may carry none of them.
     */
    private val __onFormattedOrderReceiptLineItemForDigitalGiftcard: List<Selection> = listOf(
        Field.Builder("digitalGiftCardId", GraphQLString.type)
            .build(),
        Field.Builder("digitalGiftCardImage", GraphQLString.type)
            .build(),
        Field.Builder("digitalGiftCardName", GraphQLString.type)
            .build()
    )

    /**
     * Every soda item field is required.
     */
    private val __sodaItems: List<Selection> = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("quantity", GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder("amount", GraphQLInt.type.notNull())
            .build()
    )

    /**
     * sodaItems is [FormattedOrderReceiptSodaItem!], so the list may be null but may not contain
     * nulls.
     */
    private val __onFormattedOrderReceiptLineItemForSoda: List<Selection> = listOf(
        CompiledField.Builder("sodaItems", FormattedOrderReceiptSodaItem.type.notNull().list())
            .selections(__sodaItems)
            .build()
    )

    /**
     * Example: an item whose __typename is FormattedOrderReceiptLineItemForSoda is read with the
     * nine common fields plus sodaItems, and the other three fragments do not apply. A typename
     * matching none of the four gets only the common fields. tags has no selections() and is read
     * as a leaf value. modifiers, tags and boxImages are nullable lists of non-null entries.
     */
    public val __root: List<Selection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("name", GraphQLString.type.notNull())
            .build(),
        Field.Builder("image", GraphQLString.type)
            .build(),
        CompiledField.Builder("amount", GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder("quantity", GraphQLInt.type.notNull())
            .build(),
        Field.Builder("discountedAmount", FormattedOrderReceiptItemDiscountedAmount.type)
            .selections(__discountedAmount)
            .build(),
        CompiledField.Builder("modifiers", FormattedOrderReceiptItemModifier.type.notNull().list())
            .selections(__modifiers)
            .build(),
        CompiledField.Builder("tags", FormattedOrderReceiptLineItemTags.type.notNull().list())
            .build(),
        CompiledField.Builder("boxImages", ProductBoxImage.type.notNull().list())
            .selections(__boxImages)
            .build(),
        CompiledFragment.Builder("FormattedOrderReceiptLineItemForCatering",
            listOf("FormattedOrderReceiptLineItemForCatering"))
            .selections(__onFormattedOrderReceiptLineItemForCatering)
            .build(),
        CompiledFragment.Builder("FormattedOrderReceiptLineItemWithFlavorModifiers",
            listOf("FormattedOrderReceiptLineItemWithFlavorModifiers"))
            .selections(__onFormattedOrderReceiptLineItemWithFlavorModifiers)
            .build(),
        CompiledFragment.Builder("FormattedOrderReceiptLineItemForDigitalGiftcard",
            listOf("FormattedOrderReceiptLineItemForDigitalGiftcard"))
            .selections(__onFormattedOrderReceiptLineItemForDigitalGiftcard)
            .build(),
        CompiledFragment.Builder("FormattedOrderReceiptLineItemForSoda",
            listOf("FormattedOrderReceiptLineItemForSoda"))
            .selections(__onFormattedOrderReceiptLineItemForSoda)
            .build()
    )
}
