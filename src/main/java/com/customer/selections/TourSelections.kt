package com.customer.selections

import com.customer.fragment.selections.TourDataSelections
import com.customer.type.CelebrityTour
import com.customer.type.CelebrityTourQueries
import com.customer.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

/**
 * The outer and inner fields are both named tour. The outer one sits on CelebrityTourQueries; the
 * inner one takes tourId and returns a nullable CelebrityTour.
 */
object TourSelections {
	private val __tour1 = listOf(
			CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
			CompiledFragment.Builder("CelebrityTour", listOf("CelebrityTour")).selections(TourDataSelections.__root).build()
	)
	
	private val __tour = listOf(
			CompiledField.Builder("tour", CelebrityTour.type)
				.arguments(listOf(
					CompiledArgument.Builder("tourId", CompiledVariable("tourId")).build()
				))
				.selections(__tour1)
			.build()
	)
	
	val __root: List<CompiledSelection> = listOf(
			CompiledField.Builder("tour", CelebrityTourQueries.type)
				.selections(__tour)
			.build()
	)
}
