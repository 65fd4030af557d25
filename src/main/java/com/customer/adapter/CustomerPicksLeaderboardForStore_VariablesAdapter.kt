/*
 * Writes the operation's variables as a single "input" field, whose object body comes from
 * GetStoreLeaderBoardQueryParams_InputAdapter wrapped by obj(), passing the caller's
 * customScalarAdapters through.
 */
package com.customer.adapter

import com.customer.CustomerPicksLeaderboardForStore
import com.customer.type.adapter.GetStoreLeaderBoardQueryParams_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerPicksLeaderboardForStore_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: CustomerPicksLeaderboardForStore,
        customScalarAdapters: CustomScalarAdapters,
        withBooleanDefaultValues: Boolean
    ) {
        writer.name("input")
        GetStoreLeaderBoardQueryParams_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
