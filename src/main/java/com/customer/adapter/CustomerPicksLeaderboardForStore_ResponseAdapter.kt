/*
 * Converts the JSON response of the CustomerPicksLeaderboardForStore operation to and from its
 * Kotlin model, with one nested adapter per object level: Data wraps MenuItemVoting, which holds
 * GetStoreLeaderBoard, whose body is read by a fragment adapter. Reading goes down the levels; at
 * each level fromJson loops over selectName until no listed field remains, then builds the model.
 * Writing goes down the same levels in a fixed field order. Object adapters pass the caller's
 * adapterContext on, while built-in scalars get CustomScalarAdapters.Empty.
 */
package com.customer.adapter

import com.customer.CustomerPicksLeaderboardForStore
import com.customer.fragment.CustomerPicksLeaderboardImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters as CompositeAdapterContext

object CustomerPicksLeaderboardForStore_ResponseAdapter {
    object Data : CompositeAdapter<CustomerPicksLeaderboardForStore.Data> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): CustomerPicksLeaderboardForStore.Data {
            var _menuItemVoting: CustomerPicksLeaderboardForStore.MenuItemVoting? = null
            while (true) {
                // selectName matches the next field name against RESPONSE_NAMES by position, so
                // fields may arrive in any order; any result that is not a listed index ends the
                // loop, and the object is built from whatever was seen.
                when(reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a null menuItemVoting, and an absent field
                    // has the same result because the variable starts as null.
                    0 -> _menuItemVoting = MenuItemVoting.obj().nullable()
                        .fromJson(reader, adapterContext)
                    else -> break
                }
            }
            return CustomerPicksLeaderboardForStore.Data(
                menuItemVoting = _menuItemVoting
            )
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
                value: CustomerPicksLeaderboardForStore.Data) {
            writer.name("menuItemVoting")
            MenuItemVoting.obj().nullable()
                .toJson(writer, adapterContext, value.menuItemVoting)
        }

        /**
         * Index order here must match the branch numbers in fromJson; reordering names without
         * renumbering the when branches would assign values to the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("menuItemVoting")
    }

    object MenuItemVoting : CompositeAdapter<CustomerPicksLeaderboardForStore.MenuItemVoting> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): CustomerPicksLeaderboardForStore.MenuItemVoting {
            var _getStoreLeaderBoard: CustomerPicksLeaderboardForStore.GetStoreLeaderBoard? = null
            var _leaderBoardExplanation: String? = null
            var _getUserRemainingVotesForMonth: Int? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) is the buffered form of the object adapter, which lets
                    // GetStoreLeaderBoard.fromJson rewind and read the same object a second time.
                    0 -> _getStoreLeaderBoard = GetStoreLeaderBoard.obj(true).nullable()
                        .fromJson(reader, adapterContext)
                    1 -> _leaderBoardExplanation =
                            NullableStringAdapter
                        .fromJson(reader, CustomScalarAdapters.Empty)
                    // If a field repeats, the later value wins, because each branch simply
                    // reassigns its variable.
                    2 -> _getUserRemainingVotesForMonth = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            return CustomerPicksLeaderboardForStore.MenuItemVoting(
                getStoreLeaderBoard = _getStoreLeaderBoard,
                leaderBoardExplanation = _leaderBoardExplanation,
                getUserRemainingVotesForMonth = _getUserRemainingVotesForMonth
            )
        }

        /**
         * All three keys are written every time, nulls included, in the same order as
         * RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
                value: CustomerPicksLeaderboardForStore.MenuItemVoting) {
            writer.name("getStoreLeaderBoard")
            GetStoreLeaderBoard.obj(true).nullable()
                .toJson(writer, adapterContext, value.getStoreLeaderBoard)
            writer.name("leaderBoardExplanation")
            NullableStringAdapter
                .toJson(writer, CustomScalarAdapters.Empty, value.leaderBoardExplanation)
            writer.name("getUserRemainingVotesForMonth")
            NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.getUserRemainingVotesForMonth)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "getStoreLeaderBoard",
            "leaderBoardExplanation",
            "getUserRemainingVotesForMonth"
        )
    }

    object GetStoreLeaderBoard : CompositeAdapter<CustomerPicksLeaderboardForStore.GetStoreLeaderBoard> {
        /**
         * Only __typename is captured in this loop; every other field of the object is left to the
         * fragment adapter after the rewind.
         */
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): CustomerPicksLeaderboardForStore.GetStoreLeaderBoard {
            var _typename: String? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader,
                            CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            // The fragment adapter reads the same object again from its start
            reader.rewind()
            val customerPicksLeaderboard = CustomerPicksLeaderboardImpl_ResponseAdapter.CustomerPicksLeaderboard.fromJson(reader, adapterContext)
            // __typename is required: if the field never appeared, the !! throws
            // NullPointerException and the whole response fails to parse.
            return CustomerPicksLeaderboardForStore.GetStoreLeaderBoard(
                __typename = _typename!!,
                customerPicksLeaderboard = customerPicksLeaderboard
            )
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
                value: CustomerPicksLeaderboardForStore.GetStoreLeaderBoard) {
            writer.name("__typename")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
            // The fragment adapter writes its fields straight after __typename into the same JSON
            // object, so the fragment data is flattened into this level rather than nested under a
            // key.
            CustomerPicksLeaderboardImpl_ResponseAdapter.CustomerPicksLeaderboard.toJson(writer,
                    adapterContext, value.customerPicksLeaderboard)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
