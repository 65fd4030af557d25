/*
 * Filter input for the FAQ query. Each field defaults to Optional.Absent, so it is left out unless
 * set, and a Present(null) value stays distinct from an omitted one.
 */
package com.solravia.type

import com.apollographql.apollo3.api.Optional

data class FaqQueryParameters(
  val answer: Optional<String?> = Optional.Absent,
  val question: Optional<String?> = Optional.Absent,
  @Deprecated("No longer supported")
  val category: Optional<String?> = Optional.Absent,
  val includeCategories: Optional<List<String>?> = Optional.Absent,
  val excludeCategories: Optional<List<String>?> = Optional.Absent,
  val applications: Optional<List<Application>?> = Optional.Absent,
  val status: Optional<PublishStatus?> = Optional.Absent
)
