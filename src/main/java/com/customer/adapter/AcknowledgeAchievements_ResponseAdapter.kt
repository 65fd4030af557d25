/*
 * Converts the AcknowledgeAchievements response between JSON and its Data model, with one adapter
 * for each nesting level. Data reads or writes the single "myself" field and hands that nested
 * object to Myself, which handles the Boolean field "acknowledgeAchievements". Both fields are
 * required, so reading fails if either is absent. For example
 * {"myself":{"acknowledgeAchievements":true}} becomes Data(myself = Myself(acknowledgeAchievements
 * = true)).
 */
package com.customer.adapter

import com.customer.AcknowledgeAchievements
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters as CompositeAdapterContext

object AcknowledgeAchievements_ResponseAdapter {
  /**
   * @see [com.customer.AcknowledgeAchievements.Data]
   */
  object Data : CompositeAdapter<AcknowledgeAchievements.Data> {
    val RESPONSE_NAMES: List<String> = listOf("myself")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        AcknowledgeAchievements.Data {
      var _myself: AcknowledgeAchievements.Myself? = null
      // selectName returns 0 only for "myself", so the loop ends as soon as it returns anything
      // else; a repeated key simply overwrites the earlier value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj() wraps Myself so the nested JSON object is opened and closed around its fields.
        _myself = Myself.obj().fromJson(reader, adapterContext)
      }
      // A response without "myself" leaves _myself null, and !! then throws NullPointerException.
      return AcknowledgeAchievements.Data(
        myself = _myself!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: AcknowledgeAchievements.Data
    ) {
      writer.name("myself")
      Myself.obj().toJson(writer, adapterContext, value.myself)
    }
  }

  /**
   * @see [com.customer.AcknowledgeAchievements.Myself]
   */
  object Myself : CompositeAdapter<AcknowledgeAchievements.Myself> {
    val RESPONSE_NAMES: List<String> = listOf("acknowledgeAchievements")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        AcknowledgeAchievements.Myself {
      var _acknowledgeAchievements: Boolean? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // The built-in Boolean adapter gets CustomScalarAdapters.Empty here rather than the
        // caller's adapterContext.
        _acknowledgeAchievements = BooleanAdapter.fromJson(reader,
            CustomScalarAdapters.Empty)
      }
      // A missing "acknowledgeAchievements" key makes this !! throw as well.
      return AcknowledgeAchievements.Myself(
        acknowledgeAchievements = _acknowledgeAchievements!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: AcknowledgeAchievements.Myself
    ) {
      writer.name("acknowledgeAchievements")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.acknowledgeAchievements)
    }
  }
}
