/*
 * Selection tree for a mutation that creates a customer order subscription, following customer →
 * subscriptions → createSubscription(input). The upsert result exposes an orderSubscription whose
 * fields come from the shared customer order subscription fragment. The fetch and reschedule trees
 * read the same fragment, so the created subscription comes back in the same shape they return.
 * The lists are declared leaf first, because each parent references the child above it.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.pos.fragment.selections.CustomerOrderSubscriptionSelections
import com.pos.type.CustomerSubscriptionMutations
import com.pos.type.GraphQLString
import com.pos.type.OrderSubscription
import com.pos.type.OrderSubscriptionUpsertResult
import com.pos.type.PrivateCustomerMutations

object CreateSubscriptionSelections {
    /**
     * __typename is selected with the fragment so the single possible type, OrderSubscription, can
     * be checked before the shared fields are applied.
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
     * The upsert result wraps the subscription, and that inner orderSubscription is nullable, so
     * callers must allow for it being absent.
     */
    private val __createSubscription: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "orderSubscription",
            type = OrderSubscription.type
        )
            .selections(selections = __orderSubscription)
            .build()
    )

    /**
     * The only argument, input, is forwarded from the operation variable of the same name.
     * Renaming that variable in the operation requires the same change here.
     */
    private val __subscriptions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createSubscription",
            type = OrderSubscriptionUpsertResult.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "input",
                        value = CompiledVariable("input")
                    ).build()
                )
            )
            .selections(selections = __createSubscription)
            .build()
    )

    /**
     * Each wrapper level, customer and subscriptions, is nullable. A null at either one ends the
     * path before createSubscription.
     */
    private val __customer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "subscriptions",
            type = CustomerSubscriptionMutations.type
        )
            .selections(selections = __subscriptions)
            .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "customer",
            type = PrivateCustomerMutations.type
        )
            .selections(selections = __customer)
            .build()
    )
}
