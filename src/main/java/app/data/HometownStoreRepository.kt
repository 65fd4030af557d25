package app.data

import app.network.ApolloClientHolder
import com.customer.ThisWeeksHometownPicks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * Stores for the flavor map, with their hometown picks and testing items.
 */
object HometownStoreRepository {

    /**
     * Fetches the map's stores. The query takes no position, so the server answers with every map
     * store; latitude, longitude and time zone are accepted for the callers' sake. Null on failure.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun fetchStoresForMap(
        latitude: Double,
        longitude: Double,
        timeZoneId: String,
    ): List<ThisWeeksHometownPicks.StoresForMapSkinny>? = try {
        withContext(Dispatchers.IO) {
            ApolloClientHolder.apolloClient.query(ThisWeeksHometownPicks()).execute()
        }.data?.stores?.storesForMapSkinny
    } catch (e: Exception) {
        Logger.logError(e)
        null
    }
}
