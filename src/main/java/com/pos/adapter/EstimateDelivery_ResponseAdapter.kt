package com.pos.adapter

import com.pos.EstimateDelivery
import com.pos.type.DeliveryAddressValidationResult
import com.pos.type.adapter.DeliveryAddressValidationResult_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public object EstimateDelivery_ResponseAdapter {
  public object Data : t_2<EstimateDelivery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("public")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        EstimateDelivery.Data {
      var _public: EstimateDelivery.Public? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _public = v_2.b(v_2.c(Public, false)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Data and Public accept a missing child and leave it null, so only EstimateDeliveryAddress
      // can fail on absent input.
      return EstimateDelivery.Data(
        public = _public
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: EstimateDelivery.Data,
      adapterContext: u_2
    ) {
      writer.name("public")
      v_2.b(v_2.c(Public, false)).toJson(writer, value.public, adapterContext)
    }
  }

  public object Public : t_2<EstimateDelivery.Public> {
    public val RESPONSE_NAMES: List<String> = listOf("estimateDeliveryAddress")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        EstimateDelivery.Public {
      var _estimateDeliveryAddress: EstimateDelivery.EstimateDeliveryAddress? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _estimateDeliveryAddress =
              v_2.b(v_2.c(EstimateDeliveryAddress, false)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return EstimateDelivery.Public(
        estimateDeliveryAddress = _estimateDeliveryAddress
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: EstimateDelivery.Public,
      adapterContext: u_2
    ) {
      writer.name("estimateDeliveryAddress")
      v_2.b(v_2.c(EstimateDeliveryAddress, false)).toJson(writer,
          value.estimateDeliveryAddress, adapterContext)
    }
  }

  public object EstimateDeliveryAddress : t_2<EstimateDelivery.EstimateDeliveryAddress> {
    /**
     * Positions matter: "validation" is index 0 and "deliveryTime" is index 1 in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("validation", "deliveryTime")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        EstimateDelivery.EstimateDeliveryAddress {
      var _validation: DeliveryAddressValidationResult? = null
      var _deliveryTime: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _validation =
              DeliveryAddressValidationResult_ResponseAdapter.fromJson(reader,
              w_2.f)
          1 -> _deliveryTime = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Only validation is required. If the response omits it, the !! throws NullPointerException,
      // while a missing deliveryTime just stays null.
      return EstimateDelivery.EstimateDeliveryAddress(
        validation = _validation!!,
        deliveryTime = _deliveryTime
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: EstimateDelivery.EstimateDeliveryAddress,
      adapterContext: u_2
    ) {
      // Fields are always written in this fixed order, validation then deliveryTime, whatever
      // order they were read in.
      writer.name("validation")
      DeliveryAddressValidationResult_ResponseAdapter.toJson(writer, w_2.f,
          value.validation)
      writer.name("deliveryTime")
      b_2.i.toJson(writer, w_2.f, value.deliveryTime)
    }
  }
}
