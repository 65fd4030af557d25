/*
 * Parses an ephemeral key JSON string with Gson into a map and reads either its secret or the id
 * of the first entry in associated_objects.
 */
package app.media

import app.data.GsonProvider

object EphemeralKeyParser {
    fun getAssociatedObjectId(ephemeralKey: String): String? {
        return GsonProvider.gson.fromJson(ephemeralKey, Map::class.java)!!.let { map ->
            ((map["associated_objects"] as? List<*>)?.firstOrNull() as Map<*, *>?)?.get("id") as String?
        }
    }

    fun getSecret(ephemeralKey: String): String? {
        return GsonProvider.gson.fromJson(ephemeralKey, Map::class.java)!!.let { map ->
            map["secret"] as? String
        }
    }
}
