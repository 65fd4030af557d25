/*
 * Pairs a user account with a loyalty account, either of which may be null.
 */
package com.talsabex.managers

import com.pos.fragment.BrandAccount

data class CustomerDataAccounts(
    val userAccount: BrandAccount?,
    val loyaltyAccount: BrandAccount?,
)
