/*
 * Holds an update status and asks the server config, skipping the cache, whether a newer app
 * version is required.
 */
package app.update

import com.talsabex.util.extensions.withCachePolicy
import com.customer.CheckAppVersion
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import app.network.ApolloClientHolder
import app.cache.CachePolicy

object UpdateChecker {
    /**
     * The status stays NOT_CHECKED until setUpdateStatus runs, because checkVersion only returns
     * its result and never writes it here.
     */
    var status = UpdateStatus.NOT_CHECKED

    suspend fun checkVersion(): UpdateStatus {
        val response = ApolloClientHolder.client
            .query(CheckAppVersion())
            .withCachePolicy<CheckAppVersion.Data>(FetchPolicy.NetworkOnly)
            .execute()
        // A null response data, config or flag yields UP_TO_DATE.
        return if (response.data?.config?.newVersionRequired == true) UpdateStatus.UPDATE_REQUIRED else UpdateStatus.UP_TO_DATE
    }

    /** Records the status that a home-screen query's config reported. */
    fun setUpdateStatus(value: UpdateStatus) {
        status = value
    }
}
