package com.pos.fragment

import com.pos.type.ProductModifierConfigurationOptionMeasurementUnit
import com.pos.type.adapter.ProductModifierConfigurationOptionMeasurementUnit_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Reads and writes the TalsabexModifierConfiguration fragment tree: the configuration, its defaults,
 * each default modifier and each option. In every fromJson the index returned for RESPONSE_NAMES
 * picks the when branch, so each list's order must match its branch numbers.
 */
public object TalsabexModifierConfigurationImpl_ResponseAdapter {
  /**
   * @nodoc
   */
  public object TalsabexModifierConfiguration : t_2<com.pos.fragment.TalsabexModifierConfiguration> {
    public val RESPONSE_NAMES: List<String> = listOf("defaults")

    override public fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.TalsabexModifierConfiguration {
      var defaults: com.pos.fragment.TalsabexModifierConfiguration.Defaults? = null

      // Any index without a branch ends the loop, and fields that were never seen stay null.
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> defaults = v_2.b(v_2.d(Defaults, false, 1,
              null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // defaults is passed on unchecked, so a response without "defaults" gives a configuration
      // whose defaults is null.
      return com.pos.fragment.TalsabexModifierConfiguration(
        defaults = defaults
      )
    }

    override public fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexModifierConfiguration,
      adapterContext: u_2
    ) {
      writer.name("defaults")
      v_2.b(v_2.d(Defaults, false, 1,
          null)).toJson(writer, value.defaults, adapterContext)
    }
  }

  /**
   * @nodoc
   */
  public object Defaults : t_2<com.pos.fragment.TalsabexModifierConfiguration.Defaults> {
    public val RESPONSE_NAMES: List<String> = listOf("modifiers")

    override public fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.TalsabexModifierConfiguration.Defaults {
      var modifiers: List<com.pos.fragment.TalsabexModifierConfiguration.Modifier>? = null

      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> modifiers =
              v_2.b(v_2.a(v_2.d(Modifier, false, 1,
              null))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.TalsabexModifierConfiguration.Defaults(
        modifiers = modifiers
      )
    }

    override public fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexModifierConfiguration.Defaults,
      adapterContext: u_2
    ) {
      writer.name("modifiers")
      v_2.b(v_2.a(v_2.d(Modifier, false, 1,
          null))).toJson(writer, value.modifiers, adapterContext)
    }
  }

  /**
   * @nodoc
   */
  public object Modifier : t_2<com.pos.fragment.TalsabexModifierConfiguration.Modifier> {
    public val RESPONSE_NAMES: List<String> = listOf("modifierId", "options")

    override public fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.TalsabexModifierConfiguration.Modifier {
      var modifierId: String? = null
      var options: List<com.pos.fragment.TalsabexModifierConfiguration.Option>? = null

      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> modifierId = b_2.a.fromJson(reader,
              w_2.f)
          1 -> options =
              v_2.a(v_2.d(Option, false, 1, null)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // modifierId and options are required. If either never appears, !! throws
      // NullPointerException and the whole parse fails.
      return com.pos.fragment.TalsabexModifierConfiguration.Modifier(
        modifierId = modifierId!!,
        options = options!!
      )
    }

    override public fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexModifierConfiguration.Modifier,
      adapterContext: u_2
    ) {
      writer.name("modifierId")
      b_2.a.toJson(writer, w_2.f, value.modifierId)
      writer.name("options")
      v_2.a(v_2.d(Option, false, 1, null)).b(writer, value.options,
          adapterContext)
    }
  }

  /**
   * @nodoc
   */
  public object Option : t_2<com.pos.fragment.TalsabexModifierConfiguration.Option> {
    public val RESPONSE_NAMES: List<String> = listOf("optionId", "quantity", "measurementUnit")

    override public fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.TalsabexModifierConfiguration.Option {
      var optionId: String? = null
      var quantity: Int? = null
      var measurementUnit: ProductModifierConfigurationOptionMeasurementUnit? = null

      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> optionId = b_2.a.fromJson(reader, w_2.f)
          1 -> quantity = b_2.b.fromJson(reader, w_2.f)
          2 -> measurementUnit =
              b_2.b(ProductModifierConfigurationOptionMeasurementUnit_ResponseAdapter)
              .fromJson(reader, w_2.f)
          else -> break
        }
      }
      // optionId and quantity must be present or !! throws. Only measurementUnit may be absent, in
      // which case it stays null.
      return com.pos.fragment.TalsabexModifierConfiguration.Option(
        optionId = optionId!!,
        quantity = quantity!!,
        measurementUnit = measurementUnit
      )
    }

    override public fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexModifierConfiguration.Option,
      adapterContext: u_2
    ) {
      writer.name("optionId")
      b_2.a.toJson(writer, w_2.f, value.optionId)
      writer.name("quantity")
      b_2.b.toJson(writer, w_2.f, value.quantity)
      // The name is written even when measurementUnit is null, so every option gets all three
      // keys.
      writer.name("measurementUnit")
      b_2.b(ProductModifierConfigurationOptionMeasurementUnit_ResponseAdapter).toJson(writer,
          w_2.f, value.measurementUnit)
    }
  }
}
