/*
 * Converts the modifier configuration fragment between JSON and Kotlin objects, with one adapter
 * per level. The configuration reads an optional defaults object, defaults reads an optional list
 * of modifiers, each modifier reads its id and a required list of options, and each option reads
 * an id, a quantity and an optional measurement unit. Each fromJson loops over the reader's field
 * names, keeps the last value seen for each name, and builds its object once the loop breaks. Each
 * toJson writes every field name in list order, with explicit nulls for absent optional values.
 * Nested adapters receive adapterContext, while the built-in scalars and the enum use
 * CustomScalarAdapters.Empty.
 */
package com.pos.fragment

import com.pos.type.ProductModifierConfigurationOptionMeasurementUnit
import com.pos.type.adapter.ProductModifierConfigurationOptionMeasurementUnit_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the TalsabexModifierConfiguration fragment tree: the configuration, its defaults,
 * each default modifier and each option. In every fromJson the index returned for RESPONSE_NAMES
 * picks the when branch, so each list's order must match its branch numbers.
 */
public object TalsabexModifierConfigurationImpl_ResponseAdapter {
  /**
   * @nodoc
   */
  public object TalsabexModifierConfiguration : Adapter<com.pos.fragment.TalsabexModifierConfiguration> {
    public val RESPONSE_NAMES: List<String> = listOf("defaults")

    override public fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexModifierConfiguration {
      // Starts null, so a missing defaults key and a JSON null both leave the configuration with
      // null defaults.
      var defaults: com.pos.fragment.TalsabexModifierConfiguration.Defaults? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the Defaults adapter read the nested JSON object itself, and nullable()
          // turns a JSON null into null without calling it.
          0 -> defaults = Defaults.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.TalsabexModifierConfiguration(
        defaults = defaults
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexModifierConfiguration
    ) {
      // The key is written even when defaults is null, so the output always carries it, as an
      // explicit null in that case.
      writer.name("defaults")
      Defaults.obj().nullable().toJson(writer, adapterContext, value.defaults)
    }
  }

  /**
   * @nodoc
   */
  public object Defaults : Adapter<com.pos.fragment.TalsabexModifierConfiguration.Defaults> {
    public val RESPONSE_NAMES: List<String> = listOf("modifiers")

    override public fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexModifierConfiguration.Defaults {
      var modifiers: List<com.pos.fragment.TalsabexModifierConfiguration.Modifier>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // list() sits inside nullable(): the whole modifiers array may be null, but each entry
          // is read as a non-null modifier object.
          0 -> modifiers =
              Modifier.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.TalsabexModifierConfiguration.Defaults(
        modifiers = modifiers
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexModifierConfiguration.Defaults
    ) {
      writer.name("modifiers")
      Modifier.obj().list().nullable().toJson(writer, adapterContext, value.modifiers)
    }
  }

  /**
   * @nodoc
   */
  public object Modifier : Adapter<com.pos.fragment.TalsabexModifierConfiguration.Modifier> {
    public val RESPONSE_NAMES: List<String> = listOf("modifierId", "options")

    override public fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexModifierConfiguration.Modifier {
      var modifierId: String? = null
      var options: List<com.pos.fragment.TalsabexModifierConfiguration.Option>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> modifierId = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // Unlike defaults.modifiers, options has no nullable() wrapper, so a JSON null here
          // fails in the list adapter instead of yielding null.
          1 -> options =
              Option.obj().list().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // If modifierId or options never appeared, the !! throws NullPointerException, so both keys
      // are required in every modifier object.
      return com.pos.fragment.TalsabexModifierConfiguration.Modifier(
        modifierId = modifierId!!,
        options = options!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexModifierConfiguration.Modifier
    ) {
      writer.name("modifierId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.modifierId)
      writer.name("options")
      Option.obj().list().toJson(writer, adapterContext,
          value.options)
    }
  }

  /**
   * @nodoc
   */
  public object Option : Adapter<com.pos.fragment.TalsabexModifierConfiguration.Option> {
    public val RESPONSE_NAMES: List<String> = listOf("optionId", "quantity", "measurementUnit")

    override public fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexModifierConfiguration.Option {
      var optionId: String? = null
      var quantity: Int? = null
      var measurementUnit: ProductModifierConfigurationOptionMeasurementUnit? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> optionId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> quantity = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> measurementUnit =
              ProductModifierConfigurationOptionMeasurementUnit_ResponseAdapter.nullable()
              .fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // For {"optionId":"o1","quantity":2} the loop takes branches 0 and 1, measurementUnit stays
      // null, and the Option is built with quantity 2; without "quantity", quantity!! throws.
      return com.pos.fragment.TalsabexModifierConfiguration.Option(
        optionId = optionId!!,
        quantity = quantity!!,
        measurementUnit = measurementUnit
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexModifierConfiguration.Option
    ) {
      writer.name("optionId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.optionId)
      writer.name("quantity")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
      writer.name("measurementUnit")
      // measurementUnit is written as JSON null when absent, so toJson always emits all three keys
      // for each option.
      ProductModifierConfigurationOptionMeasurementUnit_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.measurementUnit)
    }
  }
}
