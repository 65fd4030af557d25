package com.customer.fragment

import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader
import w4.JsonWriter

object RewardTierImpl_ResponseAdapter {
    object RewardTier : JsonAdapter<com.customer.fragment.RewardTier> {
        /**
         * Order matters: selectName returns an index into this list, and the branches in fromJson
         * match those indexes by number.
         */
        val RESPONSE_NAMES: List<String> = listOf<String>(
      "rewardTierId",
      "customerPicksVotingLimit",
      "name",
      "pointsPerDollarSpent",
      "backgroundColor",
      "badgeImageUrl",
      "minimumPointsRequired",
      "rewardPerks"
   )

        override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
                com.customer.fragment.RewardTier {
            // Every field starts as null, so a required key that never arrives stays null until
            // the checks below.
            var rewardTierId: String? = null
            var customerPicksVotingLimit: Int? = null
            var name: String? = null
            var pointsPerDollarSpent: Int? = null
            var backgroundColor: String? = null
            var badgeImageUrl: String? = null
            var minimumPointsRequired: Int? = null
            var rewardPerks: List<com.customer.fragment.RewardTier.RewardPerk>? = null
            // Fields may arrive in any order. Any selectName result outside 0..7 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> rewardTierId = ScalarAdapters.stringAdapter.fromJson(reader,
                        CustomScalarAdapters.defaultScalarAdapters)
                    1 -> customerPicksVotingLimit = ScalarAdapters.nullableIntAdapter.fromJson(reader,
                        CustomScalarAdapters.defaultScalarAdapters)
                    2 -> name = ScalarAdapters.stringAdapter.fromJson(reader,
                        CustomScalarAdapters.defaultScalarAdapters)
                    3 -> pointsPerDollarSpent = ScalarAdapters.intAdapter.fromJson(reader,
                        CustomScalarAdapters.defaultScalarAdapters)
                    4 -> backgroundColor = ScalarAdapters.nullableStringAdapter.fromJson(reader,
                        CustomScalarAdapters.defaultScalarAdapters)
                    5 -> badgeImageUrl = ScalarAdapters.nullableStringAdapter.fromJson(reader,
                        CustomScalarAdapters.defaultScalarAdapters)
                    6 -> minimumPointsRequired = ScalarAdapters.intAdapter.fromJson(reader,
                        CustomScalarAdapters.defaultScalarAdapters)
                    // Only the list as a whole may be null. Each element is parsed by the
                    // RewardPerk adapter defined below.
                    7 -> rewardPerks =
                        ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(RewardPerk, true))).fromJson(reader,
                            adapterContext)
                    else -> break
                }
            }
            // A required field that never appeared makes its !! throw a NullPointerException. A
            // key seen twice keeps its last value.
            return com.customer.fragment.RewardTier(
                rewardTierId = rewardTierId!!,
                customerPicksVotingLimit = customerPicksVotingLimit,
                name = name!!,
                pointsPerDollarSpent = pointsPerDollarSpent!!,
                backgroundColor = backgroundColor,
                badgeImageUrl = badgeImageUrl,
                minimumPointsRequired = minimumPointsRequired!!,
                rewardPerks = rewardPerks
            )
        }

        /**
         * Writes every field in RESPONSE_NAMES order, including explicit nulls. No beginObject or
         * endObject is called, so the enclosing object is opened and closed outside this method.
         */
        override fun toJson(
            writer: JsonWriter,
            value: com.customer.fragment.RewardTier,
            adapterContext: AdapterContext,
        ) {
            writer.name("rewardTierId")
            ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.defaultScalarAdapters,
                value.rewardTierId)
            writer.name("customerPicksVotingLimit")
            ScalarAdapters.nullableIntAdapter.toJson(writer, CustomScalarAdapters.defaultScalarAdapters, value.customerPicksVotingLimit)
            writer.name("name")
            ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.defaultScalarAdapters,
                value.name)
            writer.name("pointsPerDollarSpent")
            ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.defaultScalarAdapters,
                value.pointsPerDollarSpent)
            writer.name("backgroundColor")
            ScalarAdapters.nullableStringAdapter.toJson(writer,
                CustomScalarAdapters.defaultScalarAdapters, value.backgroundColor)
            writer.name("badgeImageUrl")
            ScalarAdapters.nullableStringAdapter.toJson(writer,
                CustomScalarAdapters.defaultScalarAdapters, value.badgeImageUrl)
            writer.name("minimumPointsRequired")
            ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.defaultScalarAdapters,
                value.minimumPointsRequired)
            writer.name("rewardPerks")
            ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(RewardPerk, true))).toJson(writer,
                value.rewardPerks, adapterContext)
        }
    }

    /**
     * Pairs the __typename of one perk object with the RewardPerk fragment read from that same
     * object.
     */
    object RewardPerk : JsonAdapter<com.customer.fragment.RewardTier.RewardPerk> {
        val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
                com.customer.fragment.RewardTier.RewardPerk {
            var __typename: String? = null
            // Only __typename is matched here. Any other selectName result ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = ScalarAdapters.stringAdapter.fromJson(reader,
                        CustomScalarAdapters.defaultScalarAdapters)
                    else -> break
                }
            }
            // The nested fragment is read from the same JSON object.
            reader.endObject()
            val rewardPerk: com.customer.fragment.RewardPerk =
                RewardPerkImpl_ResponseAdapter.RewardPerk.fromJson(reader, adapterContext)
            // The !! throws if __typename was absent.
            return com.customer.fragment.RewardTier.RewardPerk(__typename = __typename!!,
                rewardPerk = rewardPerk)
        }

        override fun toJson(
            writer: JsonWriter,
            value: com.customer.fragment.RewardTier.RewardPerk,
            adapterContext: AdapterContext,
        ) {
            writer.name("__typename")
            ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.defaultScalarAdapters,
                value.__typename)
            // The fragment's fields go into the current object right after __typename, not under a
            // nested name.
            RewardPerkImpl_ResponseAdapter.RewardPerk.toJson(writer, value.rewardPerk,
                adapterContext)
        }
    }
}
