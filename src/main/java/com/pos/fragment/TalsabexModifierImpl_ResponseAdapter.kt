package com.pos.fragment

import com.pos.type.ProductModifierSpecialSubtype
import com.pos.type.ProductModifierSpecialType
import com.pos.type.adapter.ProductModifierSpecialSubtype_ResponseAdapter
import com.pos.type.adapter.ProductModifierSpecialType_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Adapters for the TalsabexModifier fragment. Each fromJson picks its branch by the index into
 * RESPONSE_NAMES, so a name and its branch must share the same number.
 */
public object TalsabexModifierImpl_ResponseAdapter {
  /**
   * @nodoc
   */
  public object TalsabexModifier : t_2<com.pos.fragment.TalsabexModifier> {
    /**
     * Thirteen names, indexed 0 to 12. When a field is added, its name is appended here and gets a
     * branch with the same number. A name without a branch hits else and ends the loop, so any
     * fields after it in the response are left unread.
     */
    public val RESPONSE_NAMES: List<String> = listOf("modifierId", "name", "description", "image",
        "specialType", "specialSubtypes", "minSelectionPerOption", "selectionIncrement",
        "maxSelection", "minSelection", "allowsMultipleOfSameOption", "metadata", "options")

    override public fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.TalsabexModifier {
      var modifierId: String? = null
      var name: String? = null
      var description: String? = null
      var image: String? = null
      var specialType: ProductModifierSpecialType? = null
      var specialSubtypes: List<ProductModifierSpecialSubtype?>? = null
      var minSelectionPerOption: Int? = null
      var selectionIncrement: Int? = null
      var maxSelection: Int? = null
      var minSelection: Int? = null
      var allowsMultipleOfSameOption: Boolean? = null
      var metadata: com.pos.fragment.TalsabexModifier.Metadata? = null
      var options: List<com.pos.fragment.TalsabexModifier.Option>? = null

      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> modifierId = b_2.a.fromJson(reader,
              w_2.f)
          1 -> name = b_2.i.fromJson(reader,
              w_2.f)
          2 -> description = b_2.i.fromJson(reader,
              w_2.f)
          3 -> image = b_2.i.fromJson(reader,
              w_2.f)
          4 -> specialType =
              b_2.b(ProductModifierSpecialType_ResponseAdapter).fromJson(reader,
              w_2.f)
          5 -> specialSubtypes =
              b_2.b(b_2.a(ProductModifierSpecialSubtype_ResponseAdapter)).fromJson(reader,
              w_2.f)
          6 -> minSelectionPerOption = b_2.k.fromJson(reader,
              w_2.f)
          7 -> selectionIncrement = b_2.k.fromJson(reader,
              w_2.f)
          8 -> maxSelection = b_2.k.fromJson(reader,
              w_2.f)
          9 -> minSelection = b_2.k.fromJson(reader,
              w_2.f)
          10 -> allowsMultipleOfSameOption =
              b_2.l.fromJson(reader, w_2.f)
          11 -> metadata = v_2.b(v_2.d(Metadata, false, 1,
              null)).fromJson(reader, adapterContext)
          // Options use v_2.c(Option, true) instead of the v_2.d wrapper used for metadata. toJson
          // must use the same chain so that both directions agree.
          12 -> options =
              v_2.a(v_2.c(Option, true)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // Only modifierId and options are required. The other eleven fields may be missing from the
      // response and are passed on as null.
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
      writer: g_2,
      `value`: com.pos.fragment.TalsabexModifier,
      adapterContext: u_2
    ) {
      writer.name("modifierId")
      b_2.a.toJson(writer, w_2.f, value.modifierId)
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
      writer.name("description")
      b_2.i.toJson(writer, w_2.f,
          value.description)
      writer.name("image")
      b_2.i.toJson(writer, w_2.f, value.image)
      writer.name("specialType")
      b_2.b(ProductModifierSpecialType_ResponseAdapter).toJson(writer,
          w_2.f, value.specialType)
      writer.name("specialSubtypes")
      b_2.b(b_2.a(ProductModifierSpecialSubtype_ResponseAdapter)).toJson(writer,
          w_2.f, value.specialSubtypes)
      writer.name("minSelectionPerOption")
      b_2.k.toJson(writer, w_2.f,
          value.minSelectionPerOption)
      writer.name("selectionIncrement")
      b_2.k.toJson(writer, w_2.f,
          value.selectionIncrement)
      writer.name("maxSelection")
      b_2.k.toJson(writer, w_2.f,
          value.maxSelection)
      writer.name("minSelection")
      b_2.k.toJson(writer, w_2.f,
          value.minSelection)
      writer.name("allowsMultipleOfSameOption")
      b_2.l.toJson(writer, w_2.f,
          value.allowsMultipleOfSameOption)
      writer.name("metadata")
      v_2.b(v_2.d(Metadata, false, 1, null)).toJson(writer,
          value.metadata, adapterContext)
      writer.name("options")
      v_2.a(v_2.c(Option, true)).b(writer, value.options,
          adapterContext)
    }
  }

