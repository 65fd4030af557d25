package com.pos.adapter

import com.pos.CustomerArrived
import com.pos.fragment.FormattedReceiptImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * The adapters nest one level each: Data holds "public", which holds "customerArrivedForPickup",
 * which in turn holds "formattedReceipt".
 */
public object CustomerArrived_ResponseAdapter {
  public object Data : t_2<CustomerArrived.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "public"
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerArrived.Data {
      var `public`: CustomerArrived.Public? = null

      while(true) {
        // Branch 0 pairs with the first entry of RESPONSE_NAMES. Any other result ends the loop,
        // so a missing key leaves the field null.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> `public` = v_2.b(v_2.c(Public)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return CustomerArrived.Data(
        `public` = `public`
      )
    }

    public override fun toJson(
      writer: g_2,
      value: CustomerArrived.Data,
      adapterContext: u_2,
    ) {
      // The key is written on every call, even when the value is null.
      writer.name("public")
      v_2.b(v_2.c(Public)).toJson(writer, value.`public`,
          adapterContext)
    }
  }

  public object Public : t_2<CustomerArrived.Public> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "customerArrivedForPickup"
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerArrived.Public {
      var customerArrivedForPickup: CustomerArrived.CustomerArrivedForPickup? = null

      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> customerArrivedForPickup =
              v_2.b(v_2.c(CustomerArrivedForPickup)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerArrived.Public(
        customerArrivedForPickup = customerArrivedForPickup
      )
    }

    public override fun toJson(
      writer: g_2,
      value: CustomerArrived.Public,
      adapterContext: u_2,
    ) {
      writer.name("customerArrivedForPickup")
      v_2.b(v_2.c(CustomerArrivedForPickup)).toJson(writer,
          value.customerArrivedForPickup, adapterContext)
    }
  }

  public object CustomerArrivedForPickup : t_2<CustomerArrived.CustomerArrivedForPickup> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "formattedReceipt"
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerArrived.CustomerArrivedForPickup {
      var formattedReceipt: CustomerArrived.FormattedReceipt? = null

      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // Each object level below repeats this loop. A missing key stays null rather than
          // raising an error.
          0 -> formattedReceipt =
              v_2.b(v_2.c(FormattedReceipt, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerArrived.CustomerArrivedForPickup(
        formattedReceipt = formattedReceipt
      )
    }

    public override fun toJson(
      writer: g_2,
      value: CustomerArrived.CustomerArrivedForPickup,
      adapterContext: u_2,
    ) {
      writer.name("formattedReceipt")
      v_2.b(v_2.c(FormattedReceipt, true)).toJson(writer, value.formattedReceipt,
          adapterContext)
    }
  }

  public object FormattedReceipt : t_2<CustomerArrived.FormattedReceipt> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerArrived.FormattedReceipt {
      var __typename: String? = null

      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.y()
      val formattedReceipt = FormattedReceiptImpl_ResponseAdapter.FormattedReceipt.fromJson(reader,
          adapterContext)

      // If the object had no "__typename" key, the double-bang throws NullPointerException. The
      // receipt body comes from the fragment adapter, not from this loop.
      return CustomerArrived.FormattedReceipt(
        __typename = __typename!!,
        formattedReceipt = formattedReceipt
      )
    }

    public override fun toJson(
      writer: g_2,
      value: CustomerArrived.FormattedReceipt,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // Fragment fields go into the same JSON object, right after "__typename", with no key of
      // their own.
      FormattedReceiptImpl_ResponseAdapter.FormattedReceipt.toJson(writer,
          value.formattedReceipt, adapterContext)
    }
  }
}
