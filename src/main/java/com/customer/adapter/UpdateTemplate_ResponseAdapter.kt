/*
 * Converts the JSON response of the UpdateTemplate operation to and from its Kotlin model classes,
 * with one adapter object for each nested selection. Reading goes from Data to
 * UserGeneratedProduct to the UpdateTemplate result, which first reads only __typename and then
 * rewinds to parse the same object again as a success or an error. The success branch leads
 * through Template, which also rewinds and hands the whole object to the ProductTemplate fragment
 * adapter. Those rewinds work only because each parent wraps the rewinding adapter with obj(true),
 * which buffers the object. A required key that is missing makes fromJson throw.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.customer.fragment.ProductTemplateImpl_ResponseAdapter
import com.customer.type.TemplateErrorType
import com.customer.type.adapter.TemplateErrorType_ResponseAdapter

public object UpdateTemplate_ResponseAdapter {
  /**
   * @return [UpdateTemplate.Data] from the JSON stream.
   */
  public object Data : Adapter<com.customer.UpdateTemplate.Data> {
    /**
     * The position of a key in this list is the number that selectName returns and that the when
     * branches match, so the list and the branches have to change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userGeneratedProduct")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.UpdateTemplate.Data {
      var _userGeneratedProduct: com.customer.UpdateTemplate.UserGeneratedProduct? = null
      // Each pass reads one matching key, and the loop ends once selectName reports that no
      // further key matches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userGeneratedProduct =
              UserGeneratedProduct.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // The !! throws a NullPointerException when the response had no userGeneratedProduct key, so
      // a missing or absent field fails the whole parse instead of yielding a partial Data.
      return com.customer.UpdateTemplate.Data(
        userGeneratedProduct = _userGeneratedProduct!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.UpdateTemplate.Data) {
      writer.name("userGeneratedProduct")
      // obj() opens and closes the nested JSON object around UserGeneratedProduct's own name/value
      // writes.
      UserGeneratedProduct.obj().toJson(writer, adapterContext, value.userGeneratedProduct)
    }
  }

  /**
   * @return [UpdateTemplate.Template] from the JSON stream.
   */
  public object Template : Adapter<com.customer.UpdateTemplate.Template> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.UpdateTemplate.Template {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Rewinding moves back to the start of the current object so the fragment adapter sees every
      // field, __typename included; this needs the buffered reader that Template.obj(true) in
      // OnUpdateTemplateSuccess provides.
      reader.rewind()
      val _fragment = ProductTemplateImpl_ResponseAdapter.ProductTemplate.fromJson(reader,
          adapterContext)
      return com.customer.UpdateTemplate.Template(
        __typename = _typename!!,
        productTemplate = _fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.UpdateTemplate.Template) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename,
      // without opening a nested object.
      ProductTemplateImpl_ResponseAdapter.ProductTemplate.toJson(writer, adapterContext,
          value.productTemplate)
    }
  }

  /**
   * @return [UpdateTemplate.UserGeneratedProduct] from the JSON stream.
   */
  public object UserGeneratedProduct : Adapter<com.customer.UpdateTemplate.UserGeneratedProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("updateTemplate")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.UpdateTemplate.UserGeneratedProduct {
      var _updateTemplate: com.customer.UpdateTemplate.UpdateTemplateResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this object so UpdateTemplate.fromJson can rewind it once for each
          // matching fragment.
          0 -> _updateTemplate = UpdateTemplate.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.UpdateTemplate.UserGeneratedProduct(
        updateTemplate = _updateTemplate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.UpdateTemplate.UserGeneratedProduct) {
      writer.name("updateTemplate")
      UpdateTemplate.obj(true).toJson(writer, adapterContext, value.updateTemplate)
    }
  }

  /**
   * @return [UpdateTemplate.OnUpdateTemplateSuccess] from the JSON stream.
   */
  public object OnUpdateTemplateSuccess :
      Adapter<com.customer.UpdateTemplate.OnUpdateTemplateSuccess> {
    /**
     * For example, a "template" key gives index 1 and is read by the branch for 1 below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("templateId", "template")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.UpdateTemplate.OnUpdateTemplateSuccess {
      var _templateId: String? = null
      var _template: com.customer.UpdateTemplate.Template? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _templateId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The buffered wrapper is needed here because Template.fromJson calls reader.rewind().
          1 -> _template = Template.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.UpdateTemplate.OnUpdateTemplateSuccess(
        templateId = _templateId!!,
        template = _template!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.UpdateTemplate.OnUpdateTemplateSuccess) {
      writer.name("templateId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.templateId)
      writer.name("template")
      Template.obj(true).toJson(writer, adapterContext, value.template)
    }
  }

  /**
   * @return [UpdateTemplate.OnUpdateTemplateError] from the JSON stream.
   */
  public object OnUpdateTemplateError : Adapter<com.customer.UpdateTemplate.OnUpdateTemplateError> {
    public val RESPONSE_NAMES: List<String> = listOf("message", "errorType")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.UpdateTemplate.OnUpdateTemplateError {
      var _message: String? = null
      var _errorType: TemplateErrorType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // errorType is an enum read through its own adapter, which needs no custom scalars, so
          // the empty set is passed.
          1 -> _errorType = TemplateErrorType_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.UpdateTemplate.OnUpdateTemplateError(
        message = _message!!,
        errorType = _errorType!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.UpdateTemplate.OnUpdateTemplateError) {
      writer.name("message")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
      writer.name("errorType")
      TemplateErrorType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.errorType)
    }
  }

  /**
   * @return [UpdateTemplate.UpdateTemplate1] from the JSON stream.
   */
  public object UpdateTemplate : Adapter<com.customer.UpdateTemplate.UpdateTemplateResult> {
    /**
     * The first pass keeps only __typename and does not keep the other keys; the fragment adapters
     * read those after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.UpdateTemplate.UpdateTemplateResult {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // __typename has to be known before either type condition can be evaluated, so its absence
      // stops parsing with an explicit message.
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each inline fragment is parsed again from the start when its type condition matches
      val _onUpdateTemplateSuccess: com.customer.UpdateTemplate.OnUpdateTemplateSuccess? =
          if (possibleTypes("UpdateTemplateSuccess").evaluate(adapterContext.adapterContext.variables(), _typename,
          adapterContext.adapterContext, null)) {
        // Each matching fragment starts again from the object's first key, so both fragment
        // adapters read the same buffered fields.
        reader.rewind()
        OnUpdateTemplateSuccess.fromJson(reader, adapterContext)
      } else {
        null
      }
      // This check does not depend on the one before it; with __typename "UpdateTemplateError" the
      // first check fails and leaves the success branch null, and this one parses the error
      // fields.
      val _onUpdateTemplateError: com.customer.UpdateTemplate.OnUpdateTemplateError? =
          if (possibleTypes("UpdateTemplateError").evaluate(adapterContext.adapterContext.variables(), _typename,
          adapterContext.adapterContext, null)) {
        reader.rewind()
        OnUpdateTemplateError.fromJson(reader, adapterContext)
      } else {
        null
      }
      // When __typename matches neither condition, both fragment fields are null and only the type
      // name is kept.
      return com.customer.UpdateTemplate.UpdateTemplateResult(
        __typename = _typename,
        onUpdateTemplateSuccess = _onUpdateTemplateSuccess,
        onUpdateTemplateError = _onUpdateTemplateError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.UpdateTemplate.UpdateTemplateResult) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Fragment fields are written flat into the current object after __typename, so if both
      // fragments were set, their keys would share one JSON object.
      if (value.onUpdateTemplateSuccess != null) {
        OnUpdateTemplateSuccess.toJson(writer, adapterContext, value.onUpdateTemplateSuccess)
      }
      if (value.onUpdateTemplateError != null) {
        OnUpdateTemplateError.toJson(writer, adapterContext, value.onUpdateTemplateError)
      }
    }
  }
}
