/*
 * Fragment data: a required modal flag, optional title text, and two untyped title colors.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.Fragment

data class ManifestData(
    val showUnboxedFullScreenModal: Boolean,
    val titleText: String?,
    val titleTextColor: Any?,
    val titleBackgroundColor: Any?,
) : Fragment.Data
