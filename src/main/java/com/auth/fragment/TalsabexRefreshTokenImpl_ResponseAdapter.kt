/*
 * Converts a JSON object to and from TalsabexRefreshToken with the same name-index dispatch as the
 * access token adapter, over six keys including refreshTokenId and createdAt. toJson emits the
 * keys in RESPONSE_NAMES order and, like fromJson, expects the caller to have begun the enclosing
 * object.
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

object TalsabexRefreshTokenImpl_ResponseAdapter {
  object TalsabexRefreshToken : CompositeAdapter<com.auth.fragment.TalsabexRefreshToken> {
    /**
     * Each entry's index must equal its branch number in fromJson; inserting a name before
     * createdAt, say, would shift createdAt to 5 and userId would receive its value.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "app",
        "platform",
        "refreshTokenId",
        "token",
        "createdAt",
        "userId"
    )

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): com.auth.fragment.TalsabexRefreshToken {
      // All six start null so the build step can detect a missing key; a duplicate key keeps only
      // its last value.
      var _app: App? = null
      var _platform: Platform? = null
      var _refreshTokenId: String? = null
      var _token: String? = null
      var _createdAt: String? = null
      var _userId: String? = null

      while(true) {
        // Index 5 for userId is the last handled case; any other index, including the
        // end-of-object result, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _app = com.auth.type.adapter.App_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _platform = com.auth.type.adapter.Platform_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _refreshTokenId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _token = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _createdAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _userId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Every field is required: if, say, createdAt is absent, _createdAt!! throws
      // NullPointerException.
      return com.auth.fragment.TalsabexRefreshToken(
        app = _app!!,
        platform = _platform!!,
        refreshTokenId = _refreshTokenId!!,
        token = _token!!,
        createdAt = _createdAt!!,
        userId = _userId!!
      )
    }

    /**
     * The passed adapterContext is ignored in favour of CustomScalarAdapters.Empty for each nested
     * write.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CompositeAdapterContext,
      value: com.auth.fragment.TalsabexRefreshToken) {
      writer.name("app")
      com.auth.type.adapter.App_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.app)
      writer.name("platform")
      com.auth.type.adapter.Platform_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.platform)
      writer.name("refreshTokenId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.refreshTokenId)
      writer.name("token")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.token)
      writer.name("createdAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
    }
  }
}
