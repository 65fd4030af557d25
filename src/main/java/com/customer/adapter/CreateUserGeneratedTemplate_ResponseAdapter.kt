/*
 * Converts the JSON response of the CreateUserGeneratedTemplate mutation to and from Kotlin data
 * classes, with one nested adapter object per level: Data holds userGeneratedProduct, which holds
 * createTemplate, which carries either a success (a template and its id) or an error (a message).
 * Each fromJson collects its listed field names with selectName until a result falls outside the
 * list, then builds its class, so required fields must be present. Polymorphic levels first read
 * __typename, then rewind and read the same object again with fragment adapters. Each toJson
 * writes the fields back in the order they are declared.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.customer.CreateUserGeneratedTemplate
import com.customer.fragment.ProductTemplateImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as CompositeAdapterContext

object CreateUserGeneratedTemplate_ResponseAdapter {
  object Data : CompositeAdapter<CreateUserGeneratedTemplate.Data> {
    /**
     * The position of each name in RESPONSE_NAMES is the index selectName returns, so index 0
     * means userGeneratedProduct.
     */
    val RESPONSE_NAMES: List<String> = listOf("userGeneratedProduct")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        CreateUserGeneratedTemplate.Data {
      // Stays null if the key never appears, and the !! below then throws a NullPointerException,
      // so a response without userGeneratedProduct fails to parse.
      var _userGeneratedProduct: CreateUserGeneratedTemplate.UserGeneratedProduct? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps UserGeneratedProduct so the nested JSON object is opened and closed around
          // its own field reads.
          0 -> _userGeneratedProduct = UserGeneratedProduct.obj().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return CreateUserGeneratedTemplate.Data(
        userGeneratedProduct = _userGeneratedProduct!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CreateUserGeneratedTemplate.Data
    ) {
      writer.name("userGeneratedProduct")
      // Writing uses the same wrapped adapter as reading, so the nested object is emitted with the
      // same shape it was parsed from.
      UserGeneratedProduct.obj().toJson(writer, adapterContext,
          value.userGeneratedProduct)
    }
  }

  object UserGeneratedProduct : CompositeAdapter<CreateUserGeneratedTemplate.UserGeneratedProduct> {
    val RESPONSE_NAMES: List<String> = listOf("createTemplate")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        CreateUserGeneratedTemplate.UserGeneratedProduct {
      var _createTemplate: CreateUserGeneratedTemplate.CreateTemplate? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is the buffered form of the wrapper; CreateTemplate.fromJson calls
          // reader.rewind(), which needs the object's contents held so they can be read more than
          // once.
          0 -> _createTemplate = CreateTemplate.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CreateUserGeneratedTemplate.UserGeneratedProduct(
        createTemplate = _createTemplate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CreateUserGeneratedTemplate.UserGeneratedProduct
    ) {
      writer.name("createTemplate")
      CreateTemplate.obj(true).toJson(writer, adapterContext, value.createTemplate)
    }
  }

  object CreateTemplate : CompositeAdapter<CreateUserGeneratedTemplate.CreateTemplate> {
    /**
     * The first pass reads only __typename; keys such as message or templateId are not in this
     * list, so selectName passes over them until the object ends.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        CreateUserGeneratedTemplate.CreateTemplate {
      var _onCreateTemplateSuccess: CreateUserGeneratedTemplate.OnCreateTemplateSuccess? = null
      var _onCreateTemplateError: CreateUserGeneratedTemplate.OnCreateTemplateError? = null
      var __typename: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // A missing __typename stops parsing with an IllegalStateException before any fragment is
      // tried, because the type decides which fragment is read.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching inline fragment re-reads the same object from the start
      if (possibleTypes("CreateTemplateSuccess").evaluate(adapterContext.adapterContext.variables(),
          __typename, adapterContext.adapterContext, null)) {
        // evaluate returns true when __typename falls in the CreateTemplateSuccess set; rewinding
        // returns to the start of the buffered object so OnCreateTemplateSuccess can select
        // template and templateId, which the first pass skipped.
        reader.rewind()
        _onCreateTemplateSuccess =
            CreateUserGeneratedTemplate_ResponseAdapter.OnCreateTemplateSuccess.fromJson(reader,
            adapterContext)
      }

      // This check runs on its own rather than as an else. With __typename "CreateTemplateError",
      // only this branch matches: onCreateTemplateSuccess stays null and onCreateTemplateError
      // holds the message. A type that matches neither set leaves both null.
      if (possibleTypes("CreateTemplateError").evaluate(adapterContext.adapterContext.variables(),
          __typename, adapterContext.adapterContext, null)) {
        reader.rewind()
        _onCreateTemplateError =
            CreateUserGeneratedTemplate_ResponseAdapter.OnCreateTemplateError.fromJson(reader,
            adapterContext)
      }

      // __typename cannot be null here because of the throw above; the two fragment results are
      // passed on as nullable values.
      return CreateUserGeneratedTemplate.CreateTemplate(
        __typename = __typename!!,
        onCreateTemplateSuccess = _onCreateTemplateSuccess,
        onCreateTemplateError = _onCreateTemplateError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CreateUserGeneratedTemplate.CreateTemplate
    ) {
      // __typename is written first; each present fragment then appends its own fields into this
      // same JSON object, without a field name of its own.
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // A null fragment writes nothing, so only the branch that was parsed reappears in the
      // output.
      if (value.onCreateTemplateSuccess != null) {
        CreateUserGeneratedTemplate_ResponseAdapter.OnCreateTemplateSuccess.toJson(writer,
            adapterContext, value.onCreateTemplateSuccess)
      }
      if (value.onCreateTemplateError != null) {
        CreateUserGeneratedTemplate_ResponseAdapter.OnCreateTemplateError.toJson(writer,
            adapterContext, value.onCreateTemplateError)
      }
    }
  }

  object OnCreateTemplateSuccess : CompositeAdapter<CreateUserGeneratedTemplate.OnCreateTemplateSuccess> {
    /**
     * selectName returns 0 for template and 1 for templateId.
     */
    val RESPONSE_NAMES: List<String> = listOf("template", "templateId")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        CreateUserGeneratedTemplate.OnCreateTemplateSuccess {
      var _template: CreateUserGeneratedTemplate.Template? = null
      var _templateId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _template = Template.obj(true).fromJson(reader, adapterContext)
          1 -> _templateId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Both fields are required, so a success object missing either one throws a
      // NullPointerException through !!.
      return CreateUserGeneratedTemplate.OnCreateTemplateSuccess(
        template = _template!!,
        templateId = _templateId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CreateUserGeneratedTemplate.OnCreateTemplateSuccess
    ) {
      writer.name("template")
      Template.obj(true).toJson(writer, adapterContext, value.template)

      writer.name("templateId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.templateId)
    }
  }

  object Template : CompositeAdapter<CreateUserGeneratedTemplate.Template> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        CreateUserGeneratedTemplate.Template {
      var __typename: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // The fragment is read from the same object again
      reader.rewind()
      // Unlike CreateTemplate, there is no type check here: after the rewind the ProductTemplate
      // fragment is always read, and it sees every key of the template object, __typename
      // included.
      val productTemplate =
          ProductTemplateImpl_ResponseAdapter.ProductTemplate.fromJson(reader,
          adapterContext)
      // __typename!! throws if the template object had no __typename, and only after the fragment
      // has already been parsed.
      return CreateUserGeneratedTemplate.Template(
        __typename = __typename!!,
        productTemplate = productTemplate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CreateUserGeneratedTemplate.Template
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // The fragment's fields follow __typename inside the same object that Template.obj(true)
      // opens and closes.
      ProductTemplateImpl_ResponseAdapter.ProductTemplate.toJson(writer,
          adapterContext, value.productTemplate)
    }
  }

  object OnCreateTemplateError : CompositeAdapter<CreateUserGeneratedTemplate.OnCreateTemplateError> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        CreateUserGeneratedTemplate.OnCreateTemplateError {
      var _message: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // message is required; an error object without it throws a NullPointerException here.
      return CreateUserGeneratedTemplate.OnCreateTemplateError(
        message = _message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CreateUserGeneratedTemplate.OnCreateTemplateError
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }
}
