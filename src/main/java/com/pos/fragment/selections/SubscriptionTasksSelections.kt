/*
 * Describes, as a tree of Apollo compiled selections, what a fragment reads: a non-null list of
 * order subscriptions and a non-null customer subscription status. Each of the two root fields
 * points to its own child list. Each child list pulls in another fragment's selections through a
 * type-conditioned fragment, so the shared fields are defined in one place.
 */
package com.pos.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pos.type.CustomerSubscriptionStatus
import com.pos.type.GraphQLString
import com.pos.type.OrderSubscription

object SubscriptionTasksSelections {
    /**
     * Selections made on each list element. The non-null __typename is read beside the fragment,
     * so the fragment can be matched against it. OrderSubscription is its only possible type.
     */
    private val __orderSubscriptions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "OrderSubscription",
            possibleTypes = listOf("OrderSubscription")
        )
            .selections(
                selections = OrderSubscriptionBannerSelections.__root
            )
            .build()
    )

    /**
     * The same pattern for the status object, with CustomerSubscriptionStatus as the single
     * possible type for the eligibility fields.
     */
    private val __customerSubscriptionStatus: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CustomerSubscriptionStatus",
            possibleTypes = listOf("CustomerSubscriptionStatus")
        )
            .selections(
                selections = SubscriptionEligibilityStatusSelections.__root
            )
            .build()
    )

    /**
     * Object initializers run in declaration order, so both child lists sit above this one.
     * orderSubscriptions is typed as a non-null list of non-null elements, so neither the list nor
     * any entry may be null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "orderSubscriptions",
            type = OrderSubscription.type.notNull().list().notNull()
        )
            .selections(selections = __orderSubscriptions)
            .build(),
        CompiledField.Builder(
            name = "customerSubscriptionStatus",
            type = CustomerSubscriptionStatus.type.notNull()
        )
            .selections(selections = __customerSubscriptionStatus)
            .build()
    )
}
