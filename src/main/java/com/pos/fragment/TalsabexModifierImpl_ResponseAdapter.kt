/*
 * Converts the modifier fragment between JSON and Kotlin objects. The top-level adapter reads
 * thirteen fields, nesting optional metadata, which in turn nests optional catering figures, and a
 * required list of options. Each option adapter reads only __typename, rewinds the reader and
 * hands the same object to the TalsabexOption fragment adapter, so one JSON object fills both the
 * wrapper and the embedded fragment. Every fromJson loops until selectName returns an index
 * outside its when branches, then builds its object and throws through !! on any missing required
 * field. Every toJson writes its keys in RESPONSE_NAMES order, with explicit nulls for absent
 * optional values.
 */
package com.pos.fragment

import com.pos.type.ProductModifierSpecialSubtype
import com.pos.type.ProductModifierSpecialType
import com.pos.type.adapter.ProductModifierSpecialSubtype_ResponseAdapter
import com.pos.type.adapter.ProductModifierSpecialType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapters for the TalsabexModifier fragment. Each fromJson picks its branch by the index into
 * RESPONSE_NAMES, so a name and its branch must share the same number.
 */
public object TalsabexModifierImpl_ResponseAdapter {
  /**
   * @nodoc
   */
  public object TalsabexModifier : Adapter<com.pos.fragment.TalsabexModifier> {
    /**
     * Thirteen names map to branches 0 through 12; for example "maxSelection" is entry 8, so
     * inserting a name earlier in the list shifts it and every later index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("modifierId", "name", "description", "image",
        "specialType", "specialSubtypes", "minSelectionPerOption", "selectionIncrement",
        "maxSelection", "minSelection", "allowsMultipleOfSameOption", "metadata", "options")

    override public fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexModifier {
      // All locals start null; only modifierId and options are forced with !! below, so every
      // other field may be missing from the JSON without error.
      var modifierId: String? = null
      var name: String? = null
      var description: String? = null
      var image: String? = null
      var specialType: ProductModifierSpecialType? = null
      var specialSubtypes: List<ProductModifierSpecialSubtype>? = null
      var minSelectionPerOption: Int? = null
      var selectionIncrement: Int? = null
      var maxSelection: Int? = null
      var minSelection: Int? = null
      var allowsMultipleOfSameOption: Boolean? = null
      var metadata: com.pos.fragment.TalsabexModifier.Metadata? = null
      var options: List<com.pos.fragment.TalsabexModifier.Option>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is not nullable, so a JSON null for modifierId throws here, while name,
          // description and image use NullableStringAdapter and accept null.
          0 -> modifierId = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> name = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> description = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> image = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // The enum adapters take CustomScalarAdapters.Empty, like the built-in scalars; only
          // metadata and options receive adapterContext.
          4 -> specialType =
              ProductModifierSpecialType_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          // list() sits inside nullable(): the whole specialSubtypes array may be null, but each
          // entry is read by the enum adapter directly.
          5 -> specialSubtypes =
              ProductModifierSpecialSubtype_ResponseAdapter.list().nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          // The four selection counts are independent nullable ints, and this adapter does not
          // check how they relate; for example minSelection 3 with maxSelection 1 is read as is.
          6 -> minSelectionPerOption = NullableIntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          7 -> selectionIncrement = NullableIntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          8 -> maxSelection = NullableIntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          9 -> minSelection = NullableIntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          10 -> allowsMultipleOfSameOption =
              NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // metadata uses the plain obj() wrapper, so its object is read without the buffering
          // that the options need for their rewind.
          11 -> metadata = Metadata.obj().nullable().fromJson(reader, adapterContext)
          // Options use Option.obj(true) instead of the obj() wrapper used for metadata. toJson
          // must use the same chain so that both directions agree.
          12 -> options =
              Option.obj(true).list().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // For {"modifierId":"m1","options":[]} the result has modifierId m1, an empty options list
      // and every other field null; without "options", options!! throws.
      return com.pos.fragment.TalsabexModifier(
        modifierId = modifierId!!,
        name = name,
        description = description,
        image = image,
        specialType = specialType,
        specialSubtypes = specialSubtypes,
        minSelectionPerOption = minSelectionPerOption,
        selectionIncrement = selectionIncrement,
        maxSelection = maxSelection,
        minSelection = minSelection,
        allowsMultipleOfSameOption = allowsMultipleOfSameOption,
        metadata = metadata,
        options = options!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexModifier
    ) {
      // Keys are written in RESPONSE_NAMES order, and nullable fields still get their key, written
      // as JSON null when the value is null.
      writer.name("modifierId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.modifierId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.description)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("specialType")
      ProductModifierSpecialType_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.specialType)
      writer.name("specialSubtypes")
      ProductModifierSpecialSubtype_ResponseAdapter.list().nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.specialSubtypes)
      writer.name("minSelectionPerOption")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.minSelectionPerOption)
      writer.name("selectionIncrement")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.selectionIncrement)
      writer.name("maxSelection")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.maxSelection)
      writer.name("minSelection")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.minSelection)
      writer.name("allowsMultipleOfSameOption")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.allowsMultipleOfSameOption)
      writer.name("metadata")
      Metadata.obj().nullable().toJson(writer,
          adapterContext, value.metadata)
      // The buffered obj(true) wrapper matches fromJson; each option is written through
      // Option.toJson below, which adds __typename before the fragment's fields.
      writer.name("options")
      Option.obj(true).list().toJson(writer, adapterContext,
          value.options)
    }
  }

  /**
   * @nodoc
   */
  public object Metadata : Adapter<com.pos.fragment.TalsabexModifier.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf("catering")

