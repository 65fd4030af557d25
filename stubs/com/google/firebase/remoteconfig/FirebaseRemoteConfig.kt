package com.google.firebase.remoteconfig

// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served by the
// registry, and there is no Remote Config server here). Only the members the app calls. Values come
// from the in-app defaults XML (<defaultsMap><entry><key/><value/></entry></defaultsMap>); a fetch
// finds nothing new, so fetchAndActivate answers false and the defaults stay active.

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {
    private val values = HashMap<String, String>()

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val context: Context? = try {
            FirebaseApp.getInstance().applicationContext
        } catch (e: IllegalStateException) {
            null
        }
        if (context != null) {
            val parser = context.resources.getXml(resourceId)
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null) {
                            synchronized(values) { values[key!!] = value ?: "" }
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
                parser.next()
            }
            parser.close()
        }
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(values) { defaults.forEach { (k, v) -> values[k] = v.toString() } }
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = synchronized(values) { values[key] } ?: ""

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
