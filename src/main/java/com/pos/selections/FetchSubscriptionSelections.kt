/*
 * Selection tree for a query that loads one customer order subscription by id, through customer →
 * orderSubscription(subscriptionId). Its leaf reuses the shared customer order subscription
 * fragment. The create and reschedule mutations read back that same fragment, so all three return
 * one shape.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.pos.fragment.selections.CustomerOrderSubscriptionSelections
import com.pos.type.GraphQLString
import com.pos.type.OrderSubscription
import com.pos.type.PrivateCustomerQueries

object FetchSubscriptionSelections {
    /**
     * The fragment is applied only when __typename is OrderSubscription, its single possible type.
     */
    private val __orderSubscription: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "OrderSubscription",
            possibleTypes = listOf("OrderSubscription")
        )
            .selections(
                selections = CustomerOrderSubscriptionSelections.__root
            )
            .build()
    )

    /**
     * subscriptionId is bound to the operation variable of the same name. The field is nullable,
     * so the subscription may come back as null.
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
     * customer is the private query root and is nullable too.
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
