/*
 * Converts the DefaultStoreForVoting response between JSON and its model through three nested
 * adapters, Data to MenuItemVoting to GetDefaultStore, each matching field names against its
 * RESPONSE_NAMES list. fromJson walks down the levels and builds each model once its loop ends;
 * toJson writes the same fields back in list order. The two outer levels may be null, while the
 * store level requires storeId.
 */
package com.customer.adapter

import com.customer.DefaultStoreForVoting
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters as CompositeAdapterContext

object DefaultStoreForVoting_ResponseAdapter {
    object Data : CompositeAdapter<DefaultStoreForVoting.Data> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): DefaultStoreForVoting.Data {
            var _menuItemVoting: DefaultStoreForVoting.MenuItemVoting? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // A null or missing menuItemVoting yields Data holding null rather than an
                    // error, because of nullable() and the null starting value.
                    0 -> _menuItemVoting = MenuItemVoting.obj().nullable()
                        .fromJson(reader, adapterContext)
                    else -> break
                }
            }
            return DefaultStoreForVoting.Data(
                menuItemVoting = _menuItemVoting
            )
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
                value: DefaultStoreForVoting.Data) {
            writer.name("menuItemVoting")
            MenuItemVoting.obj().nullable()
                .toJson(writer, adapterContext, value.menuItemVoting)
        }

        val RESPONSE_NAMES: List<String> = listOf("menuItemVoting")
    }

    object MenuItemVoting : CompositeAdapter<DefaultStoreForVoting.MenuItemVoting> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): DefaultStoreForVoting.MenuItemVoting {
            var _getDefaultStore: DefaultStoreForVoting.GetDefaultStore? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // The same rule applies one level down: a null getDefaultStore leaves
                    // MenuItemVoting with a null store instead of failing.
                    0 -> _getDefaultStore = GetDefaultStore.obj().nullable()
                        .fromJson(reader, adapterContext)
                    else -> break
                }
            }
            return DefaultStoreForVoting.MenuItemVoting(
                getDefaultStore = _getDefaultStore
            )
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
                value: DefaultStoreForVoting.MenuItemVoting) {
            writer.name("getDefaultStore")
            GetDefaultStore.obj().nullable()
                .toJson(writer, adapterContext, value.getDefaultStore)
        }

        val RESPONSE_NAMES: List<String> = listOf("getDefaultStore")
    }

    object GetDefaultStore : CompositeAdapter<DefaultStoreForVoting.GetDefaultStore> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): DefaultStoreForVoting.GetDefaultStore {
            var _storeId: String? = null
            var _name: String? = null
            var _address: String? = null
            // The labelled break leaves the while loop, just like the plain break used in the
            // other adapters.
            loop@ while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // storeId uses the non-null StringAdapter, so only name and address go through
                    // the nullable adapter that accepts a JSON null.
                    0 -> _storeId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> _name = NullableStringAdapter
                        .fromJson(reader, CustomScalarAdapters.Empty)
                    2 -> _address = NullableStringAdapter
                        .fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break@loop
                }
            }
            // Example: {"storeId":"s1","address":null} gives storeId "s1", name null because it
            // was never read, and address null; without storeId the !! throws
            // NullPointerException.
            return DefaultStoreForVoting.GetDefaultStore(
                storeId = _storeId!!,
                name = _name,
                address = _address
            )
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
                value: DefaultStoreForVoting.GetDefaultStore) {
            // All three keys are always written, so a null name or address appears as an explicit
            // JSON null rather than being left out.
            writer.name("storeId")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)
            writer.name("name")
            NullableStringAdapter
                .toJson(writer, CustomScalarAdapters.Empty, value.name)
            writer.name("address")
            NullableStringAdapter
                .toJson(writer, CustomScalarAdapters.Empty, value.address)
        }

        /**
         * Positions 0, 1 and 2 are the branch numbers used in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("storeId", "name", "address")
    }
}
