/*
 * Converts the GetTemplatesForUser query response between JSON and its Kotlin model: Data holds
 * userGeneratedProduct, which holds a list of templatesForUser entries. Each entry reads its
 * __typename and then lets the ProductTemplate fragment adapter read the same object again.
 * Reading descends these adapters in that order, gathering fields by name before building each
 * model, and writing mirrors the path. Each list element is wrapped with obj(true), which buffers
 * it so that the entry adapter can rewind.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.customer.GetTemplatesForUser
import com.customer.fragment.ProductTemplateImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as ResponseAdapterCache

public object GetTemplatesForUser_ResponseAdapter {
  public object Data : Adapter<GetTemplatesForUser.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("userGeneratedProduct")

    public override fun fromJson(
      reader: JsonReader,
      adapterContext: ResponseAdapterCache,
    ): GetTemplatesForUser.Data {
      var _userGeneratedProduct: GetTemplatesForUser.UserGeneratedProduct? = null
      while (true) {
        // Only index 0 is known here; any other selectName result ends the loop, and a repeated
        // key keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userGeneratedProduct = UserGeneratedProduct.obj().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // A response lacking userGeneratedProduct makes !! throw rather than produce Data with a
      // null field.
      return GetTemplatesForUser.Data(
        userGeneratedProduct = _userGeneratedProduct!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: ResponseAdapterCache,
      value: GetTemplatesForUser.Data) {
      writer.name("userGeneratedProduct")
      UserGeneratedProduct.obj().toJson(writer, adapterContext,
          value.userGeneratedProduct)}
  }

  public object UserGeneratedProduct : Adapter<GetTemplatesForUser.UserGeneratedProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("templatesForUser")

    public override fun fromJson(
      reader: JsonReader,
      adapterContext: ResponseAdapterCache,
    ): GetTemplatesForUser.UserGeneratedProduct {
      var _templatesForUser: List<GetTemplatesForUser.TemplatesForUser>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and runs the buffered entry adapter on each element, so
          // [{…},{…}] gives a two-item list and [] gives an empty one.
          0 -> _templatesForUser =
              TemplatesForUser.obj(true).list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A missing templatesForUser key throws here, whereas an empty array passes through as an
      // empty list.
      return GetTemplatesForUser.UserGeneratedProduct(
        templatesForUser = _templatesForUser!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: ResponseAdapterCache,
      value: GetTemplatesForUser.UserGeneratedProduct) {
      writer.name("templatesForUser")
      // Writes the whole list as one JSON array, with each element as its own object holding
      // __typename and the fragment fields.
      TemplatesForUser.obj(true).list().toJson(writer, adapterContext, value.templatesForUser)}
  }

  public object TemplatesForUser : Adapter<GetTemplatesForUser.TemplatesForUser> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(
      reader: JsonReader,
      adapterContext: ResponseAdapterCache,
    ): GetTemplatesForUser.TemplatesForUser {
      var __typename: String? = null
      while (true) {
        // __typename is read with the empty scalar set as a plain string; adapterContext goes only
        // to the fragment adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      val productTemplate = ProductTemplateImpl_ResponseAdapter.ProductTemplate.fromJson(reader,
          adapterContext)
      // Both parts come from one JSON object: __typename from the first pass and productTemplate
      // from the pass after the rewind.
      return GetTemplatesForUser.TemplatesForUser(
        `__typename` = __typename!!,
        productTemplate = productTemplate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: ResponseAdapterCache,
      value: GetTemplatesForUser.TemplatesForUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.`__typename`)

      // Called without obj(), so the fragment's fields land in this entry's object after
      // __typename.
      ProductTemplateImpl_ResponseAdapter.ProductTemplate.toJson(writer, adapterContext,
          value.productTemplate)
    }
  }
}
