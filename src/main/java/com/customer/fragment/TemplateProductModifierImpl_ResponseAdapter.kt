/*
 * Converts the TemplateProductModifier fragment between JSON and its Kotlin model, in both
 * directions. Three nested adapter objects follow the model's nesting: the modifier adapter reads
 * and writes its options list through the Option adapter, and that adapter handles each option's
 * metadata through the Metadata adapter. Scalar and enum fields go through the library's own
 * adapters or the enum type adapters with an empty scalar context. The caller's adapterContext is
 * passed down only into the nested object adapters. Reading accepts the known keys in any order,
 * while writing always emits them in one fixed order.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.customer.type.ProductModifierSpecialSubtype
import com.customer.type.ProductModifierSpecialType
import com.customer.type.adapter.ProductModifierSpecialSubtype_ResponseAdapter
import com.customer.type.adapter.ProductModifierSpecialType_ResponseAdapter

public object TemplateProductModifierImpl_ResponseAdapter {
  public object TemplateProductModifier : Adapter<com.customer.fragment.TemplateProductModifier> {
    /**
     * The position in this list is what selectName returns, so this order must match the when
     * branches in fromJson, where 0 is modifierId and 5 is options.
     */
    public val RESPONSE_NAMES: List<kotlin.String> = listOf("modifierId", "image", "name",
        "specialSubtypes", "specialType", "options")

    /**
     * Fills one local per key and loops until selectName returns an index outside 0..5, which
     * breaks the loop. No beginObject or endObject call is made here; the obj() wrapper, as used
     * for options below, is what opens and closes a nested object.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.TemplateProductModifier {
      // Every local starts as null, so a key that never appears can be told apart from one that
      // does. Required fields are checked only when the model is built.
      var modifierId: kotlin.String? = null
      var image: kotlin.String? = null
      var name: kotlin.String? = null
      var specialSubtypes: List<ProductModifierSpecialSubtype>? = null
      var specialType: ProductModifierSpecialType? = null
      var options: List<com.customer.fragment.TemplateProductModifier.Option>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // modifierId is read with the non-null StringAdapter and not the nullable one, unlike
          // image and name.
          0 -> modifierId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The nullable wrapper sits outside list, so the whole list may be null while each
          // element is read by the enum adapter with no nullable wrapper of its own.
          3 -> specialSubtypes =
              ProductModifierSpecialSubtype_ResponseAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)

          4 -> specialType =
              ProductModifierSpecialType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)

          // options has no nullable wrapper, so the list must be present. Each element is read as
          // a nested object by the Option adapter and receives the caller's adapterContext.
          5 -> options = Option.obj().list().fromJson(reader,
              adapterContext)

          else -> break
        }
      }
      // The !! on modifierId and options throws a NullPointerException if either key was absent
      // from the JSON. The other four fields simply stay null when absent.
      return com.customer.fragment.TemplateProductModifier(
        modifierId = modifierId!!,
        image = image,
        name = name,
        specialSubtypes = specialSubtypes,
        specialType = specialType,
        options = options!!
      )
    }

    /**
     * Writes the six fields in the order of RESPONSE_NAMES, using the same wrappers as fromJson so
     * that the output can be read back by it. A null in a nullable field is written as JSON null
     * rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.TemplateProductModifier) {
      writer.name("modifierId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.modifierId)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("specialSubtypes")
      ProductModifierSpecialSubtype_ResponseAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty,
          value.specialSubtypes)
      writer.name("specialType")
      ProductModifierSpecialType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty,
          value.specialType)
      writer.name("options")
      Option.obj().list().toJson(writer,
          adapterContext, value.options)
    }
  }

  /**
   * Adapter for one element of the options list: optionId is required, and the other three fields
   * may be null or absent.
   */
  public object Option : Adapter<com.customer.fragment.TemplateProductModifier.Option> {
    /**
     * Indices 0 to 3 map to the when branches below, in this order.
     */
    public val RESPONSE_NAMES: List<kotlin.String> = listOf("optionId", "name", "price", "metadata")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.TemplateProductModifier.Option {
      var optionId: kotlin.String? = null
      var name: kotlin.String? = null
      var price: kotlin.Int? = null
      var metadata: com.customer.fragment.TemplateProductModifier.Metadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> optionId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> price = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> metadata = Metadata.obj().nullable().fromJson(reader,
              adapterContext)

          else -> break
        }
      }
      // Only optionId is asserted here, so a missing optionId key throws, and a missing name,
      // price or metadata becomes null.
      return com.customer.fragment.TemplateProductModifier.Option(
        optionId = optionId!!,
        name = name,
        price = price,
        metadata = metadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.TemplateProductModifier.Option) {
      writer.name("optionId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.optionId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("price")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.price)
      writer.name("metadata")
      // For null metadata the nullable wrapper writes JSON null; otherwise obj() wraps the
      // Metadata fields in their own object.
      Metadata.obj().nullable().toJson(writer, adapterContext, value.metadata)
    }
  }

  /**
   * Leaf adapter for an option's metadata. All three fields are nullable and none is asserted, so
   * an empty object reads as a Metadata with every field null.
   */
  public object Metadata : Adapter<com.customer.fragment.TemplateProductModifier.Metadata> {
    public val RESPONSE_NAMES: List<kotlin.String> = listOf("featuredPartner", "votes", "soldOut")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.TemplateProductModifier.Metadata {
      var featuredPartner: kotlin.String? = null
      var votes: kotlin.Int? = null
      var soldOut: kotlin.Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> featuredPartner = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> votes = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> soldOut = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.fragment.TemplateProductModifier.Metadata(
        featuredPartner = featuredPartner,
        votes = votes,
        soldOut = soldOut
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.TemplateProductModifier.Metadata) {
      writer.name("featuredPartner")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartner)
      writer.name("votes")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.votes)
      writer.name("soldOut")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.soldOut)
    }
  }
}
