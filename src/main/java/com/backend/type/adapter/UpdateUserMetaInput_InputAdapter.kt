/*
 * Writes the optional fields of UpdateUserMetaInput as GraphQL input. Each key is written only
 * when its Optional is Present, in the order of the checks below. A Present(null) still sends the
 * key with a JSON null. With only email=Present("a@b") set, the output is just "email": "a@b", so
 * fields the caller never set are left alone on the server.
 */
package com.backend.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.backend.type.UpdateUserMetaInput

object UpdateUserMetaInput_InputAdapter : Adapter<UpdateUserMetaInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMetaInput {
        // Input types only travel from client to server, so reading one back is treated as a
        // programming error.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UpdateUserMetaInput,
    ) {
        if(value.name is Optional.Present) { 
			writer.name("name") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.name)
        }
        // A Present(null) here sends "fcmToken": null, which differs from leaving fcmToken out
        // altogether.
        if(value.fcmToken is Optional.Present) { 
			writer.name("fcmToken") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.fcmToken)
        }
        if(value.email is Optional.Present) { 
			writer.name("email") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.email)
        }
        // This is the only boolean field, so it goes through NullableBooleanAdapter instead of the
        // string adapter.
        if(value.optedInToMarketingEmails is Optional.Present) { 
			writer.name("optedInToMarketingEmails") 
			NullableBooleanAdapter.present().toJson(writer,
					customScalarAdapters, value.optedInToMarketingEmails)
        }
        if(value.defaultAddressId is Optional.Present) { 
			writer.name("defaultAddressId") 
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.defaultAddressId)
        }
    }
}
