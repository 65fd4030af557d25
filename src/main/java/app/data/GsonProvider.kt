package app.data

import com.google.gson.Gson
import com.talsabex.managers.GsonManager

/**
 * The app's one Gson: GsonManager's (GMT dates, Calendar, Optional).
 */
class GsonProvider {
    companion object {
        @get:JvmName("gsonInstance")
        val gson: Gson get() = GsonManager.gson

        fun gson(): Gson = GsonManager.gson

        fun getGson(): Gson = GsonManager.gson
    }
}
