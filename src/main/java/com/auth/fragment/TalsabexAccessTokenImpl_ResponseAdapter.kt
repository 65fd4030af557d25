/*
 * Converts a JSON object to and from TalsabexAccessToken. fromJson matches each key against
 * RESPONSE_NAMES, dispatches by index to a value adapter, and builds the object after the loop;
 * toJson writes the five keys in list order. Neither method opens or closes the object, so the
 * caller must.
 */
package com.auth.fragment

import com.auth.type.App
import com.auth.type.Platform
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters as CompositeAdapterContext

object TalsabexAccessTokenImpl_ResponseAdapter {
  object TalsabexAccessToken : CompositeAdapter<com.auth.fragment.TalsabexAccessToken> {
    /**
     * Positions here are the indices selectName returns, so reordering this list without
     * renumbering the when branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "app",
        "platform",
        "expiresAt",
        "token",
        "userId"
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): com.auth.fragment.TalsabexAccessToken {
      // Nulls mark fields not yet seen; keys can arrive in any order, and a repeated key
      // overwrites the earlier value.
      var _app: App? = null
      var _platform: Platform? = null
      var _expiresAt: String? = null
      var _token: String? = null
      var _userId: String? = null

      while(true) {
        // Results outside 0..4, such as the end of the object, exit the loop; a key of token
        // yields 3 and fills _token.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _app = com.auth.type.adapter.App_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _platform = com.auth.type.adapter.Platform_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _expiresAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _token = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _userId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // A key the JSON never supplied leaves null, and !! throws NullPointerException rather than
      // build a partial object.
      return com.auth.fragment.TalsabexAccessToken(
        app = _app!!,
        platform = _platform!!,
        expiresAt = _expiresAt!!,
        token = _token!!,
        userId = _userId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CompositeAdapterContext,
      value: com.auth.fragment.TalsabexAccessToken) {
      writer.name("app")
      com.auth.type.adapter.App_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.app)
      writer.name("platform")
      com.auth.type.adapter.Platform_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.platform)
      writer.name("expiresAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.expiresAt)
      writer.name("token")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.token)
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
    }
  }
}
