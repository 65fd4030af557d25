package com.pos.adapter

import com.pos.ValidateDelivery
import com.pos.type.DeliveryAddressValidationResult
import com.pos.type.adapter.DeliveryAddressValidationResult_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

@Suppress("ClassName", "unused", "SpellCheckingInspection", "PropertyName", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "DEPRECATION")
public object ValidateDelivery_ResponseAdapter {
  /**
   * @link [ValidateDelivery.Data]
   */
  public object Data : t_2<ValidateDelivery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        ValidateDelivery.Data {
      var _customer: ValidateDelivery.Customer? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _customer = v_2.b(v_2.d(Customer,
              false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // An absent customer leaves the field null instead of failing the parse.
      return ValidateDelivery.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: ValidateDelivery.Data,
      adapterContext: u_2,
    ) {
      writer.name("customer")
      v_2.b(v_2.d(Customer, false, 1, null)).toJson(writer,
          value.customer, adapterContext)
    }
  }

  /**
   * @link [ValidateDelivery.Customer]
   */
  public object Customer : t_2<ValidateDelivery.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("validateDeliveryAddress")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        ValidateDelivery.Customer {
      var _validateDeliveryAddress: DeliveryAddressValidationResult? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // This field is read with w_2.f as the context, not the adapterContext passed in. If the
          // key is absent, validateDeliveryAddress stays null.
          0 -> _validateDeliveryAddress = b_2.b(DeliveryAddressValidationResult_ResponseAdapter).fromJson(reader, w_2.f)
          else -> break
        }
      }
      return ValidateDelivery.Customer(
        validateDeliveryAddress = _validateDeliveryAddress
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: ValidateDelivery.Customer,
      adapterContext: u_2,
    ) {
      writer.name("validateDeliveryAddress")
      // Writing uses the same wrapped adapter and the same w_2.f context as reading, so both
      // directions handle the value alike.
      b_2.b(DeliveryAddressValidationResult_ResponseAdapter).toJson(writer,
          w_2.f, value.validateDeliveryAddress)
    }
  }
}
