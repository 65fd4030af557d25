/*
 * Maps the JSON response of the RemoveVoteOnReview operation to and from its Kotlin model through
 * three nested adapters: Data reads menuItems, MenuItems reads removeVoteOnReview, and that object
 * reads a single reviewId string. Each fromJson collects fields by the index selectName returns
 * and builds its model once the loop ends, and toJson writes the same names in the same order.
 * Both object levels are wrapped in nullable(), so either may be null, while reviewId is required.
 * Model types are fully qualified because inside this object the name RemoveVoteOnReview refers to
 * the nested adapter, not the model.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object RemoveVoteOnReview_ResponseAdapter {
  
  object RemoveVoteOnReview: Adapter<com.customer.RemoveVoteOnReview.RemoveVoteOnReview> {
    val RESPONSE_NAMES: List<String> = listOf(
          "reviewId"
    )
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters) : com.customer.RemoveVoteOnReview.RemoveVoteOnReview {
      var reviewId: String? = null
      // The loop ends on any selectName result other than 0, and if no reviewId was read,
      // reviewId!! then throws.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
      0 -> reviewId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break@loop
      }
    }

            return com.customer.RemoveVoteOnReview.RemoveVoteOnReview(
            reviewId =  reviewId!!
    )
    }
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: com.customer.RemoveVoteOnReview.RemoveVoteOnReview) {
      writer.name("reviewId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.reviewId)
    }
  }

  object MenuItems: Adapter<com.customer.RemoveVoteOnReview.MenuItems> {
    val RESPONSE_NAMES: List<String> = listOf(
          "removeVoteOnReview"
    )
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters) : com.customer.RemoveVoteOnReview.MenuItems {
      var removeVoteOnReview: com.customer.RemoveVoteOnReview.RemoveVoteOnReview? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
      // A JSON null here yields a MenuItems whose removeVoteOnReview is null, and the inner
      // adapter is never invoked.
      0 -> removeVoteOnReview = RemoveVoteOnReview.obj().nullable().fromJson(reader, adapterContext)
        else -> break@loop
      }
    }

            return com.customer.RemoveVoteOnReview.MenuItems(
            removeVoteOnReview =  removeVoteOnReview
    )
    }
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: com.customer.RemoveVoteOnReview.MenuItems) {
      writer.name("removeVoteOnReview")
      // For a null value, nullable() writes JSON null. Otherwise obj() wraps the reviewId field in
      // its own JSON object.
      RemoveVoteOnReview.obj().nullable().toJson(writer, adapterContext, value.removeVoteOnReview)
    }
  }

  object Data: Adapter<com.customer.RemoveVoteOnReview.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
          "menuItems"
    )
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters) : com.customer.RemoveVoteOnReview.Data {
      var menuItems: com.customer.RemoveVoteOnReview.MenuItems? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
      0 -> menuItems = MenuItems.obj().nullable().fromJson(reader, adapterContext)
        else -> break@loop
      }
    }

            return com.customer.RemoveVoteOnReview.Data(
            menuItems =  menuItems
    )
    }
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: com.customer.RemoveVoteOnReview.Data) {
      writer.name("menuItems")
      MenuItems.obj().nullable().toJson(writer, adapterContext, value.menuItems)
    }
  }
}
