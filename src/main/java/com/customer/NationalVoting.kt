/*
 * Describes one GraphQL query for Apollo's runtime: it holds the single input variable and
 * supplies the query text, name, identifier, response adapter and variable serializer that Apollo
 * asks for when running it. Apollo calls serializeVariables to write the input into the request,
 * then parses the reply through the adapter from adapter() into the nested classes below, rooted
 * at Data. rootField() gives the same selection tree in compiled form.
 */
package com.customer

import com.customer.adapter.NationalVoting_ResponseAdapter
import com.customer.adapter.NationalVoting_VariablesAdapter
import com.customer.fragment.CustomerPicksLeaderboard
import com.customer.selections.NationalVotingSelections
import com.customer.type.GetNationalLeaderBoardQueryInput
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Equality and hashing come from the data class, so two instances with equal input count as the
 * same query.
 */
data class NationalVoting(
    val input: GetNationalLeaderBoardQueryInput
) : com.apollographql.apollo3.api.Query<NationalVoting.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = NationalVoting_ResponseAdapter.Data.obj()

    /**
     * The default-Boolean flag is read from the adapter context at call time and is not stored in
     * this class.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = NationalVoting_VariablesAdapter.serializeVariables(writer,
            this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(NationalVotingSelections.__root).build()

    companion object {
        const val OPERATION_ID: String = "5eba7e6497f3bf0a8d7c156811a300bf72bdf2269fbd9e1b322cb9019dfa6091"

        // In Kotlin, ${'$'} inserts a literal dollar sign, so the text contains $input as a
        // GraphQL variable rather than a string template.
        val OPERATION_DOCUMENT: String =
                "query NationalVoting(${'$'}input: GetNationalLeaderBoardQueryInput!) { menuItemVoting { getNationalLeaderBoardExplanation getNationalLeaderboard { __typename ...CustomerPicksLeaderboard } getNationalVotingWinners(input: ${'$'}input) { leadingMenuItemVotes leadingMenuItem { __typename ... on PublicCookieFlavor { lastCustomerPickRunDateStart aerialImage newAerialImage featuredPartnerLogo name backgroundColor cookieId doNotFlipImage } } menuItemVoting { openDate closeDate menuItemVotingId storeId } } } }  fragment CustomerPicksLeaderboard on LeaderBoard { leaderBoardItems { currentCount menuItem { __typename ... on PublicCookieFlavor { aerialImage newAerialImage name featuredPartnerLogo cookieId } } rank voted } menuItemVoting { menuItemVotingId openDate closeDate } store { name address timezone } usersVotesLeftForMonth }"

        const val OPERATION_NAME: String = "NationalVoting"
    }

    data class MenuItemVoting(
        val getNationalLeaderBoardExplanation: String?,
        val getNationalLeaderboard: GetNationalLeaderboard?,
        val getNationalVotingWinners: List<GetNationalVotingWinner>?
    )

    /**
     * Each voting winner's own voting window; all four fields are non-null, and the two dates are
     * typed Any.
     */
    data class MenuItemVoting1(
        val openDate: Any,
        val closeDate: Any,
        val menuItemVotingId: String,
        val storeId: String
    )

    data class Data(
        val menuItemVoting: MenuItemVoting?
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * onPublicCookieFlavor is null whenever __typename is a type other than PublicCookieFlavor,
     * because the inline fragment selects fields only for that type.
     */
    data class LeadingMenuItem(
        val __typename: String,
        val onPublicCookieFlavor: OnPublicCookieFlavor?
    )

    /**
     * cookieId is the only non-nullable field here.
     */
    data class OnPublicCookieFlavor(
        val lastCustomerPickRunDateStart: Any?,
        val aerialImage: String?,
        val newAerialImage: String?,
        val featuredPartnerLogo: String?,
        val name: String?,
        val backgroundColor: Any?,
        val cookieId: String,
        val doNotFlipImage: Boolean?
    )

    /**
     * Holds the leaderboard's fields through the shared CustomerPicksLeaderboard fragment, not as
     * its own fields.
     */
    data class GetNationalLeaderboard(
        val __typename: String,
        val customerPicksLeaderboard: CustomerPicksLeaderboard
    )

    /**
     * leadingMenuItem may be null, but menuItemVoting never is.
     */
    data class GetNationalVotingWinner(
        val leadingMenuItemVotes: Int?,
        val leadingMenuItem: LeadingMenuItem?,
        val menuItemVoting: MenuItemVoting1
    )
}
