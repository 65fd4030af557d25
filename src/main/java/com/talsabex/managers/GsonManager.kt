/*
 * Holds one shared Gson configured with the GMT Date adapter, a Calendar adapter and an Optional
 * adapter factory.
 */
package com.talsabex.managers

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.Calendar
import java.util.Date

object GsonManager {

    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, GsonGMTDateAdapter())
        .registerTypeAdapter(Calendar::class.java, CalendarAdapter())
        .registerTypeAdapterFactory(OptionalTypeAdapter.FACTORY)
        .create()

}
