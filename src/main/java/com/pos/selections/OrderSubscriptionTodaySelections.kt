/*
 * Selection tree for a mutation that asks the server to process a subscription immediately,
 * following customer → subscriptions → processSubscriptionImmediately. Three operation variables
 * feed its arguments. Only the status of the result is read back, with no subscription fields.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.pos.type.CustomerSubscriptionMutations
import com.pos.type.PrivateCustomerMutations
import com.pos.type.ProcessSubscriptionImmediatelyResult
import com.pos.type.ProcessSubscriptionImmediatelyStatus

object OrderSubscriptionTodaySelections {
    /**
     * status is non-null, so any result object that is present carries a status.
     */
    private val __processSubscriptionImmediately: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = ProcessSubscriptionImmediatelyStatus.type.notNull()
        ).build()
    )

    /**
     * The argument orderItemsWithModifiers is fed from the variable itemInput, so here the
     * argument name and the variable name differ. The other two arguments use variables with their
     * own names. The result object itself is nullable.
     */
    private val __subscriptions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "processSubscriptionImmediately",
            type = ProcessSubscriptionImmediatelyResult.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "orderItemsWithModifiers",
                        value = CompiledVariable("itemInput")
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
            .selections(selections = __processSubscriptionImmediately)
            .build()
    )

    /**
     * subscriptions groups the customer subscription mutations. Like customer above it, this level
     * is nullable.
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
     * The root field of the mutation is customer. A null here hides the processing status.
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
