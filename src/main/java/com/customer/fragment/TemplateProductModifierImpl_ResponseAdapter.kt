package com.customer.fragment

import R4.b_2
import R4.t_2
import R4.u_2
import R4.v_2
import R4.w_2

import V4.f_2
import V4.g_2

import com.customer.type.ProductModifierSpecialSubtype
import com.customer.type.ProductModifierSpecialType
import com.customer.type.adapter.ProductModifierSpecialSubtype_ResponseAdapter
import com.customer.type.adapter.ProductModifierSpecialType_ResponseAdapter

/**
 * Converts the TemplateProductModifier fragment between JSON and Kotlin objects. The nested
 * options and metadata each have their own adapter object below.
 */
public object TemplateProductModifierImpl_ResponseAdapter {
  public object TemplateProductModifier : t_2<com.customer.fragment.TemplateProductModifier> {
    /**
     * The when branches in fromJson use positions in this list. Reordering or inserting names
     * means renumbering those branches to match.
     */
    public val RESPONSE_NAMES: List<kotlin.String> = listOf("modifierId", "image", "name",
        "specialSubtypes", "specialType", "options")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.fragment.TemplateProductModifier {
      var modifierId: kotlin.String? = null
      var image: kotlin.String? = null
      var name: kotlin.String? = null
      var specialSubtypes: List<ProductModifierSpecialSubtype>? = null
      var specialType: ProductModifierSpecialType? = null
      var options: List<com.customer.fragment.TemplateProductModifier.Option>? = null

      // Fields may arrive in any order. The loop reads until the lookup gives a value with no
      // branch, then builds the result from whatever was collected.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> modifierId = b_2.a.fromJson(reader, w_2.f)
          1 -> image = b_2.i.fromJson(reader, w_2.f)
          2 -> name = b_2.i.fromJson(reader, w_2.f)
          3 -> specialSubtypes =
              b_2.b(b_2.a(ProductModifierSpecialSubtype_ResponseAdapter)).fromJson(reader, w_2.f)

          4 -> specialType =
              b_2.b(ProductModifierSpecialType_ResponseAdapter).fromJson(reader, w_2.f)

          5 -> options = v_2.a(v_2.d(Option, false)).fromJson(reader,
              adapterContext)

          else -> break
        }
      }
      // Only modifierId and options are forced non-null. If either key never appeared, !! throws a
      // NullPointerException rather than returning a partial object.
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
     * Every name is written even when its value is null, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: g_2,
      value: com.customer.fragment.TemplateProductModifier,
      adapterContext: u_2,
    ) {
      writer.name("modifierId")
      b_2.a.toJson(writer, w_2.f, value.modifierId)
      writer.name("image")
      b_2.i.toJson(writer, w_2.f, value.image)
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
      writer.name("specialSubtypes")
      b_2.b(b_2.a(ProductModifierSpecialSubtype_ResponseAdapter)).toJson(writer, w_2.f,
          value.specialSubtypes)
      writer.name("specialType")
      b_2.b(ProductModifierSpecialType_ResponseAdapter).toJson(writer, w_2.f,
          value.specialType)
      writer.name("options")
      v_2.a(v_2.d(Option, false)).b(writer,
          value.options, adapterContext)
    }
  }

  public object Option : t_2<com.customer.fragment.TemplateProductModifier.Option> {
    public val RESPONSE_NAMES: List<kotlin.String> = listOf("optionId", "name", "price", "metadata")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.fragment.TemplateProductModifier.Option {
      var optionId: kotlin.String? = null
      var name: kotlin.String? = null
      var price: kotlin.Int? = null
      var metadata: com.customer.fragment.TemplateProductModifier.Metadata? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> optionId = b_2.a.fromJson(reader, w_2.f)
          1 -> name = b_2.i.fromJson(reader, w_2.f)
          2 -> price = b_2.k.fromJson(reader, w_2.f)
          3 -> metadata = v_2.b(v_2.d(Metadata, false)).fromJson(reader,
              adapterContext)

          else -> break
        }
      }
      // Only optionId is required. A missing name, price or metadata stays null.
      return com.customer.fragment.TemplateProductModifier.Option(
        optionId = optionId!!,
        name = name,
        price = price,
        metadata = metadata
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.customer.fragment.TemplateProductModifier.Option,
      adapterContext: u_2,
    ) {
      writer.name("optionId")
      b_2.a.toJson(writer, w_2.f, value.optionId)
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
      writer.name("price")
      b_2.k.toJson(writer, w_2.f, value.price)
      writer.name("metadata")
      v_2.b(v_2.d(Metadata, false)).toJson(writer, value.metadata, adapterContext)
    }
  }

  public object Metadata : t_2<com.customer.fragment.TemplateProductModifier.Metadata> {
    public val RESPONSE_NAMES: List<kotlin.String> = listOf("featuredPartner", "votes", "soldOut")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.fragment.TemplateProductModifier.Metadata {
      var featuredPartner: kotlin.String? = null
      var votes: kotlin.Int? = null
      var soldOut: kotlin.Boolean? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> featuredPartner = b_2.i.fromJson(reader, w_2.f)
          1 -> votes = b_2.k.fromJson(reader, w_2.f)
          2 -> soldOut = b_2.l.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // All three fields are optional, so input with none of these keys still yields a Metadata
      // whose fields are all null.
      return com.customer.fragment.TemplateProductModifier.Metadata(
        featuredPartner = featuredPartner,
        votes = votes,
        soldOut = soldOut
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.customer.fragment.TemplateProductModifier.Metadata,
      adapterContext: u_2,
    ) {
      writer.name("featuredPartner")
      b_2.i.toJson(writer, w_2.f, value.featuredPartner)
      writer.name("votes")
      b_2.k.toJson(writer, w_2.f, value.votes)
      writer.name("soldOut")
      b_2.l.toJson(writer, w_2.f, value.soldOut)
    }
  }
}
