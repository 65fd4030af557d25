/*
 * Selection tree for an operation that asks the public query root to price an order subscription,
 * following public → orderSubscriptionTotal(input) → OrderTotals. The OrderTotals fields come from
 * the shared order-total fragment. The three lists nest from leaf to root, and only __root is
 * exposed.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.pos.fragment.selections.OrderTotalFragmentSelections
import com.pos.type.GraphQLString
import com.pos.type.OrderTotals
import com.pos.type.PublicQueries

object CalculateOrderSubscriptionSelections {
    /**
     * The fragment's only possible type is OrderTotals, so it applies whenever the returned
     * __typename is OrderTotals.
     */
    private val __orderSubscriptionTotal: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "OrderTotals",
            possibleTypes = listOf("OrderTotals")
        )
            .selections(
                selections = OrderTotalFragmentSelections.__root
            )
            .build()
    )

    /**
     * The input argument is bound to the operation variable named input, so its value is taken
     * from the variables each time the operation runs. The field's type is nullable, so the total
     * may come back as null.
     */
    private val __public: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "orderSubscriptionTotal",
            type = OrderTotals.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "input",
                        value = CompiledVariable("input")
                    ).build()
                )
            )
            .selections(selections = __orderSubscriptionTotal)
            .build()
    )

    /**
     * public is nullable as well, and a null there leaves no total to read.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "public",
            type = PublicQueries.type
        )
            .selections(selections = __public)
            .build()
    )
}
