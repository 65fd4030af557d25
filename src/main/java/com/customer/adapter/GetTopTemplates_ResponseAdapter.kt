/*
 * Converts the GetTopTemplates query response between JSON and its Kotlin model: Data holds
 * userGeneratedProduct, which holds a topTemplates list, and each TopTemplate carries four scalar
 * fields plus a nested template object. That template reads __typename and then rewinds so that
 * the ProductTemplate fragment adapter reads the same object again. For that reason the template
 * alone is wrapped with obj(true) to buffer it, while the list elements use plain obj(). Reading
 * collects each object's fields by name before building its model, and writing emits fields in
 * RESPONSE_NAMES order.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.customer.GetTopTemplates
import com.customer.fragment.ProductTemplateImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as ResponseAdapterCache

public object GetTopTemplates_ResponseAdapter {
  public object Data : Adapter<GetTopTemplates.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("userGeneratedProduct")

    public override fun fromJson(
      reader: JsonReader,
      adapterContext: ResponseAdapterCache,
    ): GetTopTemplates.Data {
      var _userGeneratedProduct: GetTopTemplates.UserGeneratedProduct? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userGeneratedProduct = UserGeneratedProduct.obj().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // Without userGeneratedProduct the !! throws, and no Data is returned.
      return GetTopTemplates.Data(
        userGeneratedProduct = _userGeneratedProduct!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: ResponseAdapterCache,
      value: GetTopTemplates.Data) {
      writer.name("userGeneratedProduct")
      UserGeneratedProduct.obj().toJson(writer, adapterContext,
          value.userGeneratedProduct)}
  }

  public object UserGeneratedProduct : Adapter<GetTopTemplates.UserGeneratedProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("topTemplates")

    public override fun fromJson(
      reader: JsonReader,
      adapterContext: ResponseAdapterCache,
    ): GetTopTemplates.UserGeneratedProduct {
      var _topTemplates: List<GetTopTemplates.TopTemplate>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read through plain obj(), since TopTemplate itself never
          // rewinds; [] yields an empty list.
          0 -> _topTemplates =
              TopTemplate.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetTopTemplates.UserGeneratedProduct(
        topTemplates = _topTemplates!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: ResponseAdapterCache,
      value: GetTopTemplates.UserGeneratedProduct) {
      writer.name("topTemplates")
      TopTemplate.obj().list().toJson(writer, adapterContext, value.topTemplates)}
  }

  public object TopTemplate : Adapter<GetTopTemplates.TopTemplate> {
    /**
     * The position of each name is the index selectName returns, so it must match the branches in
     * fromJson: templateId is 0 and templateCountId is 4.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf("templateId", "userId", "template", "count", "templateCountId")

    public override fun fromJson(
      reader: JsonReader,
      adapterContext: ResponseAdapterCache,
    ): GetTopTemplates.TopTemplate {
      var _templateId: String? = null
      var _userId: String? = null
      var _template: GetTopTemplates.Template? = null
      var _count: Int? = null
      var _templateCountId: String? = null
      while (true) {
        // Keys are matched by name, so their order in the JSON does not matter:
        // {"count":3,"templateId":"a",…} first yields index 3 and sets _count to 3, then index 0
        // for _templateId.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _templateId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _userId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Buffered via obj(true) because Template.fromJson rewinds this object for the fragment
          // adapter.
          2 -> _template = Template.obj(true).fromJson(reader, adapterContext)
          3 -> _count = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _templateCountId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // All five fields are required: if any one is absent, for example templateCountId, its !!
      // throws and the exception ends the read of the whole topTemplates list.
      return GetTopTemplates.TopTemplate(
        templateId = _templateId!!,
        userId = _userId!!,
        template = _template!!,
        count = _count!!,
        templateCountId = _templateCountId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: ResponseAdapterCache,
      value: GetTopTemplates.TopTemplate) {
      // Fields are written in RESPONSE_NAMES order, though fromJson accepts them in any order.
      writer.name("templateId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.templateId)
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
      writer.name("template")
      Template.obj(true).toJson(writer, adapterContext, value.template)
      writer.name("count")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.count)
      writer.name("templateCountId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.templateCountId)
    }
  }

  public object Template : Adapter<GetTopTemplates.Template> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(
      reader: JsonReader,
      adapterContext: ResponseAdapterCache,
    ): GetTopTemplates.Template {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read as a plain string with the empty scalar set; adapterContext is
          // passed only to the fragment adapter.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      val productTemplate = ProductTemplateImpl_ResponseAdapter.ProductTemplate.fromJson(reader,
          adapterContext)
      // __typename comes from the first pass over the object and productTemplate from the second,
      // so both describe the same JSON object.
      return GetTopTemplates.Template(
        `__typename` = __typename!!,
        productTemplate = productTemplate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: ResponseAdapterCache,
      value: GetTopTemplates.Template) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.`__typename`)

      // Called without obj(), so the fragment's fields are written into the template object after
      // __typename.
      ProductTemplateImpl_ResponseAdapter.ProductTemplate.toJson(writer, adapterContext,
          value.productTemplate)
    }
  }
}
