/*
 * Selection tree for a query that loads the order totals of one subscription. It follows customer
 * → orderSubscription(subscriptionId) → orderTotals(includeFlavorOptions: true) → the shared
 * order-total fragment. Only the subscription id comes from variables, while the other argument is
 * fixed inside the tree.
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
import com.pos.type.OrderSubscription
import com.pos.type.OrderTotals
import com.pos.type.PrivateCustomerQueries

object FetchSubscriptionOrderItemsSelections {
    /**
     * The same __typename-plus-fragment pattern as the other OrderTotals selections, with
     * OrderTotals as the only possible type.
     */
    private val __orderTotals: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "OrderTotals",
            possibleTypes = listOf("OrderTotals")
        )
            .selections(selections = OrderTotalFragmentSelections.__root)
            .build()
    )

    /**
     * includeFlavorOptions is the literal true rather than a variable. Every execution therefore
     * asks for flavor options, and changing that means editing this tree.
     */
    private val __orderSubscription: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "orderTotals",
            type = OrderTotals.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "includeFlavorOptions",
                        value = true
                    ).build()
                )
            )
            .selections(selections = __orderTotals)
            .build()
    )

    /**
     * subscriptionId is bound by name to the operation variable. Here orderSubscription selects
     * only orderTotals, not the full customer order subscription fragment that
     * FetchSubscriptionSelections uses.
     */
    private val __customer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "orderSubscription",
            type = OrderSubscription.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "subscriptionId",
                        value = CompiledVariable("subscriptionId")
                    ).build()
                )
            )
            .selections(selections = __orderSubscription)
            .build()
    )

    /**
     * The customer root is nullable, so a null there leaves no subscription or totals to read.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "customer",
            type = PrivateCustomerQueries.type
        )
            .selections(selections = __customer)
            .build()
    )
}
