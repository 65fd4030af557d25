package com.customer.adapter

import R4.AdapterContext
import R4.Adapters
import R4.CustomScalarAdapters
import R4.ResponseAdapter
import R4.ResponseTypes
import R4.ScalarAdapters

import V4.JsonReader
import V4.JsonWriter

public object ReportTemplate_ResponseAdapter {
  public object Data : ResponseAdapter<com.customer.ReportTemplate.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("userGeneratedProduct")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.customer.ReportTemplate.Data {
      var _userGeneratedProduct: com.customer.ReportTemplate.UserGeneratedProduct? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userGeneratedProduct = Adapters.obj(
              UserGeneratedProduct
            ).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.ReportTemplate.Data(
        userGeneratedProduct = _userGeneratedProduct!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: com.customer.ReportTemplate.Data,
      adapterContext: AdapterContext,
    ) {
      writer.name("userGeneratedProduct")
      Adapters.obj(UserGeneratedProduct).toJson(writer,
          value.userGeneratedProduct, adapterContext)
    }
  }

  public object UserGeneratedProduct : ResponseAdapter<com.customer.ReportTemplate.UserGeneratedProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("reportTemplate")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.customer.ReportTemplate.UserGeneratedProduct {
      var _reportTemplate: com.customer.ReportTemplate.ReportTemplate_2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only this obj() call passes true. The ReportTemplate adapter rewinds the reader and
          // reads the same object more than once.
          0 -> _reportTemplate = Adapters.obj(ReportTemplate,
              true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.ReportTemplate.UserGeneratedProduct(
        reportTemplate = _reportTemplate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: com.customer.ReportTemplate.UserGeneratedProduct,
      adapterContext: AdapterContext,
    ) {
      writer.name("reportTemplate")
      Adapters.obj(ReportTemplate, true).toJson(writer, value.reportTemplate, adapterContext)
    }
  }

  public object ReportTemplate : ResponseAdapter<com.customer.ReportTemplate.ReportTemplate_2> {
    /**
     * The first pass reads only __typename. Fragment fields are read in later passes after
     * rewinding.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.customer.ReportTemplate.ReportTemplate_2 {
      var __typename: String? = null
      var onReportTemplateSuccess: com.customer.ReportTemplate.OnReportTemplateSuccess? = null
      var onReportTemplateError: com.customer.ReportTemplate.OnReportTemplateError? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.NonNullStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A response without __typename fails here with IllegalStateException, because both type
      // checks below need it.
      check(__typename != null) { "__typename was not found" }
      // The two type checks are independent. A __typename matching both fills both fields, and one
      // matching neither leaves both null.
      if (ResponseTypes.matches(ResponseTypes.possibleTypes("ReportTemplateSuccess"),
          adapterContext.variables,__typename,
          adapterContext.fragmentIdentifiers,null)) {
        // rewind() goes back to the start of the object so the fragment adapter can see fields the
        // first pass skipped.
        reader.rewind()
        onReportTemplateSuccess = OnReportTemplateSuccess.fromJson(reader, adapterContext)


              }

      if (ResponseTypes.matches(ResponseTypes.possibleTypes("ReportTemplateError"),
          adapterContext.variables,__typename,
          adapterContext.fragmentIdentifiers,null)) {
        // This rewinds again, because the success branch above may already have consumed the
        // object.
        reader.rewind()
        onReportTemplateError = OnReportTemplateError.fromJson(reader, adapterContext)


              }

      return com.customer.ReportTemplate.ReportTemplate_2(
          __typename = __typename,
          onReportTemplateSuccess = onReportTemplateSuccess,
          onReportTemplateError = onReportTemplateError
        )

    }

    override fun toJson(
      writer: JsonWriter,
      value: com.customer.ReportTemplate.ReportTemplate_2,
      adapterContext: AdapterContext,
    ) {

      // Fragment fields are written into this same JSON object after __typename, with no name of
      // their own, mirroring how fromJson reads them.
      writer.name("__typename")
      ScalarAdapters.NonNullStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)


              // A null fragment writes nothing, so only the fields of matched fragments appear in
              // the output.
              value.onReportTemplateSuccess?.let { OnReportTemplateSuccess.toJson(writer,
                        it, adapterContext) }


              value.onReportTemplateError?.let { OnReportTemplateError.toJson(writer,
                        it, adapterContext) }
    }
  }

  public object OnReportTemplateSuccess :
      ResponseAdapter<com.customer.ReportTemplate.OnReportTemplateSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("templateId")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.customer.ReportTemplate.OnReportTemplateSuccess {
      var _templateId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _templateId = ScalarAdapters.NonNullStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.ReportTemplate.OnReportTemplateSuccess(
        templateId = _templateId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: com.customer.ReportTemplate.OnReportTemplateSuccess,
      adapterContext: AdapterContext,
    ) {
      writer.name("templateId")
      ScalarAdapters.NonNullStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.templateId)
    }
  }

  public object OnReportTemplateError : ResponseAdapter<com.customer.ReportTemplate.OnReportTemplateError> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.customer.ReportTemplate.OnReportTemplateError {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = ScalarAdapters.NonNullStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.ReportTemplate.OnReportTemplateError(
        message = _message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: com.customer.ReportTemplate.OnReportTemplateError,
      adapterContext: AdapterContext,
    ) {
      writer.name("message")
      ScalarAdapters.NonNullStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }
}
