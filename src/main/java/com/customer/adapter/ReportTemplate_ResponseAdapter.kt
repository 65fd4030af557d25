/*
 * Converts the ReportTemplate query response between JSON and Kotlin. The nested reportTemplate
 * field resolves either to a success carrying a templateId or to an error carrying a message. Data
 * reads userGeneratedProduct, which reads reportTemplate through a buffered object wrapper. The
 * ReportTemplate adapter first finds __typename, then rewinds and re-reads the same object with
 * each fragment adapter whose type condition matches. The matched fragment is set in the result
 * and an unmatched one stays null; writing emits __typename followed by the fields of whichever
 * fragments are present.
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
import com.apollographql.apollo3.api.Adapter as ResponseAdapter


public object ReportTemplate_ResponseAdapter {
  public object Data : ResponseAdapter<com.customer.ReportTemplate.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("userGeneratedProduct")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.ReportTemplate.Data {
      var _userGeneratedProduct: com.customer.ReportTemplate.UserGeneratedProduct? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing userGeneratedProduct key leaves the variable null, which then fails at the
          // !! below.
          0 -> _userGeneratedProduct = UserGeneratedProduct.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.ReportTemplate.Data(
        userGeneratedProduct = _userGeneratedProduct!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.ReportTemplate.Data) {
      writer.name("userGeneratedProduct")
      UserGeneratedProduct.obj().toJson(writer,
          adapterContext, value.userGeneratedProduct)
    }
  }

  public object UserGeneratedProduct : ResponseAdapter<com.customer.ReportTemplate.UserGeneratedProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("reportTemplate")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.ReportTemplate.UserGeneratedProduct {
      var _reportTemplate: com.customer.ReportTemplate.ReportTemplate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole reportTemplate object, which ReportTemplate.fromJson needs
          // because it calls reader.rewind() to read the same fields more than once.
          0 -> _reportTemplate = ReportTemplate.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.ReportTemplate.UserGeneratedProduct(
        reportTemplate = _reportTemplate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.ReportTemplate.UserGeneratedProduct) {
      writer.name("reportTemplate")
      ReportTemplate.obj(true).toJson(writer, adapterContext, value.reportTemplate)
    }
  }

  public object ReportTemplate : Adapter<com.customer.ReportTemplate.ReportTemplate> {
    /**
     * Only __typename is matched on the first pass; fields such as templateId or message are
     * passed over until the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.ReportTemplate.ReportTemplate {
      var __typename: String? = null
      var onReportTemplateSuccess: com.customer.ReportTemplate.OnReportTemplateSuccess? = null
      var onReportTemplateError: com.customer.ReportTemplate.OnReportTemplateError? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // __typename alone decides which fragment to read, so a response without it throws
      // IllegalStateException with this message.
      check(__typename != null) { "__typename was not found" }
      // When the type condition for ReportTemplateSuccess matches __typename, the reader goes back
      // to the start of the buffered object and OnReportTemplateSuccess reads templateId from it.
      if (possibleTypes("ReportTemplateSuccess").evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
        reader.rewind()
        onReportTemplateSuccess = OnReportTemplateSuccess.fromJson(reader, adapterContext)


              }

      // This test is separate from the success branch. For example,
      // {"__typename":"ReportTemplateError","message":"x"} runs only this branch and gives
      // onReportTemplateError with message "x" and a null onReportTemplateSuccess.
      if (possibleTypes("ReportTemplateError").evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
        reader.rewind()
        onReportTemplateError = OnReportTemplateError.fromJson(reader, adapterContext)


              }

      // If __typename matches neither condition, both fragment fields are null and only __typename
      // is kept.
      return com.customer.ReportTemplate.ReportTemplate(
          __typename = __typename,
          onReportTemplateSuccess = onReportTemplateSuccess,
          onReportTemplateError = onReportTemplateError
        )

    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.ReportTemplate.ReportTemplate) {

      // __typename is written first, so a reader of this JSON can choose the fragment before
      // seeing the other fields.
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)


              // The fragment adapters are called without obj(), so templateId or message is
              // written beside __typename in the same JSON object rather than nested inside it.
              value.onReportTemplateSuccess?.let { OnReportTemplateSuccess.toJson(writer,
                        adapterContext, it) }


              value.onReportTemplateError?.let { OnReportTemplateError.toJson(writer,
                        adapterContext, it) }
    }
  }

  public object OnReportTemplateSuccess :
      ResponseAdapter<com.customer.ReportTemplate.OnReportTemplateSuccess> {
    /**
     * This adapter runs on the rewound object, so __typename is also present there; it is not
     * listed here, so it is not read into the fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("templateId")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.ReportTemplate.OnReportTemplateSuccess {
      var _templateId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _templateId = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A success object without templateId throws at the !!, which ends the whole ReportTemplate
      // parse.
      return com.customer.ReportTemplate.OnReportTemplateSuccess(
        templateId = _templateId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.ReportTemplate.OnReportTemplateSuccess) {
      writer.name("templateId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.templateId)
    }
  }

  public object OnReportTemplateError : ResponseAdapter<com.customer.ReportTemplate.OnReportTemplateError> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.ReportTemplate.OnReportTemplateError {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // An error object without message throws here in the same way.
      return com.customer.ReportTemplate.OnReportTemplateError(
        message = _message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.ReportTemplate.OnReportTemplateError) {
      writer.name("message")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }
}
