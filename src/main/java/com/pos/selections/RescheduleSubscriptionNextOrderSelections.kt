/*
 * Selection tree for a mutation that moves a subscription's next fulfillment, following customer →
 * subscriptions → updateSubscriptionFulfillmentTime(eventId, requestedFulfillmentDate,
 * subscriptionId). It returns the OrderSubscription itself. Its fields are read through the shared
 * customer order subscription fragment, matching what the fetch and create trees return.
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
import com.pos.type.PrivateCustomerMutations

object RescheduleSubscriptionNextOrderSelections {
    /**
     * __typename is selected beside the fragment so the single possible type, OrderSubscription,
     * can be matched before the shared fields are applied.
     */
    private val __updateSubscriptionFulfillmentTime: List<CompiledSelection> = listOf(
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
     * Each of the three arguments is bound to the operation variable of the same name. Unlike
     * createSubscription, there is no wrapping result object: the updated subscription is the
     * field's value directly, and it may be null.
     */
    private val __subscriptions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateSubscriptionFulfillmentTime",
            type = OrderSubscription.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "eventId",
                        value = CompiledVariable("eventId")
                    ).build(),
                    CompiledArgument.Builder(
                        name = "requestedFulfillmentDate",
                        value = CompiledVariable("requestedFulfillmentDate")
                    ).build(),
                    CompiledArgument.Builder(
                        name = "subscriptionId",
                        value = CompiledVariable("subscriptionId")
                    ).build()
                )
            )
            .selections(selections = __updateSubscriptionFulfillmentTime)
            .build()
    )

    /**
     * The same nullable subscriptions wrapper used by the other subscription mutations.
     */
    private val __customer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "subscriptions",
            type = CustomerSubscriptionMutations.type
        )
            .selections(selections = __subscriptions)
            .build()
    )

    /**
     * customer is the mutation root field and is nullable.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "customer",
            type = PrivateCustomerMutations.type
        )
            .selections(selections = __customer)
            .build()
    )
}
