package com.pos.adapter

import com.pos.CustomerReceiptsSmall
import com.pos.type.Currency
import com.pos.type.SourceType
import com.pos.type.adapter.Currency_ResponseAdapter
import com.pos.type.adapter.SourceType_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

object CustomerReceiptsSmall_ResponseAdapter {
  object Customer : t_2<CustomerReceiptsSmall.Customer> {
    override fun fromJson(reader: f_2, adapterContext: u_2): CustomerReceiptsSmall.Customer {
      var customerReceipts: List<CustomerReceiptsSmall.CustomerReceipt>? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> customerReceipts =
              v_2.b(v_2.a(v_2.d(CustomerReceipt, false))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If customerReceipts is absent, Customer holds null rather than an empty list.
      return CustomerReceiptsSmall.Customer(
        customerReceipts
      )
    }

    override fun toJson(
      writer: g_2,
      value: CustomerReceiptsSmall.Customer,
      adapterContext: u_2,
    ) {
      writer.name("customerReceipts")
      v_2.b(v_2.a(v_2.d(CustomerReceipt, false))).toJson(writer, value.customerReceipts, adapterContext)
    }

    val RESPONSE_NAMES: List<String> = listOf("customerReceipts")
  }

  /**
   * Only receiptId is required. The other six fields stay null when their keys are missing from
   * the response.
   */
  object CustomerReceipt : t_2<CustomerReceiptsSmall.CustomerReceipt> {
    override fun fromJson(reader: f_2, adapterContext: u_2): CustomerReceiptsSmall.CustomerReceipt {
      var receiptId: String? = null
      var name: String? = null
      var createdAt: String? = null
      var total: Int? = null
      var orderId: String? = null
      var currency: Currency? = null
      var sourceType: SourceType? = null
      while (true) {
        // Each branch index is that name's position in RESPONSE_NAMES, e.g. 3 is "total".
        // Reordering the list without the branches puts values into the wrong variables. A
        // repeated key keeps its last value.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> receiptId = b_2.a.fromJson(reader, w_2.f)
          1 -> name = b_2.i.fromJson(reader, w_2.f)
          2 -> createdAt = b_2.i.fromJson(reader, w_2.f)
          3 -> total = b_2.k.fromJson(reader, w_2.f)
          4 -> orderId = b_2.i.fromJson(reader, w_2.f)
          5 -> currency = b_2.b(Currency_ResponseAdapter).fromJson(reader, w_2.f)
          6 -> sourceType = b_2.b(SourceType_ResponseAdapter).fromJson(reader, w_2.f)
          else -> break
        }
      }
      // receiptId!! throws if the key was never seen, ending the parse of this receipt with an
      // exception.
      return CustomerReceiptsSmall.CustomerReceipt(
        receiptId!!,
        name,
        createdAt,
        total,
        orderId,
        currency,
        sourceType
      )
    }

    override fun toJson(
      writer: g_2,
      value: CustomerReceiptsSmall.CustomerReceipt,
      adapterContext: u_2,
    ) {
      // Every field name is written in RESPONSE_NAMES order, whether or not its value is null.
      writer.name("receiptId")
      b_2.a.toJson(writer, w_2.f, value.receiptId)
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
      writer.name("createdAt")
      b_2.i.toJson(writer, w_2.f, value.createdAt)
      writer.name("total")
      b_2.k.toJson(writer, w_2.f, value.total)
      writer.name("orderId")
      b_2.i.toJson(writer, w_2.f, value.orderId)
      writer.name("currency")
      b_2.b(Currency_ResponseAdapter).toJson(writer, w_2.f, value.currency)
      writer.name("sourceType")
      b_2.b(SourceType_ResponseAdapter).toJson(writer, w_2.f, value.sourceType)
    }

    val RESPONSE_NAMES: List<String> = listOf("receiptId", "name", "createdAt", "total",
        "orderId", "currency", "sourceType")
  }

  object Data : t_2<CustomerReceiptsSmall.Data> {
    override fun fromJson(reader: f_2, adapterContext: u_2): CustomerReceiptsSmall.Data {
      var customer: CustomerReceiptsSmall.Customer? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> customer = v_2.b(v_2.d(Customer, false))
              .fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerReceiptsSmall.Data(
        customer
      )
    }

    override fun toJson(
      writer: g_2,
      value: CustomerReceiptsSmall.Data,
      adapterContext: u_2,
    ) {
      writer.name("customer")
      v_2.b(v_2.d(Customer, false)).toJson(writer, value.customer, adapterContext)
    }

    val RESPONSE_NAMES: List<String> = listOf("customer")
  }
}
