/*
 * Carries the typed Apollo GraphQL fragment result for a product modifier: nullable selection
 * limits and metadata, plus a non-null options list whose entries wrap a nested TalsabexOption
 * fragment with its __typename.
 */
package com.pos.fragment

import com.pos.type.ProductModifierSpecialSubtype
import com.pos.type.ProductModifierSpecialType
import com.apollographql.apollo3.api.Fragment

data class TalsabexModifier(
    val modifierId: String,
    val name: String?,
    val description: String?,
    val image: String?,
    val specialType: ProductModifierSpecialType?,
    val specialSubtypes: List<ProductModifierSpecialSubtype>?,
    val minSelectionPerOption: Int?,
    val selectionIncrement: Int?,
    val maxSelection: Int?,
    val minSelection: Int?,
    val allowsMultipleOfSameOption: Boolean?,
    val metadata: Metadata?,
    val options: List<Option>,
) : Fragment.Data {
    data class Metadata(
        val catering: Catering?,
    )

    /**
     * The weekly and non-weekly minimums and increments are non-null, so all four exist whenever
     * catering is present.
     */
    data class Catering(
        val weeklyMinSelection: Int,
        val weeklyIncrementValue: Int,
        val nonWeeklyMinSelection: Int,
        val nonWeeklyIncrementValue: Int,
    )

    data class Option(
        val __typename: String,
        val talsabexOption: TalsabexOption,
    )
}