    override public fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexModifier.Metadata {
      var catering: com.pos.fragment.TalsabexModifier.Catering? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // catering stays null when it is absent or JSON null; otherwise all four of its counts
          // must be present.
          0 -> catering = Catering.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.TalsabexModifier.Metadata(
        catering = catering
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexModifier.Metadata
    ) {
      writer.name("catering")
      Catering.obj().nullable().toJson(writer, adapterContext, value.catering)
    }
  }

  /**
   * @nodoc
   */
  public object Catering : Adapter<com.pos.fragment.TalsabexModifier.Catering> {
    /**
     * All four names are required: each branch uses the non-null IntAdapter, and the constructor
     * below forces every value with !!.
     */
    public val RESPONSE_NAMES: List<String> = listOf("weeklyMinSelection", "weeklyIncrementValue",
        "nonWeeklyMinSelection", "nonWeeklyIncrementValue")

    override public fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexModifier.Catering {
      var weeklyMinSelection: Int? = null
      var weeklyIncrementValue: Int? = null
      var nonWeeklyMinSelection: Int? = null
      var nonWeeklyIncrementValue: Int? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> weeklyMinSelection = IntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> weeklyIncrementValue = IntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> nonWeeklyMinSelection = IntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> nonWeeklyIncrementValue = IntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // If a catering object lacks, say, nonWeeklyIncrementValue, that local is still null here,
      // and the !! throws, which fails the whole modifier read.
      return com.pos.fragment.TalsabexModifier.Catering(
        weeklyMinSelection = weeklyMinSelection!!,
        weeklyIncrementValue = weeklyIncrementValue!!,
        nonWeeklyMinSelection = nonWeeklyMinSelection!!,
        nonWeeklyIncrementValue = nonWeeklyIncrementValue!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexModifier.Catering
    ) {
      // Writes the four counts in the same order as RESPONSE_NAMES; none of them can be null, so
      // no nullable wrapper is used.
      writer.name("weeklyMinSelection")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.weeklyMinSelection)
      writer.name("weeklyIncrementValue")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.weeklyIncrementValue)
      writer.name("nonWeeklyMinSelection")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.nonWeeklyMinSelection)
      writer.name("nonWeeklyIncrementValue")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.nonWeeklyIncrementValue)
    }
  }

  /**
   * @nodoc
   */
  public object Option : Adapter<com.pos.fragment.TalsabexModifier.Option> {
    /**
     * Only __typename is matched here; the option's other keys match no branch and are left to the
     * fragment adapter, which reads the object again after rewind().
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexModifier.Option {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for __typename throws in StringAdapter, before the rewind is reached.
          0 -> __typename = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Hand the same object over to the fragment adapter
      reader.rewind()
      // rewind() must stay between the __typename loop and this call, because the fragment adapter
      // takes the same reader and adapterContext, not a fresh one.
      val talsabexOption = TalsabexOptionImpl_ResponseAdapter.TalsabexOption.fromJson(
        reader, adapterContext)
      // __typename!! makes the key required in every option object; talsabexOption is whatever the
      // fragment adapter built from the same fields.
      return com.pos.fragment.TalsabexModifier.Option(
        __typename = __typename!!,
        talsabexOption = talsabexOption
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexModifier.Option
    ) {
      // Only __typename is written here; the fragment adapter then writes its own fields into the
      // same open object, because the enclosing obj(true) wrapper begins and ends that object.
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      TalsabexOptionImpl_ResponseAdapter.TalsabexOption.toJson(writer,
          adapterContext, value.talsabexOption)
    }
  }
}
