/*
 * Writes a StoreProximityInput as GraphQL input fields and never reads one back, so fromJson
 * throws. The type key is always written, through StoreProximityType_ResponseAdapter. The
 * addressId and googlePlaceId keys are written only when they are Optional.Present. Only names and
 * values are emitted; the caller opens and closes the surrounding JSON object.
 */
package com.backend.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.backend.type.StoreProximityInput

object StoreProximityInput_InputAdapter : Adapter<StoreProximityInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreProximityInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: StoreProximityInput,
    ) {
        writer.name("type") 
		StoreProximityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
        // Absent leaves the key out. Present(null) writes "addressId": null, so the server can
        // tell an omitted field from a cleared one.
        if(value.addressId is Optional.Present) { 
			writer.name("addressId") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.addressId)
        }
        if(value.googlePlaceId is Optional.Present) { 
			writer.name("googlePlaceId") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.googlePlaceId)
        }
    }
}
