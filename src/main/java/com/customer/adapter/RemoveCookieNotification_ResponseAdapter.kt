/*
 * Converts the RemoveCookieNotification response between JSON and its models. Data holds a
 * nullable menuItems object, and menuItems holds a nullable removeNotification boolean. Each
 * fromJson loops over selectName positions in RESPONSE_NAMES and stops on any position outside the
 * list, and each toJson writes the same keys.
 */
package com.customer.adapter

import com.customer.RemoveCookieNotification

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


@Suppress("unused")
object RemoveCookieNotification_ResponseAdapter {

  object Data : Adapter<RemoveCookieNotification.Data> {
      override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): RemoveCookieNotification.Data {
      var menuItems: RemoveCookieNotification.MenuItems? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object and nullable() lets a JSON null leave menuItems null.
          0 -> menuItems = MenuItems.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      return RemoveCookieNotification.Data(
        menuItems = menuItems
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: RemoveCookieNotification.Data) {
      writer.name("menuItems")
      MenuItems.obj().nullable().toJson(writer, adapterContext, value.menuItems)
    }

    val RESPONSE_NAMES = listOf("menuItems")
  }

  object MenuItems : Adapter<RemoveCookieNotification.MenuItems> {
      override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): RemoveCookieNotification.MenuItems {
      var removeNotification: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts JSON null, and an absent key also leaves null, so this
          // level has no required field and does not fail on missing data.
          0 -> removeNotification = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return RemoveCookieNotification.MenuItems(
        removeNotification = removeNotification
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: RemoveCookieNotification.MenuItems) {
      writer.name("removeNotification")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.removeNotification)
    }

    /**
     * The single entry sits at position 0, which is the only index the when branch in fromJson
     * handles.
     */
    val RESPONSE_NAMES = listOf("removeNotification")
  }
}
