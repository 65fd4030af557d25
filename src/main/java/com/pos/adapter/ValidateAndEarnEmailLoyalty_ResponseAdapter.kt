package com.pos.adapter

import com.pos.fragment.TalsabexEarnedStatusImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

@Suppress("ClassName", "unused", "SpellCheckingInspection", "PropertyName", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "DEPRECATION")
public object ValidateAndEarnEmailLoyalty_ResponseAdapter {
  /**
   * @link [com.pos.ValidateAndEarnEmailLoyalty.Data]
   */
  public object Data : t_2<com.pos.ValidateAndEarnEmailLoyalty.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.ValidateAndEarnEmailLoyalty.Data {
      var _customer: com.pos.ValidateAndEarnEmailLoyalty.Customer? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _customer = v_2.b(v_2.d(Customer,
              false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.ValidateAndEarnEmailLoyalty.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.ValidateAndEarnEmailLoyalty.Data,
      adapterContext: u_2,
    ) {
      writer.name("customer")
      v_2.b(v_2.d(Customer, false, 1, null)).toJson(writer,
          value.customer, adapterContext)
    }
  }

  /**
   * @link [com.pos.ValidateAndEarnEmailLoyalty.Customer]
   */
  public object Customer : t_2<com.pos.ValidateAndEarnEmailLoyalty.Customer> {
    /**
     * The response field has the same name as the adapter object ValidateAndEarnEmailLoyalty that
     * parses it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("validateAndEarnEmailLoyalty")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.ValidateAndEarnEmailLoyalty.Customer {
      var _validateAndEarnEmailLoyalty: com.pos.ValidateAndEarnEmailLoyalty.ValidateAndEarnEmailLoyalty_2? =
          null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _validateAndEarnEmailLoyalty = v_2.b(v_2.d(ValidateAndEarnEmailLoyalty,
              false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.ValidateAndEarnEmailLoyalty.Customer(
        validateAndEarnEmailLoyalty = _validateAndEarnEmailLoyalty
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.ValidateAndEarnEmailLoyalty.Customer,
      adapterContext: u_2,
    ) {
      writer.name("validateAndEarnEmailLoyalty")
      v_2.b(v_2.d(ValidateAndEarnEmailLoyalty, false, 1, null)).toJson(writer,
          value.validateAndEarnEmailLoyalty, adapterContext)
    }
  }

  /**
   * @link [com.pos.ValidateAndEarnEmailLoyalty.ValidateAndEarnEmailLoyalty_2]
   */
  public object ValidateAndEarnEmailLoyalty :
      t_2<com.pos.ValidateAndEarnEmailLoyalty.ValidateAndEarnEmailLoyalty_2> {
    public val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.ValidateAndEarnEmailLoyalty.ValidateAndEarnEmailLoyalty_2 {
      var _status: List<com.pos.ValidateAndEarnEmailLoyalty.Status>? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // An absent status makes the !! below throw, while an empty list is accepted.
          0 -> _status = v_2.a(v_2.c(Status,
              true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.ValidateAndEarnEmailLoyalty.ValidateAndEarnEmailLoyalty_2(
        status = _status!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.ValidateAndEarnEmailLoyalty.ValidateAndEarnEmailLoyalty_2,
      adapterContext: u_2,
    ) {
      writer.name("status")
      v_2.a(v_2.c(Status, true)).b(writer,
          value.status, adapterContext)
    }
  }

  /**
   * @link [com.pos.ValidateAndEarnEmailLoyalty.Status]
   */
  public object Status : t_2<com.pos.ValidateAndEarnEmailLoyalty.Status> {
    /**
     * Only __typename is matched by name here. The object's other fields are left to the fragment
     * adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.ValidateAndEarnEmailLoyalty.Status {
      var __typename: String? = null
      // This pass only collects __typename, and it must finish before the rewind below so the
      // fragment sees the object from its start.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.y()
      val talsabexEarnedStatus = TalsabexEarnedStatusImpl_ResponseAdapter.TalsabexEarnedStatus.fromJson(reader, adapterContext)
      // If __typename was absent, the !! throws only after the fragment has already been parsed.
      return com.pos.ValidateAndEarnEmailLoyalty.Status(
        __typename = __typename!!,
        talsabexEarnedStatus = talsabexEarnedStatus
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.ValidateAndEarnEmailLoyalty.Status,
      adapterContext: u_2,
    ) {
      // __typename is written first, then the fragment adapter adds its fields into the same
      // object. No separate field name is written for the fragment, matching how it was read from
      // the same object.
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      TalsabexEarnedStatusImpl_ResponseAdapter.TalsabexEarnedStatus.toJson(writer, value.talsabexEarnedStatus, adapterContext)
    }
  }
}
