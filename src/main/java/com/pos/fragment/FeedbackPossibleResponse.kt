package com.pos.fragment

import s4.C_2

/**
 * text is the only non-null field, and the adapter throws when a response lacks it.
 */
data class FeedbackPossibleResponse(
  val emoji: String?,
  val text: String,
  val imageUrl: String?,
  val intValue: Int?,
  val stringValue: String?,
  val booleanValue: Boolean?
) : C_2.a_2
