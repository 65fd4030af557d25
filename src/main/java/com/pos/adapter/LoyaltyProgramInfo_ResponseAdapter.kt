/*
 * Converts between JSON and the LoyaltyProgramInfo result model through the chain public, loyalty,
 * config. Each level is an adapter that picks one named field and hands it to the next adapter,
 * wrapped in obj() and nullable(). At the end of the chain, Config reads two nullable integers,
 * centValueForSingleRedemption and pointQuantityForSingleRedemption. toJson retraces the same
 * chain, writing each name and then its value. A missing or null field at any level yields null
 * for that level and for everything beneath it.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pos.LoyaltyProgramInfo

object LoyaltyProgramInfo_ResponseAdapter {
    object Data : Adapter<LoyaltyProgramInfo.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyProgramInfo.Data {
            // Backticks let the modifier word public serve as a variable name.
            var `public`: LoyaltyProgramInfo.Public? = null

            while (true) {
                // The loop stops at the first selectName result other than 0, so public stays null
                // when the field is absent.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> `public` = Public.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return LoyaltyProgramInfo.Data(public = `public`)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyProgramInfo.Data) {
            // The JSON name is the plain string "public", matching RESPONSE_NAMES, even though the
            // Kotlin variable needs backticks.
            writer.name("public")
            Public.obj().nullable().toJson(writer, customScalarAdapters, value.public)
        }

        val RESPONSE_NAMES = listOf("public")
    }

    object Public : Adapter<LoyaltyProgramInfo.Public> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyProgramInfo.Public {
            var loyalty: LoyaltyProgramInfo.Loyalty? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null for loyalty yields a null loyalty, and Loyalty.fromJson is then
                    // never called.
                    0 -> loyalty = Loyalty.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return LoyaltyProgramInfo.Public(loyalty = loyalty)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyProgramInfo.Public) {
            writer.name("loyalty")
            Loyalty.obj().nullable().toJson(writer, customScalarAdapters, value.loyalty)
        }

        val RESPONSE_NAMES = listOf("loyalty")
    }

    object Loyalty : Adapter<LoyaltyProgramInfo.Loyalty> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyProgramInfo.Loyalty {
            var config: LoyaltyProgramInfo.Config? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The config object is read by Config.fromJson between the braces handled by
                    // obj().
                    0 -> config = Config.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return LoyaltyProgramInfo.Loyalty(config = config)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyProgramInfo.Loyalty) {
            writer.name("config")
            Config.obj().nullable().toJson(writer, customScalarAdapters, value.config)
        }

        val RESPONSE_NAMES = listOf("config")
    }

    object Config : Adapter<LoyaltyProgramInfo.Config> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyProgramInfo.Config {
            // Both values start null and stay null if their field is missing or holds a JSON null,
            // since NullableIntAdapter accepts null.
            var centValueForSingleRedemption: Int? = null
            var pointQuantityForSingleRedemption: Int? = null

            while (true) {
                // Indices 0 and 1 match the order of names in RESPONSE_NAMES; any other result
                // ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> centValueForSingleRedemption = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> pointQuantityForSingleRedemption = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return LoyaltyProgramInfo.Config(
                    centValueForSingleRedemption = centValueForSingleRedemption,
                    pointQuantityForSingleRedemption = pointQuantityForSingleRedemption
            )
        }

        /**
         * Both names are always written, so a value that was absent when read comes back out as an
         * explicit null, for example {} reads as two nulls and writes both fields as null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyProgramInfo.Config) {
            writer.name("centValueForSingleRedemption")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.centValueForSingleRedemption)

            writer.name("pointQuantityForSingleRedemption")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.pointQuantityForSingleRedemption)
        }

        /**
         * The position of each name here fixes the index handled in fromJson: 0 for
         * centValueForSingleRedemption and 1 for pointQuantityForSingleRedemption.
         */
        val RESPONSE_NAMES = listOf("centValueForSingleRedemption", "pointQuantityForSingleRedemption")
    }
}
