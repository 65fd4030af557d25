package com.customer.fragment

import R4.AdapterContext
import R4.CustomScalarAdapters
import R4.ResponseAdapter
import R4.ResponseAdapters
import R4.ScalarAdapters
import V4.JsonReader
import V4.JsonWriter
import Y5.FeaturedPartnerLogoAdapter

/**
 * None of these adapters opens or closes the JSON object itself; callers wrap them in
 * ResponseAdapters.obj, which does that, as the ProductTemplate adapter below does.
 */
object ProductTemplateImpl_ResponseAdapter {
  object Modifier : ResponseAdapter<com.customer.fragment.ProductTemplate.Modifier> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.customer.fragment.ProductTemplate.Modifier {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // go back to the start of the object so the fragment adapter reads it whole
      reader.rewind()
      // This second pass reads the same fields again, so __typename comes from the first pass and
      // the fragment's fields from this one.
      val templateProductModifier = TemplateProductModifierImpl_ResponseAdapter.TemplateProductModifier.fromJson(reader, adapterContext)
      return com.customer.fragment.ProductTemplate.Modifier(
        __typename = __typename!!,
        templateProductModifier = templateProductModifier
      )
    }

    override fun toJson(writer: JsonWriter, value: com.customer.fragment.ProductTemplate.Modifier, adapterContext: AdapterContext) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No name is written before the fragment, so its fields land flat in the same object as
      // __typename rather than nested under a key.
      TemplateProductModifierImpl_ResponseAdapter.TemplateProductModifier.toJson(writer, value.templateProductModifier, adapterContext)
    }
  }

  object Product : ResponseAdapter<com.customer.fragment.ProductTemplate.Product> {
    val RESPONSE_NAMES: List<String> = listOf("featuredPartnerLogo")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.customer.fragment.ProductTemplate.Product {
      var featuredPartnerLogo: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This field goes through FeaturedPartnerLogoAdapter, unlike the top-level
          // featuredPartnerLogo, which uses NullableStringAdapter; a new adapter instance is built
          // on each call.
          0 -> featuredPartnerLogo = ScalarAdapters.nullable(FeaturedPartnerLogoAdapter()).fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.fragment.ProductTemplate.Product(
        featuredPartnerLogo = featuredPartnerLogo
      )
    }

    override fun toJson(writer: JsonWriter, value: com.customer.fragment.ProductTemplate.Product, adapterContext: AdapterContext) {
      writer.name("featuredPartnerLogo")
      ScalarAdapters.nullable(FeaturedPartnerLogoAdapter()).toJson(writer, CustomScalarAdapters.Empty, value.featuredPartnerLogo)
    }
  }

  object User : ResponseAdapter<com.customer.fragment.ProductTemplate.User> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.customer.fragment.ProductTemplate.User {
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.fragment.ProductTemplate.User(
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, value: com.customer.fragment.ProductTemplate.User, adapterContext: AdapterContext) {
      writer.name("name")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }

  object ProductTemplate : ResponseAdapter<com.customer.fragment.ProductTemplate> {
    /**
     * The when branches below match on positions in this list, so inserting or reordering a name
     * shifts every index after it.
     */
    val RESPONSE_NAMES: List<String> = listOf("templateId", "createdAt", "deletedAt", "description", "image", "modifiers", "featuredPartnerLogo", "name", "orderCount", "productId", "updatedAt", "userId", "user", "product")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.customer.fragment.ProductTemplate {
      var templateId: String? = null
      var createdAt: Any? = null
      var deletedAt: Any? = null
      var description: String? = null
      var image: String? = null
      var modifiers: List<com.customer.fragment.ProductTemplate.Modifier>? = null
      var featuredPartnerLogo: String? = null
      var name: String? = null
      var orderCount: Int? = null
      var productId: String? = null
      var updatedAt: Any? = null
      var userId: String? = null
      var user: com.customer.fragment.ProductTemplate.User? = null
      var product: com.customer.fragment.ProductTemplate.Product? = null
      // The loop ends once selectName returns an index outside the branches; fields never seen
      // keep their null start value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> templateId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // AnyAdapter keeps whatever JSON value arrives, so createdAt and updatedAt have no fixed
          // type here.
          1 -> createdAt = ScalarAdapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> deletedAt = ScalarAdapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> description = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> image = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The true flag buffers each element so that Modifier's rewind() can re-read it; User
          // and Product read in a single pass and use false.
          5 -> modifiers = ResponseAdapters.list(ResponseAdapters.obj(Modifier, true)).fromJson(reader, adapterContext)
          6 -> featuredPartnerLogo = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> name = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> orderCount = ScalarAdapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> productId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> updatedAt = ScalarAdapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> userId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> user = ResponseAdapters.obj(User, false).fromJson(reader, adapterContext)
          13 -> product = ResponseAdapters.obj(Product, false).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Each !! throws NullPointerException if its key never appeared. Examples are templateId,
      // createdAt, modifiers, productId, updatedAt, userId, user and product. The other fields may
      // stay null.
      return com.customer.fragment.ProductTemplate(
        templateId = templateId!!,
        createdAt = createdAt!!,
        deletedAt = deletedAt,
        description = description,
        image = image,
        modifiers = modifiers!!,
        featuredPartnerLogo = featuredPartnerLogo,
        name = name,
        orderCount = orderCount,
        productId = productId!!,
        updatedAt = updatedAt!!,
        userId = userId!!,
        user = user!!,
        product = product!!
      )
    }

    /**
     * Every field is written on each call, and nullable ones are written as an explicit null
     * rather than skipped.
     */
    override fun toJson(writer: JsonWriter, value: com.customer.fragment.ProductTemplate, adapterContext: AdapterContext) {
      writer.name("templateId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.templateId)
      writer.name("createdAt")
      ScalarAdapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("deletedAt")
      ScalarAdapters.NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deletedAt)
      writer.name("description")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("image")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("modifiers")
      ResponseAdapters.list(ResponseAdapters.obj(Modifier, true)).toJson(writer, value.modifiers, adapterContext)
      writer.name("featuredPartnerLogo")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartnerLogo)
      writer.name("name")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("orderCount")
      ScalarAdapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderCount)
      writer.name("productId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
      writer.name("updatedAt")
      ScalarAdapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.updatedAt)
      writer.name("userId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
      writer.name("user")
      ResponseAdapters.obj(User, false).toJson(writer, value.user, adapterContext)
      writer.name("product")
      ResponseAdapters.obj(Product, false).toJson(writer, value.product, adapterContext)
    }
  }
}
