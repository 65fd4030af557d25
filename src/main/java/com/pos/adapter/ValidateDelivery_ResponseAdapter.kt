/*
 * Maps the delivery-address validation response to ValidateDelivery objects and back. Data hands
 * the optional "customer" object to Customer, whose single field validateDeliveryAddress is a
 * DeliveryAddressValidationResult converted by DeliveryAddressValidationResult_ResponseAdapter
 * rather than by a nested obj() adapter. fromJson and toJson pass through the same two levels in
 * the same order, one key per level.
 */
package com.pos.adapter

import com.pos.ValidateDelivery
import com.pos.type.DeliveryAddressValidationResult
import com.pos.type.adapter.DeliveryAddressValidationResult_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("ClassName", "unused", "SpellCheckingInspection", "PropertyName", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "DEPRECATION")
public object ValidateDelivery_ResponseAdapter {
  /**
   * @link [ValidateDelivery.Data]
   */
  public object Data : Adapter<ValidateDelivery.Data> {
    /**
     * "customer" is index 0; any other selectName result ends the read loop in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ValidateDelivery.Data {
      var _customer: ValidateDelivery.Customer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or missing "customer" leaves _customer null, and Data is still returned.
          0 -> _customer = Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ValidateDelivery.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ValidateDelivery.Data,
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer,
          adapterContext, value.customer)
    }
  }

  /**
   * @link [ValidateDelivery.Customer]
   */
  public object Customer : Adapter<ValidateDelivery.Customer> {
    /**
     * validateDeliveryAddress is the only key matched, so the loop ends on any selectName result
     * other than 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("validateDeliveryAddress")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ValidateDelivery.Customer {
      var _validateDeliveryAddress: DeliveryAddressValidationResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This field is read with CustomScalarAdapters.Empty as the context, not the adapterContext passed in. If the
          // key is absent, validateDeliveryAddress stays null.
          0 -> _validateDeliveryAddress = DeliveryAddressValidationResult_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A Customer is always built here, even from an empty object, in which case
      // validateDeliveryAddress is null.
      return ValidateDelivery.Customer(
        validateDeliveryAddress = _validateDeliveryAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ValidateDelivery.Customer,
    ) {
      writer.name("validateDeliveryAddress")
      // Writing uses the same wrapped adapter and the same CustomScalarAdapters.Empty context as reading, so both
      // directions handle the value alike.
      DeliveryAddressValidationResult_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.validateDeliveryAddress)
    }
  }
}
