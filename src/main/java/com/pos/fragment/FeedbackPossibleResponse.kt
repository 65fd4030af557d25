/*
 * A Fragment.Data value of six response fields, where only text is non-null.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment

data class FeedbackPossibleResponse(
  val emoji: String?,
  val text: String,
  val imageUrl: String?,
  val intValue: Int?,
  val stringValue: String?,
  val booleanValue: Boolean?
) : Fragment.Data
