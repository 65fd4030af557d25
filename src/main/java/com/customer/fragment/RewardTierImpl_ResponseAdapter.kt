/*
 * Converts RewardTier fragment data to and from Apollo JSON. RewardTier.fromJson collects fields
 * by their position in RESPONSE_NAMES and then builds the data class. Each rewardPerks element
 * goes to RewardPerk, which reads __typename, rewinds the same object and hands it to
 * RewardPerkImpl_ResponseAdapter. toJson writes the fields in the same order but leaves opening
 * and closing the enclosing JSON object to its caller.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object RewardTierImpl_ResponseAdapter {
    object RewardTier : JsonAdapter<com.customer.fragment.RewardTier> {
        /**
         * The index of each name here is the branch number used in fromJson, so reordering this
         * list without renumbering the when branches would put values into the wrong fields.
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

        /**
         * Keys may arrive in any order, and a repeated key overwrites the earlier value. Any key
         * absent from the JSON leaves its local null. For the four required fields this makes the
         * !! below throw NullPointerException, while the optional fields simply stay null.
         */
        override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
                com.customer.fragment.RewardTier {
            var rewardTierId: String? = null
            var customerPicksVotingLimit: Int? = null
            var name: String? = null
            var pointsPerDollarSpent: Int? = null
            var backgroundColor: String? = null
            var badgeImageUrl: String? = null
            var minimumPointsRequired: Int? = null
            var rewardPerks: List<com.customer.fragment.RewardTier.RewardPerk>? = null
            while (true) {
                // The loop ends when selectName returns an index outside 0..7, which the else
                // branch turns into a break.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Scalar fields use the empty scalar context, while the perk list below passes
                    // adapterContext on to the nested fragment adapters.
                    0 -> rewardTierId = StringAdapter.fromJson(reader,
                        CustomScalarAdapters.Empty)
                    1 -> customerPicksVotingLimit = NullableIntAdapter.fromJson(reader,
                        CustomScalarAdapters.Empty)
                    2 -> name = StringAdapter.fromJson(reader,
                        CustomScalarAdapters.Empty)
                    3 -> pointsPerDollarSpent = IntAdapter.fromJson(reader,
                        CustomScalarAdapters.Empty)
                    4 -> backgroundColor = NullableStringAdapter.fromJson(reader,
                        CustomScalarAdapters.Empty)
                    5 -> badgeImageUrl = NullableStringAdapter.fromJson(reader,
                        CustomScalarAdapters.Empty)
                    6 -> minimumPointsRequired = IntAdapter.fromJson(reader,
                        CustomScalarAdapters.Empty)
                    // The adapter chain reads a nullable JSON array of objects. The true argument
                    // makes obj buffer each element, which the rewind in RewardPerk.fromJson needs
                    // in order to read that element a second time.
                    7 -> rewardPerks =
                        RewardPerk.obj(true).list().nullable().fromJson(reader,
                            adapterContext)
                    else -> break
                }
            }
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

        override fun toJson(
            writer: JsonWriter,
            adapterContext: CustomScalarAdapters,
            value: com.customer.fragment.RewardTier) {
            // Only name/value pairs are written here. beginObject and endObject come from whoever
            // wraps this adapter.
            writer.name("rewardTierId")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
                value.rewardTierId)
            writer.name("customerPicksVotingLimit")
            NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customerPicksVotingLimit)
            writer.name("name")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
                value.name)
            writer.name("pointsPerDollarSpent")
            IntAdapter.toJson(writer, CustomScalarAdapters.Empty,
                value.pointsPerDollarSpent)
            writer.name("backgroundColor")
            NullableStringAdapter.toJson(writer,
                CustomScalarAdapters.Empty, value.backgroundColor)
            writer.name("badgeImageUrl")
            NullableStringAdapter.toJson(writer,
                CustomScalarAdapters.Empty, value.badgeImageUrl)
            writer.name("minimumPointsRequired")
            IntAdapter.toJson(writer, CustomScalarAdapters.Empty,
                value.minimumPointsRequired)
            // A null list is written as JSON null, and a non-null list keeps its element order.
            writer.name("rewardPerks")
            RewardPerk.obj(true).list().nullable().toJson(writer,
                adapterContext, value.rewardPerks)
        }
    }

    object RewardPerk : JsonAdapter<com.customer.fragment.RewardTier.RewardPerk> {
        val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

        /**
         * This reads only __typename on the first pass and lets the loop skip past every other
         * field. The remaining fields are read on the second pass after the rewind.
         */
        override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
                com.customer.fragment.RewardTier.RewardPerk {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader,
                        CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            // The nested fragment is read from the same JSON object.
            reader.rewind()
            // The fragment adapter starts again at the beginning of the buffered object, so it
            // also sees __typename and every perk field.
            val rewardPerk: com.customer.fragment.RewardPerk =
                RewardPerkImpl_ResponseAdapter.RewardPerk.fromJson(reader, adapterContext)
            // A perk object without __typename makes this !! throw.
            return com.customer.fragment.RewardTier.RewardPerk(__typename = __typename!!,
                rewardPerk = rewardPerk)
        }

        override fun toJson(
            writer: JsonWriter,
            adapterContext: CustomScalarAdapters,
            value: com.customer.fragment.RewardTier.RewardPerk) {
            writer.name("__typename")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
                value.__typename)
            // The fragment's fields are written into the same object right after __typename, so
            // both sit inside one JSON object, matching how fromJson reads them.
            RewardPerkImpl_ResponseAdapter.RewardPerk.toJson(writer, adapterContext,
                value.rewardPerk)
        }
    }
}
