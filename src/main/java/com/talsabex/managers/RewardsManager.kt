/*
 * Both suspend functions run a POS GraphQL query through Service.pos and key the returned customer
 * accounts by currency, turning any exception into null. fetchTransactions also requires
 * AuthManager.isAuthenticated, which fetchCustomerRewards does not check. A null at any level of
 * the response gives null rather than an empty map.
 */
package com.talsabex.managers

import com.talsabex.services.Service
import com.pos.CustomerWallet
import com.pos.FetchBrandAccountTransactions
import com.pos.fragment.Transaction
import com.pos.type.Currency

/**
 * Loads the current user's reward point balances and recent transactions
 * from the POS GraphQL API. Returns null when the request fails.
 */
object RewardsManager {
    suspend fun fetchCustomerRewards(): Map<Currency, CustomerWallet.Account>? {
        return try {
            val query = Service.pos.query(CustomerWallet())
            val response = query.execute()
            val customerAccounts = response.data?.customer?.customer?.accounts
            // If two accounts share a currency, associateBy keeps the last one.
            val rewardBalancesByCurrency: Map<Currency, CustomerWallet.Account>? =
                customerAccounts?.associateBy { it.currency }
            rewardBalancesByCurrency
        } catch (e: Exception) {
            null
        }
    }

    suspend fun fetchTransactions(): Map<Currency, List<Transaction>>? {
        // Unauthenticated callers get null without a request, the same result as a failed one.
        if (!AuthManager.isAuthenticated) {
            return null
        }
        return try {
            val query = Service.pos.query(FetchBrandAccountTransactions())
            val response = query.execute()
            val accounts = response.data?.customer?.customer?.accounts
            accounts?.associate { account ->
                // Newest transactions first
                val transactions = buildList<Transaction> {
                    // A null at any step leaves the builder empty, and mapNotNullTo drops null
                    // entries, so such an account maps to an empty list.
                    account.userAccount.transactions
                        ?.brandAccountTransactions
                        ?.transactions
                        ?.mapNotNullTo(this) { it?.transaction }
                }.let { list ->
                    if (list.size > 1) list.sortedByDescending { it.createdAt } else list
                }
                account.currency to transactions
            }
        } catch (e: Exception) {
            null
        }
    }
}
