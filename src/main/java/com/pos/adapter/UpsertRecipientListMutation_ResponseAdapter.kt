/*
 * Turns the JSON response of the recipient-list upsert into nested UpsertRecipientListMutation
 * objects and writes them back out. Data reads "customer" through Customer, Customer reads
 * "recipients" through Recipients, and Recipients reads "upsert" through Upsert, so each adapter
 * handles one JSON object level and returns its result to build the parent. The obj() wrapper
 * opens and closes each nested object, so each fromJson and toJson deals only with the keys inside
 * it. toJson walks the same chain in the same order, writing one key per level, and only the
 * innermost Upsert level has required fields.
 */
package com.pos.adapter

import com.pos.UpsertRecipientListMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("ClassName", "unused", "SpellCheckingInspection", "PropertyName", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "DEPRECATION")
public object UpsertRecipientListMutation_ResponseAdapter {
  /**
   * @link [UpsertRecipientListMutation.Data]
   */
  public object Data : Adapter<UpsertRecipientListMutation.Data> {
    /**
     * The position of each key sets the index selectName returns, so "customer" is 0 and matches
     * the single when branch in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        UpsertRecipientListMutation.Data {
      var _customer: UpsertRecipientListMutation.Customer? = null

      // Keys are read until selectName gives a result other than 0, which breaks the loop; a
      // repeated "customer" key overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null, and a missing key leaves _customer at its
          // initial null, so Data is built in either case.
          0 -> _customer = Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return UpsertRecipientListMutation.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: UpsertRecipientListMutation.Data,
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer,
          adapterContext, value.customer)
    }
  }

  /**
   * @link [UpsertRecipientListMutation.Customer]
   */
  public object Customer : Adapter<UpsertRecipientListMutation.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("recipients")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        UpsertRecipientListMutation.Customer {
      var _recipients: UpsertRecipientListMutation.Recipients? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same pattern one level down: an absent or null "recipients" gives a Customer whose
          // recipients is null.
          0 -> _recipients = Recipients.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return UpsertRecipientListMutation.Customer(
        recipients = _recipients
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: UpsertRecipientListMutation.Customer,
    ) {
      writer.name("recipients")
      Recipients.obj().nullable().toJson(writer,
          adapterContext, value.recipients)
    }
  }

  /**
   * @link [UpsertRecipientListMutation.Recipients]
   */
  public object Recipients : Adapter<UpsertRecipientListMutation.Recipients> {
    public val RESPONSE_NAMES: List<String> = listOf("upsert")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        UpsertRecipientListMutation.Recipients {
      var _upsert: UpsertRecipientListMutation.Upsert? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _upsert = Upsert.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return UpsertRecipientListMutation.Recipients(
        upsert = _upsert
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: UpsertRecipientListMutation.Recipients,
    ) {
      writer.name("upsert")
      Upsert.obj().nullable().toJson(writer,
          adapterContext, value.upsert)
    }
  }

  /**
   * @link [UpsertRecipientListMutation.Upsert]
   */
  public object Upsert : Adapter<UpsertRecipientListMutation.Upsert> {
    /**
     * recipientListId is index 0 and totalRecipients is index 1; these indexes must match the when
     * branches below, or values land in the wrong variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("recipientListId", "totalRecipients")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        UpsertRecipientListMutation.Upsert {
      var _recipientListId: String? = null
      var _totalRecipients: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Built-in scalars need no custom scalar mapping, so CustomScalarAdapters.Empty is
          // passed instead of adapterContext.
          0 -> _recipientListId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _totalRecipients = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Both fields are required: a missing key leaves its variable null and the !! throws
      // NullPointerException. Example: {"recipientListId":"a"} sets only index 0, so
      // totalRecipients!! fails and no Upsert is returned.
      return UpsertRecipientListMutation.Upsert(
        recipientListId = _recipientListId!!,
        totalRecipients = _totalRecipients!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: UpsertRecipientListMutation.Upsert,
    ) {
      // Both keys are written in RESPONSE_NAMES order with no nullable() wrapper, matching the
      // non-null fields that fromJson requires.
      writer.name("recipientListId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.recipientListId)
      writer.name("totalRecipients")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalRecipients)
    }
  }
}
