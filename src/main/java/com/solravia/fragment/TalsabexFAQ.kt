/*
 * Immutable holder for the five non-null fields of one FAQ entry.
 */
package com.solravia.fragment

import com.apollographql.apollo3.api.Fragment

data class TalsabexFAQ(
  val faqId: String,
  val question: String,
  val answer: String,
  val category: String,
  val order: Int
) : Fragment.Data
