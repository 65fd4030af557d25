package com.customer.adapter

import com.customer.DefaultStoreForVoting
import s4.CompositeAdapter
import s4.CompositeAdapterContext
import s4.CustomScalarAdapters
import s4.NullableStringAdapter
import s4.StringAdapter
import s4.nullable
import s4.obj
import w4.JsonReader
import w4.JsonWriter

/**
 * Adapters for the DefaultStoreForVoting response: Data holds MenuItemVoting, which holds an
 * optional GetDefaultStore.
 */
object DefaultStoreForVoting_ResponseAdapter {
    object Data : CompositeAdapter<DefaultStoreForVoting.Data> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): DefaultStoreForVoting.Data {
            var _menuItemVoting: DefaultStoreForVoting.MenuItemVoting? = null
            while (true) {
                // An absent menuItemVoting key leaves the field null; a repeated key keeps the
                // last value read.
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _menuItemVoting = MenuItemVoting.obj().nullable()
                        .fromJson(reader, adapterContext)
                    else -> break
                }
            }
            return DefaultStoreForVoting.Data(
                menuItemVoting = _menuItemVoting
            )
        }

        override fun toJson(writer: JsonWriter, value: DefaultStoreForVoting.Data,
                adapterContext: CompositeAdapterContext) {
            writer.name("menuItemVoting")
            MenuItemVoting.obj().nullable()
                .toJson(writer, value.menuItemVoting, adapterContext)
        }

        val RESPONSE_NAMES: List<String> = listOf("menuItemVoting")
    }

    object MenuItemVoting : CompositeAdapter<DefaultStoreForVoting.MenuItemVoting> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): DefaultStoreForVoting.MenuItemVoting {
            var _getDefaultStore: DefaultStoreForVoting.GetDefaultStore? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj() takes no argument here; GetDefaultStore.fromJson reads its object once
                    // without rewinding.
                    0 -> _getDefaultStore = GetDefaultStore.obj().nullable()
                        .fromJson(reader, adapterContext)
                    else -> break
                }
            }
            return DefaultStoreForVoting.MenuItemVoting(
                getDefaultStore = _getDefaultStore
            )
        }

        override fun toJson(writer: JsonWriter, value: DefaultStoreForVoting.MenuItemVoting,
                adapterContext: CompositeAdapterContext) {
            writer.name("getDefaultStore")
            GetDefaultStore.obj().nullable()
                .toJson(writer, value.getDefaultStore, adapterContext)
        }

        val RESPONSE_NAMES: List<String> = listOf("getDefaultStore")
    }

    object GetDefaultStore : CompositeAdapter<DefaultStoreForVoting.GetDefaultStore> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): DefaultStoreForVoting.GetDefaultStore {
            var _storeId: String? = null
            var _name: String? = null
            var _address: String? = null
            loop@ while (true) {
                // Indices 0 to 2 follow the order of RESPONSE_NAMES, so the list and these
                // branches must change together.
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _storeId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> _name = NullableStringAdapter
                        .fromJson(reader, CustomScalarAdapters.Empty)
                    2 -> _address = NullableStringAdapter
                        .fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break@loop
                }
            }
            // storeId is required and the !! throws NullPointerException if it was absent; name
            // and address may stay null.
            return DefaultStoreForVoting.GetDefaultStore(
                storeId = _storeId!!,
                name = _name,
                address = _address
            )
        }

        /**
         * All three keys are always written, even when name or address is null.
         */
        override fun toJson(writer: JsonWriter, value: DefaultStoreForVoting.GetDefaultStore,
                adapterContext: CompositeAdapterContext) {
            writer.name("storeId")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)
            writer.name("name")
            NullableStringAdapter
                .toJson(writer, CustomScalarAdapters.Empty, value.name)
            writer.name("address")
            NullableStringAdapter
                .toJson(writer, CustomScalarAdapters.Empty, value.address)
        }

        val RESPONSE_NAMES: List<String> = listOf("storeId", "name", "address")
    }
}