  /**
   * @nodoc
   */
  public object Metadata : t_2<com.pos.fragment.TalsabexModifier.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf("catering")

    override public fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.TalsabexModifier.Metadata {
      var catering: com.pos.fragment.TalsabexModifier.Catering? = null

      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> catering = v_2.b(v_2.d(Catering, false, 1,
              null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.TalsabexModifier.Metadata(
        catering = catering
      )
    }

    override public fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexModifier.Metadata,
      adapterContext: u_2
    ) {
      writer.name("catering")
      v_2.b(v_2.d(Catering, false, 1,
          null)).toJson(writer, value.catering, adapterContext)
    }
  }

  /**
   * @nodoc
   */
  public object Catering : t_2<com.pos.fragment.TalsabexModifier.Catering> {
    public val RESPONSE_NAMES: List<String> = listOf("weeklyMinSelection", "weeklyIncrementValue",
        "nonWeeklyMinSelection", "nonWeeklyIncrementValue")

    override public fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.TalsabexModifier.Catering {
      var weeklyMinSelection: Int? = null
      var weeklyIncrementValue: Int? = null
      var nonWeeklyMinSelection: Int? = null
      var nonWeeklyIncrementValue: Int? = null

      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> weeklyMinSelection = b_2.b.fromJson(reader,
              w_2.f)
          1 -> weeklyIncrementValue = b_2.b.fromJson(reader,
              w_2.f)
          2 -> nonWeeklyMinSelection = b_2.b.fromJson(reader,
              w_2.f)
          3 -> nonWeeklyIncrementValue = b_2.b.fromJson(reader,
              w_2.f)
          else -> break
        }
      }
      // All four catering values are required. If one is missing, !! throws, so a catering object
      // that is present but incomplete fails the whole modifier parse, not just its metadata.
      return com.pos.fragment.TalsabexModifier.Catering(
        weeklyMinSelection = weeklyMinSelection!!,
        weeklyIncrementValue = weeklyIncrementValue!!,
        nonWeeklyMinSelection = nonWeeklyMinSelection!!,
        nonWeeklyIncrementValue = nonWeeklyIncrementValue!!
      )
    }

    override public fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexModifier.Catering,
      adapterContext: u_2
    ) {
      writer.name("weeklyMinSelection")
      b_2.b.toJson(writer, w_2.f,
          value.weeklyMinSelection)
      writer.name("weeklyIncrementValue")
      b_2.b.toJson(writer, w_2.f,
          value.weeklyIncrementValue)
      writer.name("nonWeeklyMinSelection")
      b_2.b.toJson(writer, w_2.f,
          value.nonWeeklyMinSelection)
      writer.name("nonWeeklyIncrementValue")
      b_2.b.toJson(writer, w_2.f,
          value.nonWeeklyIncrementValue)
    }
  }

  /**
   * @nodoc
   */
  public object Option : t_2<com.pos.fragment.TalsabexModifier.Option> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.TalsabexModifier.Option {
      var __typename: String? = null

      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          // __typename must be read before the hand-off, since the fragment adapter then reads the
          // option's fields from this same reader.
          0 -> __typename = b_2.a.fromJson(reader,
              w_2.f)
          else -> break
        }
      }

      // Hand the same object over to the fragment adapter
      reader.y()
      // y() must stay between the __typename loop and this call, because the fragment adapter
      // takes the same reader and adapterContext, not a fresh one.
      val talsabexOption = TalsabexOptionImpl_ResponseAdapter.TalsabexOption.fromJson(
        reader, adapterContext)
      // __typename is required. If it is missing, !! throws even when the fragment fields parsed.
      return com.pos.fragment.TalsabexModifier.Option(
        __typename = __typename!!,
        talsabexOption = talsabexOption
      )
    }

    override public fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.TalsabexModifier.Option,
      adapterContext: u_2
    ) {
      // __typename is written first, and then the fragment adapter writes its fields into the same
      // object with no key of their own.
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      TalsabexOptionImpl_ResponseAdapter.TalsabexOption.toJson(writer,
          value.talsabexOption, adapterContext)
    }
  }
}
