/*
 * Writes UserAddressInput as GraphQL input. Every field is optional and is emitted only when it is
 * Optional.Present. The keys come out in a fixed order: identifiers, then address lines and
 * region, then coordinates, then the remaining names. Only names and values are written; the
 * caller supplies the enclosing object. If city=Present("Paris") and latitude=Present(null) while
 * all else is Absent, the output is "city": "Paris", "latitude": null and nothing more.
 */
package com.backend.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.backend.type.UserAddressInput

object UserAddressInput_InputAdapter : Adapter<UserAddressInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserAddressInput {
        // This adapter only serializes, so any attempt to parse a UserAddressInput from a response
        // fails here.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UserAddressInput,
    ) {
        // Leaving addressId Absent omits the key; Present(null) sends an explicit null for it.
        if(value.addressId is Optional.Present) { 
			writer.name("addressId") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.addressId)
        }
        if(value.name is Optional.Present) { 
			writer.name("name") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.name)
        }
        if(value.specialInstructions is Optional.Present) { 
			writer.name("specialInstructions") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.specialInstructions)
        }
        if(value.unit is Optional.Present) { 
			writer.name("unit") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.unit)
        }
        if(value.lineOne is Optional.Present) { 
			writer.name("lineOne") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.lineOne)
        }
        if(value.lineTwo is Optional.Present) { 
			writer.name("lineTwo") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.lineTwo)
        }
        if(value.lineThree is Optional.Present) { 
			writer.name("lineThree") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.lineThree)
        }
        if(value.city is Optional.Present) { 
			writer.name("city") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.city)
        }
        if(value.state is Optional.Present) { 
			writer.name("state") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.state)
        }
        if(value.postalCode is Optional.Present) { 
			writer.name("postalCode") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.postalCode)
        }
        if(value.country is Optional.Present) { 
			writer.name("country") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.country)
        }
        // The latitude and longitude values are Doubles and go through NullableDoubleAdapter. Each
        // coordinate is checked on its own, so one can be sent without the other.
        if(value.latitude is Optional.Present) { 
			writer.name("latitude") 
			NullableDoubleAdapter.present().toJson(writer,
					customScalarAdapters, value.latitude)
        }
        if(value.longitude is Optional.Present) { 
			writer.name("longitude") 
			NullableDoubleAdapter.present().toJson(writer,
					customScalarAdapters, value.longitude)
        }
        if(value.googlePlaceId is Optional.Present) { 
			writer.name("googlePlaceId") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.googlePlaceId)
        }
        // The key string is spelled exactly as the property, aparmentNumber. Changing the spelling
        // here alone would send a key that differs from the one the field has always produced.
        if(value.aparmentNumber is Optional.Present) { 
			writer.name("aparmentNumber") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.aparmentNumber)
        }
        if(value.customerName is Optional.Present) { 
			writer.name("customerName") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.customerName)
        }
        // The primary and secondary values are written as nullable strings, like the address
        // lines.
        if(value.primary is Optional.Present) { 
			writer.name("primary") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.primary)
        }
        if(value.secondary is Optional.Present) { 
			writer.name("secondary") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.secondary)
        }
    }
}
