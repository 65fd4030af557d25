/*
 * Holds one chosen option, with its quantity, price and optional image, as Apollo fragment data.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment

data class SelectedOptionsFragment(
    val optionId: String,
    val optionName: String,
    val quantity: Int,
    val image: String?,
    val price: Int,
) : Fragment.Data
