/*
 * Fetches a store's catering source for a pickup date through the pos GraphQL client, and returns
 * null when the response has no source or when any exception is thrown.
 */
package com.talsabex.managers

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.backend.fragment.PublicStore
import com.talsabex.services.Service
import com.pos.CateringSource
import com.pos.fragment.StoreSource
import com.pos.type.SourceType

object CateringSourceManager {
     suspend fun fetchCateringSource(pickupDate: String, store: PublicStore): StoreSource? {
        try {

            // storeId is force-unwrapped, so a missing id throws inside the try and the call
            // returns null.
            val posSourceResponse = Service.pos.query(CateringSource(pickupDate = Optional.present(pickupDate), storeId = store.storeId!!, type = SourceType.CATERING)).execute()
            return posSourceResponse.data?.public?.sourceForStore?.storeSource
        }
        catch (e:Exception) {
            return null
        }
    }
}
