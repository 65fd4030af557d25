/*
 * Holds subscription eligibility as a fragment: four required flags, plus a nullable subscribe
 * date and day count.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment

data class SubscriptionEligibilityStatus(
    val canViewSubscriptions: Boolean,
    val allowedToSubscribe: Boolean,
    val dateAllowedToSubscribe: String?,
    val daysTillAllowedToSubscribe: Int?,
    val canViewProcessEarly: Boolean,
    val upsellEnabled: Boolean
) : Fragment.Data
