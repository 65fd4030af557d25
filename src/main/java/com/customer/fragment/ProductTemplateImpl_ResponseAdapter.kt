/*
 * Converts the ProductTemplate fragment and its nested Modifier, Product and User objects between
 * Apollo JSON and the Kotlin data classes. In each adapter, the order of RESPONSE_NAMES matches
 * the numbered `when` branches in fromJson: selectName returns the index of the key it finds, and
 * any other result ends the read loop. ProductTemplate.fromJson sends each field to a scalar
 * adapter or to a nested adapter wrapped with obj() and list(). Its toJson writes the same keys
 * back in the same fixed order. Modifier reads its own key, rewinds, and passes the whole object
 * again to TemplateProductModifierImpl_ResponseAdapter.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import Y5.FeaturedPartnerLogoAdapter

object ProductTemplateImpl_ResponseAdapter {
  /**
   * Reads only __typename itself; every other modifier field comes from the
   * TemplateProductModifier fragment adapter, which reads the same JSON object a second time.
   */
  object Modifier : ResponseAdapter<com.customer.fragment.ProductTemplate.Modifier> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.ProductTemplate.Modifier {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read with the non-null StringAdapter, so a JSON null here fails instead
          // of being stored.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // go back to the start of the object so the fragment adapter reads it whole
      reader.rewind()
      // adapterContext is passed through unchanged, so the fragment adapter sees the same custom
      // scalar setup as the caller.
      val templateProductModifier = TemplateProductModifierImpl_ResponseAdapter.TemplateProductModifier.fromJson(reader, adapterContext)
      // If the object had no __typename key, the variable stays null and `!!` throws
      // NullPointerException.
      return com.customer.fragment.ProductTemplate.Modifier(
        __typename = __typename!!,
        templateProductModifier = templateProductModifier
      )
    }

    /**
     * Writes no object braces; the obj() wrapper used by the caller opens and closes the object,
     * and the fragment adapter adds its keys into that same object after __typename.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.customer.fragment.ProductTemplate.Modifier) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      TemplateProductModifierImpl_ResponseAdapter.TemplateProductModifier.toJson(writer, adapterContext, value.templateProductModifier)
    }
  }

  object Product : ResponseAdapter<com.customer.fragment.ProductTemplate.Product> {
    val RESPONSE_NAMES: List<String> = listOf("featuredPartnerLogo")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.ProductTemplate.Product {
      var featuredPartnerLogo: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A new FeaturedPartnerLogoAdapter is created on every call; nullable() turns a JSON
          // null into null before that adapter is reached.
          0 -> featuredPartnerLogo = FeaturedPartnerLogoAdapter().nullable().fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // An absent key and an explicit null both leave featuredPartnerLogo as null.
      return com.customer.fragment.ProductTemplate.Product(
        featuredPartnerLogo = featuredPartnerLogo
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.customer.fragment.ProductTemplate.Product) {
      writer.name("featuredPartnerLogo")
      FeaturedPartnerLogoAdapter().nullable().toJson(writer, CustomScalarAdapters.Empty, value.featuredPartnerLogo)
    }
  }

  object User : ResponseAdapter<com.customer.fragment.ProductTemplate.User> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.ProductTemplate.User {
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null name gives null in both cases.
          0 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.fragment.ProductTemplate.User(
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.customer.fragment.ProductTemplate.User) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }

  object ProductTemplate : ResponseAdapter<com.customer.fragment.ProductTemplate> {
    /**
     * Index positions drive the branches below, e.g. "modifiers" is index 5 and "product" is index
     * 13; reordering this list without renumbering the branches would put values into the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("templateId", "createdAt", "deletedAt", "description", "image", "modifiers", "featuredPartnerLogo", "name", "orderCount", "productId", "updatedAt", "userId", "user", "product")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.ProductTemplate {
      var templateId: String? = null
      // createdAt, deletedAt and updatedAt are typed Any because AnyAdapter returns whatever JSON
      // value it finds, such as a string, number, map or list.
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
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> templateId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> createdAt = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> deletedAt = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers each array element so the rewind inside Modifier.fromJson can replay
          // it; list() applies that adapter to every element.
          5 -> modifiers = Modifier.obj(true).list().fromJson(reader, adapterContext)
          6 -> featuredPartnerLogo = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> orderCount = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> productId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> updatedAt = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> userId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Plain obj() is enough here because User and Product read their keys once, with no
          // rewind.
          12 -> user = User.obj().fromJson(reader, adapterContext)
          13 -> product = Product.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Fields marked `!!` are required: if templateId, createdAt, modifiers, productId,
      // updatedAt, userId, user or product was never read, construction throws
      // NullPointerException. The other fields stay null when absent.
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
     * Writes all 14 keys in RESPONSE_NAMES order, and null values are written as explicit JSON
     * null rather than skipped.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.customer.fragment.ProductTemplate) {
      writer.name("templateId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.templateId)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("deletedAt")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deletedAt)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("modifiers")
      // Uses the same buffered obj(true).list() wrapping as fromJson, so the shape written matches
      // the shape read.
      Modifier.obj(true).list().toJson(writer, adapterContext, value.modifiers)
      writer.name("featuredPartnerLogo")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartnerLogo)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("orderCount")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderCount)
      writer.name("productId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
      writer.name("updatedAt")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.updatedAt)
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
      writer.name("user")
      User.obj().toJson(writer, adapterContext, value.user)
      writer.name("product")
      Product.obj().toJson(writer, adapterContext, value.product)
    }
  }
}
