/*
 * Gives every object a toJsonString extension that serializes it with the shared Gson instance.
 */
package navigation.routes

import app.data.GsonProvider

fun Any.toJsonString(): String = GsonProvider.gson.toJson(this)
