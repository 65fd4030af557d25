/*
 * Reads and writes the email-loyalty validation response as nested
 * com.pos.ValidateAndEarnEmailLoyalty objects. Data hands "customer" to Customer, which hands
 * "validateAndEarnEmailLoyalty" to the ValidateAndEarnEmailLoyalty adapter, whose required
 * "status" array is parsed element by element by Status. Status reads __typename, then rewinds the
 * reader and lets TalsabexEarnedStatusImpl_ResponseAdapter parse the same JSON object into the
 * fragment, so each status element is read twice. That rewind depends on the list wrapping Status
 * in obj(true), so the wrapper and Status.fromJson must stay in step.
 */
package com.pos.adapter

import com.pos.fragment.TalsabexEarnedStatusImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("ClassName", "unused", "SpellCheckingInspection", "PropertyName", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "DEPRECATION")
public object ValidateAndEarnEmailLoyalty_ResponseAdapter {
  /**
   * @link [com.pos.ValidateAndEarnEmailLoyalty.Data]
   */
  public object Data : Adapter<com.pos.ValidateAndEarnEmailLoyalty.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.ValidateAndEarnEmailLoyalty.Data {
      var _customer: com.pos.ValidateAndEarnEmailLoyalty.Customer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing "customer" yields a Data whose customer is null; the nested adapters
          // run only when an object is present.
          0 -> _customer = Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.ValidateAndEarnEmailLoyalty.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.ValidateAndEarnEmailLoyalty.Data,
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer,
          adapterContext, value.customer)
    }
  }

  /**
   * @link [com.pos.ValidateAndEarnEmailLoyalty.Customer]
   */
  public object Customer : Adapter<com.pos.ValidateAndEarnEmailLoyalty.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("validateAndEarnEmailLoyalty")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.ValidateAndEarnEmailLoyalty.Customer {
      var _validateAndEarnEmailLoyalty: com.pos.ValidateAndEarnEmailLoyalty.ValidateAndEarnEmailLoyaltyResult? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets the result object be JSON null; a missing key also leaves it null,
          // since the loop then ends without assigning it.
          0 -> _validateAndEarnEmailLoyalty = ValidateAndEarnEmailLoyalty.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.ValidateAndEarnEmailLoyalty.Customer(
        validateAndEarnEmailLoyalty = _validateAndEarnEmailLoyalty
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.ValidateAndEarnEmailLoyalty.Customer,
    ) {
      writer.name("validateAndEarnEmailLoyalty")
      ValidateAndEarnEmailLoyalty.obj().nullable().toJson(writer,
          adapterContext, value.validateAndEarnEmailLoyalty)
    }
  }

  /**
   * @link [com.pos.ValidateAndEarnEmailLoyalty.ValidateAndEarnEmailLoyaltyResult]
   */
  public object ValidateAndEarnEmailLoyalty :
      Adapter<com.pos.ValidateAndEarnEmailLoyalty.ValidateAndEarnEmailLoyaltyResult> {
    public val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.ValidateAndEarnEmailLoyalty.ValidateAndEarnEmailLoyaltyResult {
      // Neither the array nor its elements are wrapped in nullable(), so status is required; an
      // absent key leaves _status null and the !! below throws.
      var _status: List<com.pos.ValidateAndEarnEmailLoyalty.Status>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element before Status.fromJson runs, which rewind() inside
          // Status needs in order to go back to the start of that element.
          0 -> _status = Status.obj(true).list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.ValidateAndEarnEmailLoyalty.ValidateAndEarnEmailLoyaltyResult(
        status = _status!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.ValidateAndEarnEmailLoyalty.ValidateAndEarnEmailLoyaltyResult,
    ) {
      writer.name("status")
      // Writing uses the same obj(true) list wrapper as reading, so both directions treat each
      // element alike.
      Status.obj(true).list().toJson(writer,
          adapterContext, value.status)
    }
  }

  /**
   * @link [com.pos.ValidateAndEarnEmailLoyalty.Status]
   */
  public object Status : Adapter<com.pos.ValidateAndEarnEmailLoyalty.Status> {
    /**
     * Only __typename is matched here; every other key of the element is left for the fragment
     * adapter to read after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.ValidateAndEarnEmailLoyalty.Status {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The fragment adapter gets the caller's adapterContext, unlike the __typename read above,
      // which uses the empty set.
      val talsabexEarnedStatus = TalsabexEarnedStatusImpl_ResponseAdapter.TalsabexEarnedStatus.fromJson(reader, adapterContext)
      // __typename is required: an element without it throws at the !! even though the fragment
      // has already been parsed.
      return com.pos.ValidateAndEarnEmailLoyalty.Status(
        __typename = __typename!!,
        talsabexEarnedStatus = talsabexEarnedStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.ValidateAndEarnEmailLoyalty.Status,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // The fragment's fields go into the same object right after __typename, with no new object
      // opened here, mirroring how fromJson parses both from one object.
      TalsabexEarnedStatusImpl_ResponseAdapter.TalsabexEarnedStatus.toJson(writer, adapterContext, value.talsabexEarnedStatus)
    }
  }
}
