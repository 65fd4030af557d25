/*
 * Converts the GetTemplateById query response between JSON and its Kotlin model through three
 * nested adapters: Data holds userGeneratedProduct, which holds template. Template reads only
 * __typename itself, then hands the same object to the ProductTemplate fragment adapter for the
 * rest. Reading descends Data, UserGeneratedProduct and Template, each gathering its fields by
 * name before building its model, and writing walks the same path. The template object is wrapped
 * with obj(true) so that it is buffered, which the rewind in Template.fromJson relies on.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.customer.GetTemplateById
import com.customer.fragment.ProductTemplateImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as ResponseAdapterCache

public object GetTemplateById_ResponseAdapter {
  public object Data : Adapter<GetTemplateById.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("userGeneratedProduct")

    public override fun fromJson(reader: JsonReader, adapterContext: ResponseAdapterCache):
        GetTemplateById.Data {
      var _userGeneratedProduct: GetTemplateById.UserGeneratedProduct? = null
      while (true) {
        // selectName returns the index of the matched key in RESPONSE_NAMES, and any other result
        // ends the loop; a repeated key simply overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userGeneratedProduct = UserGeneratedProduct.obj().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // If userGeneratedProduct never arrived, the variable is still null and !! throws, so no
      // partial Data is built.
      return GetTemplateById.Data(
        userGeneratedProduct = _userGeneratedProduct!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: ResponseAdapterCache,
      value: GetTemplateById.Data) {
      writer.name("userGeneratedProduct")
      UserGeneratedProduct.obj().toJson(writer, adapterContext, value.userGeneratedProduct)}
  }

  public object UserGeneratedProduct : Adapter<GetTemplateById.UserGeneratedProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("template")

    public override fun fromJson(
      reader: JsonReader,
      adapterContext: ResponseAdapterCache,
    ): GetTemplateById.UserGeneratedProduct {
      var _template: GetTemplateById.Template? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the template object so that Template.fromJson can rewind it and let
          // the fragment adapter read it a second time.
          0 -> _template = Template.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetTemplateById.UserGeneratedProduct(
        template = _template!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: ResponseAdapterCache,
      value: GetTemplateById.UserGeneratedProduct) {
      writer.name("template")
      Template.obj(true).toJson(writer, adapterContext, value.template)}
  }

  public object Template : Adapter<GetTemplateById.Template> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(
      reader: JsonReader,
      adapterContext: ResponseAdapterCache,
    ): GetTemplateById.Template {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      val productTemplate = ProductTemplateImpl_ResponseAdapter.ProductTemplate.fromJson(reader,
          adapterContext)
      // __typename is required: a template object without it makes !! throw after the fragment has
      // already been read.
      return GetTemplateById.Template(
        `__typename` = __typename!!,
        productTemplate = productTemplate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: ResponseAdapterCache,
      value: GetTemplateById.Template) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.`__typename`)

      // Called without obj(), so the fragment's fields go into the object already opened for this
      // template, after __typename.
      ProductTemplateImpl_ResponseAdapter.ProductTemplate.toJson(writer, adapterContext,
          value.productTemplate)
    }
  }
}
