/*
 * Turns the JSON data of the template deletion response into nested result objects, and writes
 * those objects back to JSON. Reading starts at Data, which passes the userGeneratedProduct object
 * to UserGeneratedProduct, which passes deleteTemplate to DeleteTemplate. That adapter reads
 * __typename first, then lets each fragment adapter whose type condition matches read the same
 * object again. Each adapter keeps its expected field names in RESPONSE_NAMES, and the when
 * branches match those positions. A required field that is missing from the input fails at its !!
 * with a NullPointerException.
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


@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object DeleteTemplate_ResponseAdapter {
   object Data : Adapter<com.customer.DeleteTemplate.Data> {
      /**
       * selectName returns the index of a name in this list, and the when branch below matches
       * that index, so adding a field means appending its name and adding a branch with the new
       * index.
       */
      val RESPONSE_NAMES: List<String> = listOf("userGeneratedProduct")

      override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.DeleteTemplate.Data {
         var userGeneratedProduct: com.customer.DeleteTemplate.UserGeneratedProduct? = null
         while (true) {
            // Fields are read until selectName gives any value other than 0, and then the object
            // is built from whatever was read.
            when (reader.selectName(RESPONSE_NAMES)) {
               // obj() makes the adapter read a nested JSON object, entering and leaving its
               // braces around UserGeneratedProduct's own field loop.
               0 -> userGeneratedProduct = UserGeneratedProduct.obj().fromJson(reader, adapterContext)
               else -> break
            }
         }
         // If userGeneratedProduct never appeared, the value is still null here and the !! throws
         // instead of building a partial Data.
         return com.customer.DeleteTemplate.Data(
             userGeneratedProduct = userGeneratedProduct!!
         )
      }

      override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.customer.DeleteTemplate.Data) {
         writer.name("userGeneratedProduct")
         UserGeneratedProduct.obj().toJson(writer, adapterContext, value.userGeneratedProduct)
      }
   }

   object UserGeneratedProduct : Adapter<com.customer.DeleteTemplate.UserGeneratedProduct> {
      val RESPONSE_NAMES: List<String> = listOf("deleteTemplate")

      override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.DeleteTemplate.UserGeneratedProduct {
         var deleteTemplate: com.customer.DeleteTemplate.DeleteTemplate? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // obj(true) buffers the nested object, which lets DeleteTemplate call
               // reader.rewind() and read it once for each matching fragment.
               0 -> deleteTemplate = DeleteTemplate.obj(true).fromJson(reader, adapterContext)
               else -> break
            }
         }
         return com.customer.DeleteTemplate.UserGeneratedProduct(
             deleteTemplate = deleteTemplate!!
         )
      }

      override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.customer.DeleteTemplate.UserGeneratedProduct) {
         writer.name("deleteTemplate")
         // The buffered flag matches the one used in fromJson, so both directions go through the
         // same adapter setup.
         DeleteTemplate.obj(true).toJson(writer, adapterContext, value.deleteTemplate)
      }
   }

   object DeleteTemplate : Adapter<com.customer.DeleteTemplate.DeleteTemplate> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.DeleteTemplate.DeleteTemplate {
         // Each fragment field stays null unless __typename passes its type condition, and each
         // condition names a different single type, so at most one of the two gets filled.
         var __typename: String? = null
         var onDeleteTemplateSuccess: com.customer.DeleteTemplate.OnDeleteTemplateSuccess? = null
         var onDeleteTemplateError: com.customer.DeleteTemplate.OnDeleteTemplateError? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // A String needs no custom scalar mapping, so the empty adapters are passed instead
               // of the caller's.
               0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
               else -> break
            }
         }
         // __typename decides which fragment to read, so without it the object cannot be resolved,
         // and reading fails here instead of returning an empty result.
         if (__typename == null) {
          throw IllegalStateException("__typename was not found")
         }
         // Each matching fragment reads the same object again from its start
         if (possibleTypes("DeleteTemplateSuccess").evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
            reader.rewind()
            onDeleteTemplateSuccess = OnDeleteTemplateSuccess.fromJson(reader, adapterContext)
         }
         if (possibleTypes("DeleteTemplateError").evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
            reader.rewind()
            onDeleteTemplateError = OnDeleteTemplateError.fromJson(reader, adapterContext)
         }
         return com.customer.DeleteTemplate.DeleteTemplate(
             __typename = __typename,
             onDeleteTemplateSuccess = onDeleteTemplateSuccess,
             onDeleteTemplateError = onDeleteTemplateError
         )
      }

      override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.customer.DeleteTemplate.DeleteTemplate) {
         writer.name("__typename")
         StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
         // The fragment adapters are called without obj(), so their fields go into the same JSON
         // object right after __typename rather than into a nested one, and a null fragment writes
         // nothing.
         if (value.onDeleteTemplateSuccess != null) {
            OnDeleteTemplateSuccess.toJson(writer, adapterContext, value.onDeleteTemplateSuccess)
         }
         if (value.onDeleteTemplateError != null) {
            OnDeleteTemplateError.toJson(writer, adapterContext, value.onDeleteTemplateError)
         }
      }
   }

   object OnDeleteTemplateSuccess : Adapter<com.customer.DeleteTemplate.OnDeleteTemplateSuccess> {
      val RESPONSE_NAMES: List<String> = listOf("templateId")

      /**
       * This adapter runs after DeleteTemplate has rewound the reader, so it sees __typename
       * again, and the else branch ends the loop before templateId is reached if __typename comes
       * first.
       */
      override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.DeleteTemplate.OnDeleteTemplateSuccess {
         var templateId: String? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> templateId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
               else -> break
            }
         }
         return com.customer.DeleteTemplate.OnDeleteTemplateSuccess(
             templateId = templateId!!
         )
      }

      override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.customer.DeleteTemplate.OnDeleteTemplateSuccess) {
         writer.name("templateId")
         StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.templateId)
      }
   }

   object OnDeleteTemplateError : Adapter<com.customer.DeleteTemplate.OnDeleteTemplateError> {
      val RESPONSE_NAMES: List<String> = listOf("message")

      override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.DeleteTemplate.OnDeleteTemplateError {
         var message: String? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> message = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
               else -> break
            }
         }
         return com.customer.DeleteTemplate.OnDeleteTemplateError(
             message = message!!
         )
      }

      override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.customer.DeleteTemplate.OnDeleteTemplateError) {
         writer.name("message")
         StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
      }
   }
}
