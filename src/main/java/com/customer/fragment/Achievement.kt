/*
 * Holds one achievement's fragment data: a required stat id, name and achieved flag, plus optional
 * value, icons and threshold.
 */
package com.customer.fragment

import com.customer.type.StatType
import com.apollographql.apollo3.api.Fragment

data class Achievement(
  val statId: String,
  val name: String,
  val value: Double?,
  val description: String?,
  val statType: StatType?,
  val iconUrl: String?,
  val achievedIconUrl: String?,
  val isAchieved: Boolean,
  val achievementThreshold: Int?,
) : Fragment.Data
